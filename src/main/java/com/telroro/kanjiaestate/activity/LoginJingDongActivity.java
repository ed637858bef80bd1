/*
 * Lets a user log in with a phone number and a verification code on the page tracked as
 * p_activity_link, then hands off to a discount dialog. Clicks arrive in onClick. The code button
 * checks the phone, starts a countdown on the code text and asks the presenter for a code. The
 * confirm button asks the presenter to log in and prepares the tracking map mMap. The presenter
 * answers through the ILoginView callbacks: they complete the tracking event, and on success they
 * set up a discount flow that closes the page two seconds after it reports success. A TextWatcher
 * on both inputs keeps the button background and the clear icon in step with the text.
 */
package com.telroro.kanjiaestate.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.view.ILoginView;
import com.telroro.kanjiaestate.app.annotation.EPageView;
import com.telroro.kanjiaestate.app.discount.DiscountDialogFactory;
import com.telroro.kanjiaestate.app.discount.DiscountFactory;
import com.telroro.kanjiaestate.app.discount.utils.DiscountUtils;
import com.telroro.kanjiaestate.bean.response.LoginRes;
import com.telroro.kanjiaestate.mvp.MvpActivity;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;
import com.telroro.kanjiaestate.net.NetWorkUtil;
import com.telroro.kanjiaestate.presenter.IPresenter.ILoginPresenter;
import com.telroro.kanjiaestate.presenter.LoginPresenter;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.EditUtils;
import com.telroro.kanjiaestate.utils.TimeCount;
import com.telroro.kanjiaestate.widget.XToast;

import java.util.HashMap;
import java.util.Map;

/**
 * 登录页面-----特价优惠
 */
@EPageView(pageName = "p_activity_link")
public class LoginJingDongActivity extends MvpActivity<ILoginPresenter> implements TextWatcher, ILoginView {

    @BindView(R.id.et_identity_phone)
    EditText etIdentityPhone;
    @BindView(R.id.tv_identity_code)
    TextView tvIdentityCode;
    @BindView(R.id.et_identity_input_code)
    EditText etIdentityInputCode;
    @BindView(R.id.bt_card)
    Button btCard;
    @BindView(R.id.ctv_agree_call)
    CheckedTextView ctvAgreeCall;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.iv_phone_clear)
    ImageView ivPhoneClear;

    /**
     * Created in initViews and used only to delay finish after a discount succeeds.
     */
    private Handler mHandler;
    /**
     * Countdown on the code text. It stays null until a code request passes the phone check, and
     * each such request replaces it with a new one.
     */
    private TimeCount time;
    /**
     * Tracking attributes for the confirm-login event. buriedPoint rebuilds it on each confirm
     * click, and loginSuccess or loginFail adds login_state before sending it.
     */
    private Map mMap;
    private final String mPageName = "p_activity_link";

    @Override
    public int bindLayout() {
        return R.layout.activity_login_jing_dong;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mHandler = new Handler();
        initListener();
    }

    @Override
    public void initVariables() {

    }

    private void initListener() {
        // Both fields use this activity as their watcher, so an edit in either one reruns
        // showBtnColor.
        etIdentityPhone.addTextChangedListener(this);
        etIdentityInputCode.addTextChangedListener(this);
    }

    @OnClick({R.id.tv_identity_code, R.id.bt_card, R.id.ctv_agree_call, R.id.iv_close, R.id.iv_phone_clear})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_identity_code:
                // Without a connection only a toast is shown. The countdown and the request start
                // only when the phone also passes checkPhone.
                if (!NetWorkUtil.isConnectedByState(this)) {
                    XToast.showShort(this, R.string.no_net);
                } else {
                    if (checkPhone(etIdentityPhone)) {
                        // Focus moves to the code field before the countdown starts.
                        requestFocus();
                        time = new TimeCount(60, tvIdentityCode);
                        time.start();

                        // The trimmed number is sent, and the result comes back through
                        // sendCodeSuccess or sendCodeFail.
                        mPresenter.getCapture(etIdentityPhone.getText().toString().trim());
                    }
                }

                // The get-identify click event is recorded on every click, including when the
                // device is offline or the phone check fails.
                Map<String, Object> notifyMap = new HashMap<>();
                notifyMap.put("fromPage", "p_activity_link");
                notifyMap.put("fromItem", "i_get_identify");
                notifyMap.put("toPage", "p_activity_link");
                Statistics.onEvent("e_click_get_identify", notifyMap);
                break;
            case R.id.bt_card:
                if (!NetWorkUtil.isConnectedByState(this)) {
                    XToast.showShort(this, R.string.no_net);
                } else {
                    // The phone and code are passed untrimmed, and no local check runs before this
                    // call, unlike the code request.
                    mPresenter.login(this, 2, etIdentityPhone.getText().toString(), "", etIdentityInputCode.getText().toString(), null);
                }
                // Runs on every confirm click, online or not, and replaces the mMap that the login
                // callbacks later complete.
                buriedPoint();
                break;
            case R.id.ctv_agree_call:
                // The checked state is flipped here by hand. It decides check_state in buriedPoint
                // and login_state in the discount flow.
                if (ctvAgreeCall.isChecked()) {
                    ctvAgreeCall.setChecked(false);
                } else {
                    ctvAgreeCall.setChecked(true);
                }

                break;
            case R.id.iv_close:
                finish();
                break;
            case R.id.iv_phone_clear:
                etIdentityPhone.setText("");
                break;
        }
    }

    private void buriedPoint() {
        // A fresh map is built on each click. A checked box records check_state 1 plus an op_type,
        // and an unchecked box records check_state 2 with no op_type.
        mMap = new HashMap();
        mMap.put("fromPage", mPageName);
        mMap.put("fromItem", "i_confirm_login");
        mMap.put("toPage", mPageName);
        if (ctvAgreeCall != null) {
            if (ctvAgreeCall.isChecked()) {
                mMap.put("check_state", 1);
                mMap.put("op_type", "10040");
            } else {
                mMap.put("check_state", 2);
            }
        }
    }

    private boolean checkPhone(EditText et) {
        // Length is tested before format. A 10-character entry gets the incomplete message, while
        // 11 or more characters go on to EditUtils.isPhoneNO.
        if (et.getText().toString().trim().length() < 11) {
            XToast.showShort(this, R.string.phone_number_not_complete);
            return false;
        } else if (!EditUtils.isPhoneNO(et.getText().toString().trim())) {
            XToast.showShort(this, R.string.phone_number_not_legal);
            return false;
        }
        return true;
    }

    private void requestFocus() {
        // The field is made focusable in both modes first, because requestFocus does nothing on a
        // view that can't take focus.
        etIdentityInputCode.setFocusable(true);
        etIdentityInputCode.setFocusableInTouchMode(true);
        etIdentityInputCode.requestFocus();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        showBtnColor();
    }

    /**
     * 登陆按钮色值
     */
    private void showBtnColor() {
        // The active selector background needs both fields non-empty. Clearing either field brings
        // back the plain shape.
        if (!TextUtils.isEmpty(etIdentityPhone.getText().toString()) && !TextUtils.isEmpty(etIdentityInputCode.getText().toString())) {
            btCard.setBackgroundResource(R.drawable.bt_login_jingdong_selector);
        } else {
            btCard.setBackgroundResource(R.drawable.bg_jingdong_bt_shap);
        }

        // The clear icon follows only the phone field. Emptying the field through the icon also
        // hides the icon through this watcher.
        if (TextUtils.isEmpty(etIdentityPhone.getText().toString())) {
            ivPhoneClear.setVisibility(View.GONE);
        } else {
            ivPhoneClear.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void loginSuccess(LoginRes loginRes) {
        // Completes the event begun in buriedPoint with success state 1.
        mMap.put("login_state", 1);
        Statistics.onEvent("e_click_confirm_login", mMap);

        // A checked box maps to 1 and an unchecked box to 2, the same coding
        // buryPointOrderLeaveConfirm uses.
        int loginState = ctvAgreeCall.isChecked() ? 1 : 2;
        DiscountUtils.setDiscountMap(buryPointOrderLeaveConfirm());
        DiscountUtils.setDiscount(this, getSupportFragmentManager(),
                DiscountDialogFactory.makeDiscountDialogForSub(0, "", "", 0, R.string.abtest_content_jingdong, ""),
                DiscountFactory.makeDiscountForLogin("10040", loginState, "", null));
        DiscountUtils.setOnDiscountSuccessListener(new DiscountUtils.onDiscountSuccessListener() {
            @Override
            public void onDiscountSuccess() {
                // finish is delayed by 2000 ms, so the page stays open for two seconds after the
                // discount reports success.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                }, 2000);
            }
        });
    }

    private Map buryPointOrderLeaveConfirm() {
        Map notifyMap = new HashMap();
        notifyMap.put("fromPage", "p_activity_link");
        notifyMap.put("toPage", "p_activity_link");
        notifyMap.put("fromItem", "i_confirm_leave_phone");
        if (ctvAgreeCall.isChecked()) {
            notifyMap.put("login_state", 1);
        } else {
            notifyMap.put("login_state", 2);
        }
        return notifyMap;
    }

    @Override
    public void loginFail(String msg) {
        XToast.showShort(this, msg);

        // A failure records login_state 2 under the same event name that success uses.
        mMap.put("login_state", 2);
        Statistics.onEvent("e_click_confirm_login", mMap);
    }

    @Override
    public void sendCodeSuccess() {
        Toast.makeText(this, "验证码已发送", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void sendCodeFail(String msg) {
        XToast.showShort(this, msg);
        // time is null when no code request was started. Otherwise the countdown is ended at once.
        if (time != null) {
            time.finishNow();
        }
    }

    @Override
    protected ILoginPresenter createPresenter(IBaseView baseView) {
        return new LoginPresenter(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A countdown that was started is cancelled when the page is destroyed.
        if (time != null) {
            time.cancel();
        }
    }
}
