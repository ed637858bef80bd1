/*
 * Runs the phone-number login flow: it first tries a one-key login through OneKeyLoginManager and
 * falls back to the app's own login activity or a phone-plus-verification-code dialog.
 * openShanYanPage shows a loading dialog, opens the SDK auth page and routes any failure to
 * openOurLoginPage, which picks the activity for page type "B" and the dialog for anything else.
 * Both login paths call UserModel.login, and on success pass the LoginRes through successLogin,
 * which saves the user, notifies LoginManager's listener and posts a set of EventBus refresh
 * events. The static mOnLoginListener is shared state that only makeOneKeyLogin reports to.
 */
package com.telroro.kanjiaestate.app.discount.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.WebActivity;
import com.telroro.kanjiaestate.app.base.BaseApplication;
import com.telroro.kanjiaestate.app.discount.LoginInterface;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.bean.request.LoginReq;
import com.telroro.kanjiaestate.bean.response.LoginRes;
import com.telroro.kanjiaestate.home.view.activity.HomeActivity;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.model.UserModel;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;
import com.telroro.kanjiaestate.utils.EditUtils;
import com.telroro.kanjiaestate.utils.LoginStyleHelper;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.telroro.kanjiaestate.widget.dialog.LoadingDialog;
import com.telroro.kanjiaestate.widget.newdialog.SimpleDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.greenrobot.eventbus.EventBus;

public class ShanYanUtils {

    public static String PAGE_NAME = "";

    /**
     * Static listener shared by every caller; only makeOneKeyLogin notifies it, so results from
     * the verification-code dialog never reach it.
     */
    public static LoginInterface mOnLoginListener;

    /**
     * pageType chooses the fallback and the analytics events: "B" means the full login page and
     * "C" means the dialog. intent and requestCode are used only if the fallback activity is
     * opened.
     */
    public static void openShanYanPage(String pageType, Context context, Intent intent, int requestCode) {

        // The loading dialog stays up until the SDK reports whether its auth page opened, or for
        // at most 3000 ms, whichever comes first.
        LoadingDialog loadingDialog = new LoadingDialog(context);
        loadingDialog.show();

        // 3秒后自动关闭提示窗
        new Handler().postDelayed(() -> {
            // The timeout toast appears only if the SDK callback has not already dismissed the
            // dialog, so a prompt callback suppresses it.
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                ToastUtils.showLong("请求超时");
            }
        }, 3000);

        // The first listener reports whether the auth page could be opened. The second reports
        // what happened on that page once the user acted on it, and fires only after the first has
        // succeeded.
        OneKeyLoginManager.getInstance().openLoginAuth(false, new OpenLoginAuthListener() {
            @Override
            public void getOpenLoginAuthStatus(int code, String result) {
                LogUtils.e("OneKeyLoginManager", "getOpenLoginAuthStatus: code = " + code);
                LogUtils.e("OneKeyLoginManager", "getOpenLoginAuthStatus: result = " + result);

                // Any code other than 1000 is treated as a failure to open the auth page, and the
                // app's own login path opens in its place.
                if(code != 1000){
                    // 一键登录拉起失败
                    openOurLoginPage(pageType, context, intent, requestCode);
                } else {
                    // Only page type "C" records the one-key dialog shown event; "B" records
                    // nothing at this point.
                    if (pageType.equals("C")){
                        // 一键登录弹窗出现
                        DiscountBuryPointUtils.buryPointOneKeyLoginDialogShow();
                    }
                }

                // 关闭loading弹窗
                try{
                    // The loading dialog is dismissed on both branches. Any exception from
                    // dismissing is printed rather than thrown back into the SDK callback.
                    if(loadingDialog != null && loadingDialog.isShowing()){
                        loadingDialog.dismiss();
                    }
                }catch(Exception e){
                    e.printStackTrace();
                }
            }

        }, new OneKeyLoginListener() {
            @Override
            public void getOneKeyLoginStatus(int code, String result) {
                LogUtils.e("OneKeyLoginManager", "getOneKeyLoginStatus: code = " + code);
                LogUtils.e("OneKeyLoginManager", "getOneKeyLoginStatus: result = " + result);

                // On 1000, result is the SDK's JSON token payload. The auth activity stays open
                // here and is closed by makeOneKeyLogin's callbacks once the server answers.
                if (code == 1000) {
                    makeOneKeyLogin(context, result, pageType);
                } else {
                    // 1011 时结束登录流程，其他情况拉起我们的登录方式
                    if (code == 1011){
                        EventBus.getDefault().post(new EventBusBean("login_finish"));
                    } else {
                        openOurLoginPage(pageType, context, intent, requestCode);
                    }
                    // For every non-1000 code the SDK auth activity is closed here, after the
                    // fallback page has been started or login_finish has been posted.
                    OneKeyLoginManager.getInstance().finishAuthActivity();
                }
            }
        });
    }

    /**
     * Only the exact string "B" opens the login activity. Null or any other value falls through to
     * the dialog.
     */
    public static void openOurLoginPage(String pageType, Context pageContext, Intent intent, int requestCode){
        if ("B".equals(pageType)) {
            openLoginFragment(pageContext, intent, requestCode);
        } else {
            openLoginDialog(pageContext);
        }
    }

    /**
     * 打开登录页面
     */
    public static void openLoginFragment(Context context, Intent intent, int requestCode) {
        // A result can only be requested from an Activity. With any other Context the intent is
        // started plainly and requestCode is ignored.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            activity.startActivityForResult(intent, requestCode);
        } else {
            context.startActivity(intent);
        }
    }

    /**
     * 打开登录弹框
     */
    public static void openLoginDialog(Context context){
        LogUtils.e("login dialog context = " + context.getClass().getName());
        // The dialog needs the support FragmentManager. Any other Context opens HomeActivity with
        // bundle_home_entrance set to 1 and a requestCode of -1, which by platform rule returns no
        // result.
        if (context instanceof FragmentActivity){
            FragmentActivity activity = (FragmentActivity)context;
            createLoginDialog(context, activity.getSupportFragmentManager());
        } else {
            Intent intent = new Intent(context, HomeActivity.class);
            intent.putExtra("bundle_home_entrance", 1);
            openLoginFragment(context, intent, -1);
        }
    }

    /**
     * 创建登录弹窗
     */
    private static void createLoginDialog(Context context, FragmentManager fragmentManager) {

        // The dialog is 80% of the screen width and a touch outside does not close it. Every
        // dismissal, whether from the close icon or a successful makeLogin, posts login_finish.
        SimpleDialog simpleDialog = new SimpleDialog.Builder(fragmentManager)
                .setLayoutRes(R.layout.fragment_san_yan_login)
                .setGravity(Gravity.CENTER)
                .setTag("Login_dialog")
                .setDimAmount(0.6f)
                .setScreenWidthAspect(context, 0.8f)
                .setCancelableOutside(false)
                .setOnDismissListener(dialog -> EventBus.getDefault().post(new EventBusBean("login_finish")))
                .setOnBindViewListener(viewHolder -> {
                    // 输入的手机号
                    EditText et_code_phone = viewHolder.getView(R.id.et_code_phone);
                    // 登录按钮
                    TextView btLogin = viewHolder.getView(R.id.btn_login);
                    // 协议选中View
                    CheckBox cbReadLicense = viewHolder.getView(R.id.cb_read_license);
                    // 协议查看View
                    TextView tvAgreeLicense = viewHolder.getView(R.id.tv_agree_license);
                    // 清空手机号
                    ImageView iv_clear_phone = viewHolder.getView(R.id.iv_clear_phone);

                    // Only the agreement title is coloured; the whole TextView is registered as
                    // the click target that opens it.
                    tvAgreeLicense.setText(new SpanUtils()
                            .append("已阅读并同意")
                            .append("《用户使用协议》")
                            .setForegroundColor(context.getResources().getColor(R.color.color_00c0eb))
                            .create());

                    et_code_phone.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            // The field is read again and trimmed, so input made only of spaces
                            // counts as empty and hides the clear icon.
                            String etPhone = et_code_phone.getText().toString().trim();
                            if (etPhone.length() > 0) {
                                btLogin.setBackgroundResource(R.drawable.shape_solid00c0eb_radius4);
                                iv_clear_phone.setVisibility(View.VISIBLE);
                            } else {
                                iv_clear_phone.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                        }
                    });

                    // Ticking the agreement box switches the login button between its solid and
                    // translucent backgrounds. The actual check against the box happens again at
                    // click time.
                    cbReadLicense.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            if (isChecked) {
                                btLogin.setBackgroundResource(R.drawable.shape_solid00c0eb_radius4);
                            } else {
                                btLogin.setBackgroundResource(R.drawable.shape_solid6600c0eb_radius4);
                            }
                        }
                    });
                })
                .addOnClickListener(R.id.iv_close,
                        R.id.tv_code_bt,
                        R.id.iv_clear_phone,
                        R.id.btn_login,
                        R.id.tv_agree_license)
                .setOnViewClickListener((viewHolder, view, dialog) -> {
                    // The views are looked up again here because this click listener does not
                    // share variables with the bind-view lambda.
                    EditText et_code_phone = viewHolder.getView(R.id.et_code_phone); // 输入的手机号
                    EditText et_phone_vertify_code = viewHolder.getView(R.id.et_phone_vertify_code); // 验证码
                    switch (view.getId()) {
                        case R.id.iv_close:
                            // 关闭弹框
                            dialog.dismiss();
                            break;
                        case R.id.iv_clear_phone:
                            // 清空手机号
                            viewHolder.setText(R.id.et_code_phone, "");
                            break;
                        case R.id.tv_code_bt:
                            // 获取验证码
                            if (checkPhone(et_code_phone)) {
                                // A code is requested only after checkPhone accepts the number.
                                // DiscountDialogUtils receives the viewHolder so it can update the
                                // dialog's views.
                                DiscountDialogUtils.getVerifiCode(context, et_code_phone.getText().toString(), viewHolder);
                            }
                            break;
                        case R.id.btn_login:
                            // 登录操作
                            CheckBox cbReadLicense = viewHolder.getView(R.id.cb_read_license);
                            // Login is blocked until the agreement box is ticked, whatever the
                            // button's background shows.
                            if (cbReadLicense.isChecked()) {
                                makeLogin(context, et_code_phone.getText().toString(),
                                        et_phone_vertify_code.getText().toString(), dialog);
                            } else {
                                ToastUtils.showShort("请勾选登录协议");
                            }
                            break;
                        case R.id.tv_agree_license:
                            // 查看用户协议
                            String url = (String) SPUtils.get(context, "license_url",
                                    "https://m.example/topic/user-agreement.html?city_id=2");
                            // The agreement URL comes from the license_url preference, with a
                            // built-in default when it has not been stored.
                            Intent intent = new Intent(context, WebActivity.class);
                            intent.putExtra("web_view_url", url);
                            context.startActivity(intent);
                            break;
                    }
                }).create();
        // The window-shown analytics event is recorded right after show() and is not tied to the
        // dialog's later state.
        simpleDialog.show();

        // 埋点
        DiscountBuryPointUtils.buryPointLoginWindowShow();
    }

    /**
     * Verification-code login: it calls UserModel.login with type 2 and passes the phone and code,
     * with an empty string and null for the unused parameters. On success the dialog is dismissed
     * after successLogin has run, so login_finish from the dismiss listener follows the saved
     * data. On failure the dialog stays open for another try.
     */
    public static void makeLogin(Context context, String phone, String verification_code, SimpleDialog dialog) {
        UserModel userModel = new UserModel();
        userModel.login(2, phone, "", verification_code, null, new ICallback<ResponseBean<LoginRes>>() {
            @Override
            public void onCompleted(ResponseBean<LoginRes> loginRes) {
                // 登录成功操作
                successLogin(context, loginRes.data);
                // The SDK auth activity is closed on both outcomes, even when this login started
                // from the dialog.
                OneKeyLoginManager.getInstance().finishAuthActivity();
                dialog.dismiss();
                DiscountBuryPointUtils.buryPointLoginBt(1);

                // 登录回调
                if (LoginManager.obtainCallback() != null) {
                    LoginManager.obtainCallback().onLoginComplete();
                }
            }

            @Override
            public void onFailed(String errMsg) {
                // 登录失败操作
                EventBus.getDefault().post(new EventBusBean("user_browse"));
                OneKeyLoginManager.getInstance().finishAuthActivity();
                DiscountBuryPointUtils.buryPointLoginBt(2);

                if (LoginManager.obtainCallback() != null) {
                    LoginManager.obtainCallback().onLoginFailed();
                }
            }
        });
    }

    /**
     * One-key login: the SDK's JSON result is parsed into LoginReq.ShanYan and sent with login
     * type 5. The outcome is reported three ways: EventBus, the static mOnLoginListener and
     * LoginManager's callback.
     */
    public static void makeOneKeyLogin(Context context, String result, String pageType) {
        // 解析一键登录结果
        LoginReq.ShanYan shanYan = GsonUtils.fromJson(result, LoginReq.ShanYan.class);

        // 一键登录
        UserModel userModel = new UserModel();
        userModel.login(5, shanYan, new ICallback<ResponseBean<LoginRes>>() {
            @Override
            public void onCompleted(ResponseBean<LoginRes> loginRes) {
                // 登录成功操作
                successLogin(context, loginRes.data);
                // login_finish is posted on both success and failure, so listeners waiting on the
                // login flow are released either way.
                EventBus.getDefault().post(new EventBusBean("login_finish"));
                OneKeyLoginManager.getInstance().finishAuthActivity();

                // 一键登录埋点
                if ("B".equals(pageType)){
                    // 页面一键登录埋点
                    DiscountBuryPointUtils.buryPointOneKeyPageLogin(pageType, 1);
                } else if ("C".equals(pageType)){
                    // 弹窗一键登录埋点
                    DiscountBuryPointUtils.buryPointOneKeyWindowLoginBt(1);
                }

                // 登录回调
                if (mOnLoginListener != null) {
                    // Called after successLogin, so the listener sees a user who has already been
                    // saved.
                    mOnLoginListener.loginSuccess(loginRes.data);
                }
                if (LoginManager.obtainCallback() != null) {
                    LoginManager.obtainCallback().onLoginComplete();
                }
            }

            @Override
            public void onFailed(String msg) {
                EventBus.getDefault().post(new EventBusBean("login_finish"));
                OneKeyLoginManager.getInstance().finishAuthActivity();
                // 一键登录埋点
                if ("B".equals(pageType)){
                    // 页面一键登录埋点
                    DiscountBuryPointUtils.buryPointOneKeyPageLogin(pageType, 2);
                } else if ("C".equals(pageType)){
                    // 弹窗一键登录埋点
                    DiscountBuryPointUtils.buryPointOneKeyWindowLoginBt(2);
                }

                if (mOnLoginListener != null) {
                    // The listener gets the server's error message, while LoginManager's callback
                    // gets only a failure signal.
                    mOnLoginListener.loginFail(msg);
                }
                if (LoginManager.obtainCallback() != null) {
                    LoginManager.obtainCallback().onLoginFailed();
                }
            }
        });
    }

    /**
     * 验证手机号
     *
     * @param et_code_phone
     * @return 是否符合规则
     */
    private static boolean checkPhone(EditText et_code_phone) {
        // Checks run on the trimmed text in order. For example, "1380013" has 7 characters and
        // stops at the length toast; 11 or more characters go on to EditUtils.isPhoneNO.
        if (et_code_phone.getText().toString().trim().length() < 11) {
            ToastUtils.showShort(R.string.phone_number_show_right_number);
            return false;
        } else if (!EditUtils.isPhoneNO(et_code_phone.getText().toString().trim())) {
            ToastUtils.showShort(R.string.phone_number_not_legal);
            return false;
        } else {
            return true;
        }
    }

    /**
     * The analytics identity is set and the user saved before any event is posted, so every
     * subscriber is notified only after saveLoginData has returned. The LoginManager listener is
     * notified before the EventBus events.
     */
    public static void successLogin(Context context, LoginRes result) {
        SensorsDataAPI.sharedInstance(context).login(result.user_id);
        //保存用户信息
        saveLoginData(context, result);
        //通知登录成功回调
        setLoginCallback();
        EventBus.getDefault().post(new EventBusBean("logging_changed"));
        EventBus.getDefault().post(new EventBusBean("updata_eastate"));
        EventBus.getDefault().post(new EventBusBean("updata_usercenter"));//更新个人中心的状态
        EventBus.getDefault().post(new EventBusBean("add_user_browse"));
        EventBus.getDefault().post(new EventBusBean("user_comment_like")); //用户点赞，评论
        EventBus.getDefault().post(new EventBusBean("consultant_comment_like")); //售房顾问点赞，评论
        //通知浏览记录刷新数据
        EventBus.getDefault().post(new EventBusBean("update_browingHistory_data"));
        EventBus.getDefault().post(new EventBusBean("login_dialog_update_user")); //登陆流程结束后通知更新信息
    }

    public static void saveLoginData(Context context, LoginRes result) {
        // The success flag is set and stored login-timing data cleared before the user record
        // itself is saved.
        SPUtils.put(context, "login_success_flag", true);
        LoginStyleHelper.getInstance().clearLoginTimeData();
        //-------保存用户的信息------
        //保存手机号到preference
        SPUtils.put(BaseApplication.getInstance(), SPUtils.USER_PHONE, result.mobile);
        LoginManager.saveUser(result);
    }

    /**
     * 登录成功后通知登录监听
     */
    private static void setLoginCallback() {
        // The listener receives the request code that LoginManager holds, not one passed through
        // this class.
        if (LoginManager.abtainListener() != null) {
            LoginManager.abtainListener().onLoginComplete(LoginManager.getRequestCode());
        }
    }

    /**
     * Replaces any previous listener; passing null stops one-key login results from being
     * forwarded.
     */
    public static void setOnLoginListener(LoginInterface loginListener) {
        mOnLoginListener = loginListener;
    }

}
