/*
 * Drives a login screen that accepts a phone number plus SMS code, or a WeChat authorization
 * through ShareSDK, and passes the credentials to the injected presenter. Edits in either field
 * recolor the login button. The countdown view validates the number, starts a 60-second TimeCount
 * and asks the presenter to send a code, while the login button validates both fields and calls
 * getLogin with type 2. The ShareSDK callbacks hand the WeChat user info to handleMessage through
 * UIHandler, which calls getLogin with type 3. On success the fragment notifies the LoginManager
 * listener, posts EventBus keys, sets the activity result and finishes the host activity.
 */
package com.telroro.kanjiaestate.home.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.BindPhoneActivity;
import com.telroro.kanjiaestate.activity.MainActivity;
import com.telroro.kanjiaestate.activity.WebActivity;
import com.telroro.kanjiaestate.app.base.AppSupportFragment;
import com.telroro.kanjiaestate.app.base.BaseApplication;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.home.contract.LoginContract;
import com.telroro.kanjiaestate.home.di.component.DaggerLoginComponent;
import com.telroro.kanjiaestate.home.di.module.LoginModule;
import com.telroro.kanjiaestate.home.model.entity.LoginEntity;
import com.telroro.kanjiaestate.home.presenter.LoginPresenter;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.CommonUtils;
import com.telroro.kanjiaestate.utils.EditUtils;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.telroro.kanjiaestate.utils.TimeCount;
import com.telroro.kanjiaestate.widget.dialog.LoadingDialog;
import com.telroro.kanjiaestate.widget.inputfilter.FirstZeroFilter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.mob.tools.utils.UIHandler;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description 手机快捷登录
 */
@SuppressWarnings("unchecked")
@SensorsDataFragmentTitle(title = "手机快捷登录")
public class LoginFragment extends AppSupportFragment<LoginPresenter> implements LoginContract.View, PlatformActionListener, Handler.Callback, TextWatcher {

    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    /**
     * The binding for this field is optional, so it stays null when the layout has no tv_welcome
     * view; initData checks for that before setting text.
     */
    @Nullable
    @BindView(R.id.tv_welcome)
    TextView mWelcomeText;
    @BindView(R.id.et_code_phone)
    EditText etCodePhone;
    @BindView(R.id.et_phone_vertify_code)
    EditText etPhoneVertifyCode;
    @BindView(R.id.btn_login)
    TextView btnLogin;
    @BindView(R.id.tv_count_down)
    TextView mTimeCount;
    @BindView(R.id.tv_agree_license)
    TextView mAgreeLicense;
    @BindView(R.id.iv_clear_phone)
    ImageView ivClearPhone;

    /**
     * Taken from the "ops_type" argument, and 0 when it is absent, then forwarded to
     * BindPhoneActivity when login fails with code 1112.
     */
    public int mOpsType = 0;
    /**
     * Holds the most recently started countdown so onDestroy can cancel it; each countdown click
     * replaces it.
     */
    private TimeCount mTime;
    /**
     * mOrderType comes from the launch arguments and is copied into the result intent and the
     * BindPhoneActivity intent.
     */
    private String mOrderType, mCurrentChannel;
    private int mLoginTimes;
    /**
     * WeChat user info stored by handleMessage, reused to open BindPhoneActivity after a 1112
     * failure.
     */
    private HashMap<String, Object> mUserInfo;
    private LoadingDialog mLoadingDialog;
    /**
     * Set in onStart and onStop; their difference is the reported view_time.
     */
    private long mTimeStart,mTimeEnd;
    /**
     * Used as fromPage (and toPage where present) in every statistics event sent from this screen.
     */
    private final String mPageName = "p_user_login";
    /**
     * Bundle.getString returns null for a missing key, so this field and mOpType become null once
     * arguments exist without these keys.
     */
    private String mObjId = "";
    private String mOpType = "";
    /**
     * Copied from LoginManager on success and handed to the login listener.
     */
    private int mRequestCode;

    public static LoginFragment newInstance() {
        return new LoginFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component with a LoginModule wrapping this view and injects the fragment;
        // this must happen before the presenter is used by any click or callback.
        DaggerLoginComponent.builder()
                .appComponent(appComponent)
                .loginModule(new LoginModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        mTimeStart =  System.currentTimeMillis();
    }

    @Override
    public void onStop() {
        super.onStop();
        mTimeEnd =  System.currentTimeMillis();
        // Reports the time on this page, for example onStart at 1000 ms and onStop at 6000 ms
        // gives a view_time of 5000; fromPage and toPage are both this page.
        Statistics.onEvent("e_page_view",new HashMap<String,Object>(){{
            put("fromPage",mPageName);
            put("toPage",mPageName);
            put("view_time",mTimeEnd-mTimeStart);
        }});

    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_normal_login, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Created first so that showLoading and hideLoading, which ignore a null dialog, have
        // something to act on.
        mLoadingDialog = new LoadingDialog(mContext);
        initGetConstData();

        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // Only title-bar action 2 closes the screen; the close event is logged after
                // finish has been requested.
                if (action == 2) {
                    killMyself();
                    buryPointCloseButton();
                }
            }
        });

        if (mWelcomeText != null) {
            mWelcomeText.setText(new SpanUtils()
                    .append("您好，").setFontSize(22, true).setBold().appendLine()
                    .append("欢迎来到乐家买房").create());
        }
        if (mAgreeLicense != null) {
            mAgreeLicense.setText(new SpanUtils()
                    .append("注册／登录即代表同意")
                    .append("《乐家用户使用协议》").setForegroundColor(Color.parseColor("#47B3E3"))
                    .create());
        }

        // Both fields share this watcher, so an edit in either re-evaluates the button background,
        // though only the phone field's content decides it.
        etCodePhone.addTextChangedListener(this);
        etPhoneVertifyCode.addTextChangedListener(this);
        // The phone field is restricted by FirstZeroFilter with argument 11, the same length
        // checkPhone requires.
        etCodePhone.setFilters(new InputFilter[]{new FirstZeroFilter(11)});

    }

    private void initGetConstData() {
        // Without arguments every field keeps its initializer value.
        Bundle bundleExtra = getArguments();
        if (bundleExtra != null) {
            mOrderType = bundleExtra.getString("login_order_type");
            mOpsType = bundleExtra.getInt("ops_type");
            mObjId = bundleExtra.getString("project_id");
            mOpType = bundleExtra.getString("server_op_type");
        }
    }

    @Override
    public void showLoading() {
        // Guards against showing twice or dismissing a hidden dialog, since each ShareSDK callback
        // calls hideLoading.
        if (mLoadingDialog != null && !mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtils.showShort(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        // Finishes the whole host activity, not just this fragment.
        _mActivity.finish();
    }

    @Override
    public Context getContextInstanc() {
        return mContext;
    }

    /**
     * The steps run in order: tie the analytics identity to the user id, notify the LoginManager
     * listener, and build a result intent carrying the order type. Then it logs state 1, sets
     * RESULT_OK, broadcasts seven refresh keys over EventBus and finishes. The MainActivity intent
     * is only result data and is never started, and setResult must come before finish so the
     * caller receives it.
     */
    @Override
    public void loginSuccess(LoginEntity mLoginEntity, int loginType) {
        //埋点登录关联事件
        SensorsDataAPI.sharedInstance(mContext).login(mLoginEntity.getUserId());


        setLoginCallback();
        Intent intent = new Intent(mContext, MainActivity.class);
        if (mOrderType != null) {
            intent.putExtra("login_order_type", mOrderType);
        }
        buryPointLoginBt(1);
        getActivity().setResult(Activity.RESULT_OK, intent);
        EventBus.getDefault().post(new EventBusBean("logging_changed"));
        EventBus.getDefault().post(new EventBusBean("updata_eastate"));
        EventBus.getDefault().post(new EventBusBean("updata_usercenter"));
        EventBus.getDefault().post(new EventBusBean("add_user_browse"));
        EventBus.getDefault().post(new EventBusBean("user_comment_like"));
        EventBus.getDefault().post(new EventBusBean("consultant_comment_like"));
        EventBus.getDefault().post(new EventBusBean("update_browingHistory_data"));
        killMyself();
    }

    private void setLoginCallback() {
        // Nothing is notified when no listener is registered; otherwise it receives the stored
        // request code.
        mRequestCode = LoginManager.getRequestCode();
        if (LoginManager.abtainListener() != null) {
            LoginManager.abtainListener().onLoginComplete(mRequestCode);
        }
    }

    @Override
    public void loginFail(String errorInfo, int code) {
        ToastUtils.showShort(errorInfo);
        buryPointLoginBt(2);
        EventBus.getDefault().post(new EventBusBean("user_browse"));
        if (1112 == code) {
            startActivity(BindPhoneActivity.createIntent(mContext, mUserInfo, mOrderType, mOpsType, mObjId, false, mOpType));
        }
    }

    @Override
    public void saveLoginData(LoginEntity loginInfo, String account) {
        // 记住 登录成功
        SPUtils.put(mContext, "login_success_flag", true);
        // 重置 登录次数
        SPUtils.put(mContext, "login_times", 0);

        SPUtils.put(BaseApplication.getInstance(), SPUtils.USER_PHONE, account);

        LoginManager.saveUserInfo(loginInfo);
    }

    @OnClick({R.id.btn_login, R.id.tv_count_down, R.id.tv_agree_license, R.id.iv_clear_phone, R.id.iv_login_wechat})
    @SensorsDataInstrumented
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                if (captureLoginCheck()) {
                    // Type 2 is the phone-and-code path; the phone text goes unchanged (untrimmed)
                    // while the code text is passed as typed.
                    mPresenter.getLogin(2, etCodePhone.getText().toString(), "",  etPhoneVertifyCode.getText().toString(), null);
                }
                break;
            case R.id.iv_clear_phone:
                etCodePhone.setText("");
                break;
            case R.id.iv_login_wechat:
                //判断微信有没有安装
                if (CommonUtils.isWeixinAvilible(mContext)) {
                    // The loading dialog opened here is closed by whichever ShareSDK callback
                    // fires.
                    this.showLoading();
                    authorize();
                } else {
                    ToastUtils.showShort(R.string.phone_uninstall_wechat);
                }
                break;
            case R.id.tv_agree_license:
                //用户协议
                String licenseUrl = (String) SPUtils.get(mContext, "license_url",
                        "http://m.lejia.example/app/statement");
                Intent intent = new Intent(mContext, WebActivity.class);
                intent.putExtra("web_view_url", licenseUrl);
                startActivity(intent);
                break;
            case R.id.tv_count_down:
                // Only a valid number moves focus, starts the timer and requests a code, but the
                // click is logged either way.
                if (checkPhone(etCodePhone)) {
                    requestFocus();
                    mTime = new TimeCount(60L, mTimeCount);
                    mTime.start();
                    mPresenter.getSendCode(etCodePhone.getText().toString().trim());
                }
                buryPointCountDown();
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);

    }

    /**
     * Any RESULT_OK closes this screen, whatever the request code.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            killMyself();
        }
    }

    // =============================== wechat login start ===============================
    //微信登录
    private void authorize() {
        //微信授权
        Platform platform = ShareSDK.getPlatform(Wechat.NAME);
        // Drops an existing authorization so each attempt authorizes again instead of reusing the
        // cached one.
        if (platform.isAuthValid()) {
            platform.removeAccount(true);
        }
        //回调信息，可以在这里获取基本的授权返回的信息，但是注意如果做提示和UI操作要传到主线程handler里去执行
        platform.setPlatformActionListener(this);
        platform.SSOSetting(true);
        //获取用户资料
        platform.showUser(null);
    }

    /**
     * 请求焦点
     */
    private void requestFocus() {
        // Moves input to the code field once a code has been requested.
        etPhoneVertifyCode.setFocusable(true);
        etPhoneVertifyCode.setFocusableInTouchMode(true);
        etPhoneVertifyCode.requestFocus();
    }

    /**
     * 检查主动登录的手机
     */
    private boolean checkPhone(EditText etCodePhone) {
        // Two stages: a trimmed length under 11, such as a 10-character entry, fails with one
        // message; a long enough value that EditUtils.isPhoneNO rejects gets another.
        if (etCodePhone.getText().toString().trim().length() < 11) {
            ToastUtils.showShort(R.string.phone_number_show_right_number);
            return false;
        }
        if (!EditUtils.isPhoneNO(etCodePhone.getText().toString().trim())) {
            ToastUtils.showShort(R.string.phone_number_not_legal);
            return false;
        }
        return true;
    }

    private boolean captureLoginCheck() {
        // The phone text is checked untrimmed here, and the code only has to be non-blank, with no
        // length check.
        if (!EditUtils.isPhoneNO(etCodePhone.getText().toString())) {
            ToastUtils.showShort(R.string.phone_number_not_complete);
            return false;
        }
        if (TextUtils.isEmpty(etPhoneVertifyCode.getText().toString().trim())) {
            ToastUtils.showShort(R.string.vertify_code_show_right);
            return false;
        }
        return true;
    }

    private void buryPointCountDown() {
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", mPageName);
        map.put("fromItem", "i_get_identify");
        map.put("toPage", mPageName);
        Statistics.onEvent("e_click_get_identify", map);
    }

  /**
   * Callers pass 1 from loginSuccess and 2 from loginFail.
   */
  private void buryPointLoginBt(int state) {
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", mPageName);
        map.put("fromItem", "i_confirm_login");
        map.put("login_state", state);
        Statistics.onEvent("e_click_confirm_login", map);
    }

    private void buryPointCloseButton() {
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", mPageName);
        map.put("fromItem", "i_close");
        Statistics.onEvent("e_click_close", map);
    }

    /**
     * Receives EventBus events on the main thread and closes the screen only for the
     * "finsh_login_page" key.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finish(EventBusBean event) {
        if ("finsh_login_page".equals(event.getKey())) {
            killMyself();
        }
    }
    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> userInfo) {
        this.hideLoading();
        //登录成功
        Message msg = Message.obtain();
        msg.what = 5;
        msg.obj = userInfo;
        UIHandler.sendMessage(msg, this);
    }

    @Override
    public void onError(Platform platform, int action, Throwable throwable) {
        this.hideLoading();
        ToastUtils.showShort(R.string.append_mistake);
    }

    @Override
    public void onCancel(Platform platform, int action) {
        this.hideLoading();
        //取消登录
        UIHandler.sendEmptyMessage(3, this);
        ToastUtils.showShort(R.string.authorize_cancel);
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Case 5 stores the user info and, if a presenter exists, logs in with type 3. Case 3
        // removes the WeChat account. Returning false reports the message as not consumed.
        switch (msg.what) {
            case 5:
                //返回用户信息
                mUserInfo = (HashMap<String, Object>) msg.obj;
                if (mPresenter != null) {
                    mPresenter.getLogin(3, null, null, null, mUserInfo);
                }
                break;
            case 3:
                //取消授权
                Platform weChat = ShareSDK.getPlatform(Wechat.NAME);
                weChat.removeAccount(true);
                break;
        }
        return false;
    }
    // =============================== wechat login end =================================

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        showBtnTextChangeColor();
    }

    /**
     * 改变登录按钮的状态
     */
    private void showBtnTextChangeColor() {

        // Only non-blank phone text selects the active background; a field of spaces counts as
        // empty.
        if (etCodePhone.getText().toString().trim().length() > 0) {
            btnLogin.setBackgroundResource(R.drawable.bt_login_selector);
        } else {
            btnLogin.setBackgroundResource(R.drawable.shap_solid_colorcdd7e1_radius2);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops a running countdown so it no longer updates mTimeCount after the fragment is
        // destroyed.
        if (mTime != null) {
            mTime.cancel();
        }

    }
}
