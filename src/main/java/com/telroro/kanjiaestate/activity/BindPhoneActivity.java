/*
 * Phone-binding step of login. The user enters a phone number, asks for a verification code, and
 * submits both as login type 4, together with the user info map from the intent. In loginSuccess,
 * ops type 0 notifies the LoginManager listener at once, while types 1 to 3 go through
 * doStayPhoneNo, which may first send a leave-phone request; both outcomes of that request end
 * with the listener being notified. After that the screen sets an OK result, posts several
 * EventBus events and finishes. Analytics events record the close, submit and confirm actions.
 */
package com.telroro.kanjiaestate.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.view.ILoginView;
import com.telroro.kanjiaestate.app.annotation.EPageView;
import com.telroro.kanjiaestate.app.discount.DiscountDialogFactory;
import com.telroro.kanjiaestate.app.discount.DiscountFactory;
import com.telroro.kanjiaestate.app.discount.DiscountInterface;
import com.telroro.kanjiaestate.app.discount.utils.DiscountUtils;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.bean.response.DiscountBean;
import com.telroro.kanjiaestate.bean.response.LoginRes;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.mvp.MvpActivity;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;
import com.telroro.kanjiaestate.net.NetWorkUtil;
import com.telroro.kanjiaestate.net.ResponseBean;
import com.telroro.kanjiaestate.presenter.IPresenter.ILoginPresenter;
import com.telroro.kanjiaestate.presenter.LoginPresenter;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.EditUtils;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.telroro.kanjiaestate.utils.TimeCount;
import com.telroro.kanjiaestate.widget.XToast;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 绑定手机号码
 */
@EPageView(pageName = "p_relate_number")
public class BindPhoneActivity extends MvpActivity<ILoginPresenter> implements ILoginView, View.OnClickListener,TextWatcher{

    /**
     * Map read from the intent and passed unchanged to the presenter on submit; it is null if the
     * extra was absent.
     */
    private HashMap<String, Object> mUserInfo;
    /**
     * Read from server_op_type; it goes into the leave-phone analytics event and the discount
     * request.
     */
    public String mOpType;
    @BindView(R.id.ll_phone_login)
    LinearLayout llPhoneLogin;
    @BindView(R.id.et_code_phone)
    EditText etCodePhone;

    @BindView(R.id.et_phone_vertify_code)
    EditText etPhoneVertifyCode;
    @BindView(R.id.btn_bind_phone)
    Button btnLogin;
    @BindView(R.id.iv_back_pic)
    ImageView mLeftCloseView;
    @BindView(R.id.tv_count_down)
    TextView mTimeCount;
    @BindView(R.id.tv_title)
    TextView mTitle;

    /**
     * Copied from LoginManager.getRequestCode() right before each listener notification, so the
     * listener always gets the current code.
     */
    private int mRequestCode;
    private HashMap mMap;
    /**
     * Used as fromPage in the close event.
     */
    private final String mPageName = "p_relate_number";

    /**用户信息*/
    public final static String EXTRA_USERINFO_KEY = "wechat_userinfo";
    /**订单类型*/
    public final static String EXTRA_ORDER_TYPE_KEY = "order_type";
    private String orderType;
    /**
     * Ops type 0 means a plain login. Types 1, 2 and 3 send loginSuccess through doStayPhoneNo,
     * and a missing extra falls back to 0.
     */
    public int mOpsType;
    public boolean isDefaultStayPhone;
    /**
     * Loaded from SPUtils in loginSuccess. A value of 1 is needed before ops type 1 may leave the
     * phone.
     */
    public int isCanOrder;
    public String mObjId;


    /**
     * Countdown on the code button. It is kept so that sendCodeFail and onDestroy can stop it.
     */
    private TimeCount time;

    /**
     * Stores every launch argument under the key that handleIntent reads back, for example
     * objectId as project_id and opType as server_op_type, so the two methods must change
     * together.
     */
    public static Intent createIntent(Context context, HashMap<String, Object> userInfo
            , String orderType, int opsType, String objectId,boolean isDefaultStayPhone,String opType) {
        Intent intent = new Intent(context, BindPhoneActivity.class);
        intent.putExtra(EXTRA_USERINFO_KEY, userInfo);
        intent.putExtra(EXTRA_ORDER_TYPE_KEY,orderType);
        intent.putExtra("ops_type", opsType);
        intent.putExtra("project_id", objectId);
        intent.putExtra("isStayPhone", isDefaultStayPhone);
        intent.putExtra("server_op_type",opType);
        return intent;
    }


    @Override
    protected ILoginPresenter createPresenter(IBaseView view) {
        return new LoginPresenter(this);
    }

    @Override
    public void handleIntent(Intent intent) {
        // An unchecked cast: a missing extra gives null, and a serializable value that is not a
        // HashMap would throw here.
        mUserInfo = (HashMap<String, Object>) intent.getSerializableExtra(EXTRA_USERINFO_KEY);
        orderType = intent.getStringExtra(EXTRA_ORDER_TYPE_KEY);
        // If the extras are missing, this falls back to ops type 0, to isDefaultStayPhone false,
        // and to null for the strings.
        mOpsType = intent.getIntExtra("ops_type",0);
        mObjId = intent.getStringExtra("project_id");
        isDefaultStayPhone = intent.getBooleanExtra("isStayPhone", false);
        mOpType = intent.getStringExtra("server_op_type");
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_bind_phone;
    }

    @Override
    public void initVariables() {
        // This activity is the click listener and the text watcher for every control, so onClick
        // and afterTextChanged handle all of them.
        mTitle.setText(R.string.bind_phone_no);
        mLeftCloseView.setImageResource(R.drawable.icon_left_close);
        mLeftCloseView.setOnClickListener(this);
        btnLogin.setBackgroundResource(R.drawable.button_notlit);
        etCodePhone.addTextChangedListener(this);
        etPhoneVertifyCode.addTextChangedListener(this);
        btnLogin.setOnClickListener(this);
        mTimeCount.setOnClickListener(this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {

    }

    /** 设置按钮是否可点击 */
    private void setButtonSelector (){
        // Only the background changes here. The button still takes clicks when unlit, and
        // captureLoginCheck decides whether a submit goes ahead.
        if (TextUtils.isEmpty(etCodePhone.getText().toString()) || TextUtils.isEmpty(etPhoneVertifyCode.getText().toString())){
            btnLogin.setBackgroundResource(R.drawable.button_notlit);
        }else {
            btnLogin.setBackgroundResource(R.drawable.bt_login_selector);
        }
    }

    /**
     * 验证码登录合法性检查后登录
     * @return: boolean  合法性
     */
    private boolean captureLoginCheck() {
        // Checks only the phone field, without trimming, and leaves the code field unchecked.
        if (!  EditUtils.isPhoneNO(etCodePhone.getText().toString())){
            etCodePhone.setError(getString(R.string.phone_number_not_complete));
            return false;
        }
        return true;
     }

    /** 判断电话号码是否正确*/
    private boolean checkPhone(EditText editText) {
        // Length is checked before format. For example, 10 digits gives phone_number_not_complete,
        // while 11 characters that fail isPhoneNO give phone_number_not_legal.
        if (editText.getText().toString().trim().length() < 11) {
            editText.setError(getString(R.string.phone_number_not_complete));
            return false;
        }

        if (!  EditUtils.isPhoneNO(editText.getText().toString().trim())) {
            editText.setError(getString(R.string.phone_number_not_legal));
            return false;
        }
        return true;
    }

    @Override
    public void loginSuccess(LoginRes res) {
        // When no value is stored, the default 0 means the project is treated as not orderable.
        isCanOrder = (int) SPUtils.get(SPUtils.CAN_ORDER,0);
        // Ops type 0 notifies the listener here directly. Other types leave that to doStayPhoneNo
        // or to the discount callbacks.
        if (mOpsType == 0) {
            mRequestCode = LoginManager.getRequestCode();
            if (LoginManager.abtainListener() != null){
                LoginManager.abtainListener().onLoginComplete(mRequestCode);
            }
        }else {
            doStayPhoneNo();
        }

        XToast.showShort(this, "登录成功");
        Intent intent = new Intent(this, MainActivity.class);
        // The intent is only returned to the caller through setResult, and login_order_type is
        // added only when the caller passed an order type.
        if (orderType != null) {
            intent.putExtra("login_order_type", orderType);
        }
        setResult(Activity.RESULT_OK, intent);
        // 结束登录页
        EventBus.getDefault().post(new EventBusBean("finsh_login_page"));
        // 登录状态改变
        EventBus.getDefault().post(new EventBusBean("logging_changed"));
        // Subscribers match events by these exact key strings, so the spelling has to stay as it
        // is on both sides.
        EventBus.getDefault().post(new EventBusBean("updata_eastate"));
        EventBus.getDefault().post(new EventBusBean("updata_usercenter"));
        //刷新足迹
        EventBus.getDefault().post(new EventBusBean("add_user_browse"));
        //刷新用户点赞
        EventBus.getDefault().post(new EventBusBean("user_comment_like"));
        //刷新咨询点赞
        EventBus.getDefault().post(new EventBusBean("consultant_comment_like"));
        // The screen closes right after the posts, while a discount request started in
        // doStayPhoneNo may still be pending.
        finish();

    }

    @Override
    public void loginFail(String message) {
        XToast.showShort(this, message);
    }

    @Override
    public void sendCodeSuccess() {
        Toast.makeText(this, "验证码已发送", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void sendCodeFail(String message) {
        XToast.showShort(this, message);
        // time is null if no code was ever requested; otherwise the countdown is ended early
        // through finishNow.
        if (time != null) {
            time.finishNow();
        }
    }


    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back_pic:
                // The close event is logged before finishing, so it is sent on every back tap.
                addCloseButtonEvent();
                finish();
                break;
            case R.id.tv_count_down:
                // A request starts only when the network is connected and the phone number passes
                // checkPhone.
                if (! NetWorkUtil.isConnectedByState(this)){
                    XToast.showShort(this,R.string.no_net);
                }else{
                    if (checkPhone(etCodePhone)){
                        // A new 60-count timer starts before the request goes out, and a failed
                        // send later stops it in sendCodeFail.
                        time = new TimeCount(60, mTimeCount);
                        time.start();
                        mPresenter.getCapture(etCodePhone.getText().toString().trim());
                    }
                }
                break;
            case R.id.btn_bind_phone:
                // The analytics events go out on every tap, even when offline or when the number
                // is invalid.
                buryPointLeavePhoneEntry();
                if (! NetWorkUtil.isConnectedByState(this)){
                    XToast.showShort(this,R.string.no_net);
                }else{
                    if (captureLoginCheck()){
                        // Login type 4 with an empty password sends the untrimmed phone and code
                        // along with the user info map.
                        login(4,etCodePhone.getText().toString(),"",etPhoneVertifyCode.getText().toString(),mUserInfo);
                    }
                }
                break;
        }
        // Runs after the switch, so the click is tracked for every view ID, including unmatched
        // ones.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /** 添加关闭事件统计 */
    private void addCloseButtonEvent() {
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", mPageName);
        map.put("fromItem", "i_back");
        map.put("toPage", "p_user_login");
        Statistics.onEvent("e_click_back", map);
    }

    /**登录后是否进入留电页面*/
    private void doStayPhoneNo(){
        // Ops types 2 and 3 always leave the phone. Type 1 does so only when isDefaultStayPhone is
        // true and isCanOrder is 1; for example, opted in with a stored 0 goes straight to
        // setLoginCallback. Any other value does nothing, and the listener is then not notified.
        if (mOpsType == 2){
            postDiscount();
        }else if (mOpsType == 1){
            //选中留电并且可预约时留电
            if (isDefaultStayPhone && isCanOrder==1){
                postDiscount();
            }else {
                setLoginCallback();
            }
        }else if (mOpsType == 3){
            postDiscount();
        }


    }

    /**
     * 留电
     */
    private void postDiscount() {
        // The confirm analytics map is handed over before the dialog is set up.
        buryPointLeaveConfirm();
        // Both callbacks end in setLoginCallback, so the listener is notified whether the request
        // succeeds or fails.
        DiscountUtils.setDiscount(this,getSupportFragmentManager(),DiscountDialogFactory.makeDiscountDialogForOrderSeeHouse(),
                DiscountFactory.makeDiscountForLogin(mOpType, isSelected(), mObjId, new DiscountInterface() {
                    @Override
                    public void discountSuccess(ResponseBean<DiscountBean> data) {
                        // data.data is read only when code is 0, and only then is the stored
                        // CAN_ORDER value updated.
                        if (data.code==0){
                            SPUtils.put(BindPhoneActivity.this,SPUtils.CAN_ORDER,data.data.can_order);
                        }

                        setLoginCallback();
                    }
                    @Override
                    public void discountFail(String message) {
                        setLoginCallback();
                    }
                }));
    }


    /**
     * 绑定按钮点击的统计
     */
    private void buryPointLeavePhoneEntry() {
        // Each tap sends two events: the bind click, and the leave-phone entry, which also carries
        // op_type and login_state (1 if logged in, otherwise 2).
        mMap = new HashMap();
        mMap.put("fromPage", "p_relate_number");
        mMap.put("fromItem", "i_relate_number");
        mMap.put("toPage", "p_relate_number");
        Statistics.onEvent("e_click_relate_number", mMap);

        Map map = new HashMap();
        map.put("fromPage", "p_relate_number");
        map.put("fromItem", "i_leave_phone_entry");
        map.put("toPage", "p_relate_number");
        map.put("op_type", mOpType);
        if (LoginManager
                .isLogin()) {
            map.put("login_state", 1);
        } else {
            map.put("login_state", 2);
        }
        Statistics.onEvent("e_click_leave_phone_entry",map);
    }

    /**
     * 确认留电弹框点击
     */
    private void buryPointLeaveConfirm() {
        // This map is not sent here; it is handed to DiscountUtils through setDiscountMap.
        Map map = new HashMap();
        map.put("fromPage", "p_relate_number");
        map.put("toPage", "p_relate_number");
        map.put("fromItem", "i_confirm_leave_phone");
        DiscountUtils.setDiscountMap(map);
    }

    /**
     * Turns the opt-in flag into the value sent with the discount request: 1 for opted in, 2
     * otherwise.
     */
    private int isSelected(){
        if (isDefaultStayPhone){
            return 1;
        }else {
            return 2;
        }
    }

    public void setLoginCallback(){
        // Does nothing more when LoginManager has no listener.
        mRequestCode = LoginManager.getRequestCode();
        if (LoginManager.abtainListener() != null){
            LoginManager.abtainListener().onLoginComplete(mRequestCode);
        }
    }

    private void login(int type, String phone, String pwd, String code, HashMap<String, Object> userInfo){
        // Results come back through loginSuccess or loginFail.
        this.mPresenter.login(this, type, phone, pwd, code, userInfo);
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Both fields register this watcher, so editing either one updates the button.
        setButtonSelector();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any countdown that is still running when the screen is destroyed.
        if (time != null){
            time.cancel();
        }
    }



}
