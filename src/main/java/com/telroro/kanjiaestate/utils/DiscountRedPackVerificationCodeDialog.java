/*
 * Shows a dialog that asks for an SMS code sent to a given phone number and logs the user in with
 * it. bindView inflates the layout, fills the title, content and button text from the
 * ABTestResBean, and wires up the clicks. A text watcher keeps the OK button disabled until
 * exactly four characters are entered, and it remembers those characters. Requesting a code starts
 * a TimeCount on the send button and calls UserModel.sendCaptcha; OK calls UserModel.login with
 * the remembered code and, on success, saves the user before dismissing and notifying. Optional
 * listeners report code requests, close taps and failed logins, and the timer is cancelled when
 * the dialog leaves its window.
 */
package com.telroro.kanjiaestate.utils;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.bean.ABTestResBean;
import com.telroro.kanjiaestate.bean.CommonBean;
import com.telroro.kanjiaestate.bean.response.LoginRes;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.model.UserModel;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;
import com.telroro.kanjiaestate.widget.XToast;

public class DiscountRedPackVerificationCodeDialog extends BaseDialog implements View.OnClickListener {

    Button mClear;
    TextView mTitle;
    TextView mContent;
    EditText mVerifiCodeEdit;
    TextView mVerifiCode;
    Button mOk;

    private Context mContext;
    private CodeSuccessListener mLoginListener;
    private String mPhoneNO;
    /**
     * Set only by VerifTextWatcher when the input trims to four characters; login sends whatever
     * value it last held.
     */
    private String mVerifiCodeContent;
    private CodeFailListener mCodeLoginFailListener;
    /**
     * Replaced on every code request, so onFailed and onDetachedFromWindow act on the most recent
     * timer.
     */
    private TimeCount time;
    private ABTestResBean mResBean;
    private OnCodeListener mCodeListener;
    private OnCodeCloseListener mCodeCloseListener;

    public DiscountRedPackVerificationCodeDialog(@NonNull Context context) {
        super(context);
        mContext = context;
    }

    /**
     * Constructor for the full flow: the phone number feeds both the code request and login.
     * Without a bean, the layout's own texts stay in place.
     */
    public DiscountRedPackVerificationCodeDialog(Context context, ABTestResBean bean, String phoneNO) {
        super(context);
        mContext = context;
        mResBean = bean;
        mPhoneNO = phoneNO;
    }

    public void setLoginListener(CodeSuccessListener loginListener) {
        mLoginListener = loginListener;
    }

    @Override
    public View bindView() {
        View v = LayoutInflater.from(mContext).inflate(R.layout.dialog_verifi_code_for_discount ,null);
        // The views are fetched from the inflated root before initData and initListener run,
        // because both methods dereference these fields.
        mClear = v.findViewById(R.id.btn_icon_clear);
        mTitle = v.findViewById(R.id.tv_title);
        mContent = v.findViewById(R.id.tv_content);
        mVerifiCodeEdit = v.findViewById(R.id.et_verifi_code);
        mVerifiCode = v.findViewById(R.id.btn_get_verifi_code);
        mOk = v.findViewById(R.id.btn_ok);
        initData();
        initListener();
        return v;
    }

    private void initData() {
        // The button text is replaced only when the bean carries non-empty text. The title and
        // content are always taken from the bean's resource ids whenever a bean is present.
        if (null != mResBean && !TextUtils.isEmpty(mResBean.buttonText)) {
            mOk.setText(mResBean.buttonText);
        }
        if (null != mResBean) {
            mTitle.setText(mResBean.titleResId);
            mContent.setText(mResBean.contentResId);
        }
    }

    private void initListener() {
        mClear.setOnClickListener(this);
        mOk.setOnClickListener(this);
        mVerifiCode.setOnClickListener(this);
        // The watcher receives the OK button so it can toggle the enabled state and the background
        // together.
        mVerifiCodeEdit.addTextChangedListener(new VerifTextWatcher(mOk));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_ok:
                login();
                break;
            case R.id.btn_get_verifi_code:
                TextView content = (TextView) findViewById(R.id.tv_content);
                // The content line is rewritten before the request is sent, so it shows the number
                // even if sending later fails.
                content.setText("已经向" + mPhoneNO + "发送了验证码");
                getVerifiCode();
                if (mCodeListener != null) {
                    mCodeListener.onCode();
                }
                break;
            case R.id.btn_icon_clear:
                // Close dismisses first and only then notifies, so the listener sees the dialog
                // already gone.
                dismiss();
                if (mCodeCloseListener != null) {
                    mCodeCloseListener.onCodeClose();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 更新提示文案并发送验证码
     */
    public void executeSendCode() {
        // Does the same as the send-code click but does not notify mCodeListener, for callers that
        // trigger sending themselves. It looks the view up by id, so the dialog's view must
        // already be bound.
        TextView content = (TextView) findViewById(R.id.tv_content);
        content.setText("已经向" + mPhoneNO + "发送了验证码");
        getVerifiCode();
    }

    /**
     * 获取验证码
     */
    private void getVerifiCode() {
        TextView verifiCode = (TextView) findViewById(R.id.btn_get_verifi_code);
        // The timer starts before the network call, so the send button reacts at once. The
        // callback's onFailed ends it early through the time field.
        time = new TimeCount(60L, verifiCode);
        time.start();
        UserModel model = new UserModel();
        model.sendCaptcha(mPhoneNO, new ICallback<ResponseBean<CommonBean>>() {
            @Override
            public void onCompleted(ResponseBean<CommonBean> response) {
                XToast.makeText(mContext, "短信验证码已发送成功", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailed(String message) {
                //发送验证码失败
                XToast.makeText(mContext, TextUtils.isEmpty(message) ? "验证码发送失败" : message, Toast.LENGTH_SHORT).show();
                time.finishNow();
            }
        });
    }

    /**
     * 登陆
     */
    private void login() {
        UserModel model = new UserModel();
        // Passes 2, the phone number, an empty string, the code captured by VerifTextWatcher and
        // null. Any failure is shown as a wrong code, whatever message the server sent.
        model.login(2, mPhoneNO, "", mVerifiCodeContent, null, new ICallback<ResponseBean<LoginRes>>() {
            @Override
            public void onCompleted(ResponseBean<LoginRes> response) {
                LoginRes bean = response.data;
                // Copies the response's code onto the data bean, so both the saved user and the
                // listener see it.
                bean.code = response.code;
                save(bean, mPhoneNO);
                dismiss();
                if (mLoginListener != null) {
                    mLoginListener.onLoginSuccess(bean);
                }
            }

            @Override
            public void onFailed(String message) {
                XToast.makeText(mContext, "验证码错误", Toast.LENGTH_SHORT).show();
                if (mCodeLoginFailListener != null) {
                    mCodeLoginFailListener.onLoginFail();
                }
            }
        });
    }

    /**
     * 保存登录信息
     * @param bean
     * @param userPhone
     */
    public void save(LoginRes bean, String userPhone) {
        // The phone number is stored separately under SPUtils.USER_PHONE; everything else in the
        // response goes to LoginManager.saveUser.
        SPUtils.put(mContext, SPUtils.USER_PHONE, userPhone);
        LoginManager.saveUser(bean);
    }
    public interface CodeSuccessListener {
        void onLoginSuccess(LoginRes bean);
    }
    public void setOnCodeLoginFailListener(CodeFailListener codeListener) {
        mCodeLoginFailListener = codeListener;
    }
    public interface CodeFailListener {
        void onLoginFail();
    }
    public void setOnCodeListener(OnCodeListener codeListener) {
        mCodeListener = codeListener;
    }
    public interface OnCodeListener {
        void onCode();
    }
    public void setOnCodeCloseListener(OnCodeCloseListener codeListener) {
        mCodeCloseListener = codeListener;
    }
    public interface OnCodeCloseListener {
        void onCodeClose();
    }
    private class VerifTextWatcher implements TextWatcher {
        Button mPositiveButton;

        public VerifTextWatcher(Button mButton) {
            mPositiveButton = mButton;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Length is checked after trimming, so surrounding spaces are ignored. Any other
            // length, including a fifth character, disables the button again but leaves the
            // previous four-character value in mVerifiCodeContent.
            if (editable.toString().trim().length() == 4) {
                mVerifiCodeContent = editable.toString().trim();
                mPositiveButton.setEnabled(true);
                mPositiveButton.setBackgroundResource(R.drawable.dialog_sure_enable_for_discount);
            } else {
                mPositiveButton.setEnabled(false);
                mPositiveButton.setBackgroundResource(R.drawable.dialog_sure_disable_for_discount);
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancels the latest timer so it stops acting on the send button once the window is gone.
        // time stays null if no code was ever requested.
        if (time != null) {
            time.cancel();
        }
    }
}
