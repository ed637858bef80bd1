/*
 * Lets a user reset their password with a phone number, a texted code and a new password. The code
 * button checks the network and the phone number, starts a 60-second countdown on itself and asks
 * the presenter for a code. The submit button checks the network, validates all three fields and
 * sends their trimmed values. The activity watches text changes on all three inputs, so submit is
 * enabled only while none is empty. Presenter callbacks report results as toasts, and a successful
 * reset closes the screen.
 */
package com.telroro.kanjiaestate.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.view.IForgetPassWordView;
import com.telroro.kanjiaestate.bean.CommonBean;
import com.telroro.kanjiaestate.mvp.MvpActivity;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;
import com.telroro.kanjiaestate.net.NetWorkUtil;
import com.telroro.kanjiaestate.presenter.ForgetPassWordPresenter;
import com.telroro.kanjiaestate.presenter.IPresenter.IForgetPassWordPresenter;
import com.telroro.kanjiaestate.utils.EditUtils;
import com.telroro.kanjiaestate.utils.TimeCount;
import com.telroro.kanjiaestate.widget.XToast;

public class ForgetPassWordActivity extends MvpActivity<IForgetPassWordPresenter> implements IForgetPassWordView, TextWatcher {

    @BindView(R.id.iv_back_pic)
    ImageView ivBackPic;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.et_phone_forget_psd)
    EditText etPhoneForgetPsd;

    @BindView(R.id.tv_code_forget_pad)
    TextView tvCodeForgetPsd;

    @BindView(R.id.et_enter_code_forget_psd)
    EditText etEnterCodeForgetPsd;

    @BindView(R.id.et_enter_new_psd_forget_psd)
    EditText etEnterNewPsdForgetPsd;

    @BindView(R.id.bt_commit_forget_psd)
    Button btCommitForgetPsd;

    /**
     * Holds only the countdown from the latest code request; it stays null until the code button
     * first passes its checks.
     */
    private TimeCount mTime;

    @Override
    protected IForgetPassWordPresenter createPresenter(IBaseView iBaseView) {
        return new ForgetPassWordPresenter(this);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_forget_password;
    }

    @Override
    public void initVariables() {

    }

    @Override
    public void initViews(Bundle savedInstanceState) {

        tvTitle.setText("忘记密码");
        // Submit starts disabled, because all three fields are empty until afterTextChanged sees
        // content in each.
        btCommitForgetPsd.setEnabled(false);

        // The same watcher is registered on all three fields, so an edit to any of them
        // re-evaluates the submit button.
        etPhoneForgetPsd.addTextChangedListener(this);
        etEnterCodeForgetPsd.addTextChangedListener(this);
        etEnterNewPsdForgetPsd.addTextChangedListener(this);

    }


    @Override
    public void forgetPassWordSuccess(CommonBean commonBean) {

        XToast.showShort(this, "修改密码成功");
        // The screen closes only after a successful reset; a failure just shows its message and
        // leaves the form filled in.
        finish();

    }

    @Override
    public void forgetPassWordFail(String msg) {

        XToast.showShort(this, msg);

    }

    @Override
    public void sendCodeSuccess() {

        XToast.showShort(this, "验证码已发送");

    }

    @Override
    public void sendCodeFail(String msg) {

        XToast.showShort(this, msg);
        if (mTime != null) {
            mTime.finishNow();
        }

    }

    @OnClick({R.id.iv_back_pic, R.id.tv_code_forget_pad, R.id.bt_commit_forget_psd})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_pic:
                finish();
                break;
            case R.id.tv_code_forget_pad:  //获取验证码

                // Offline, neither the countdown nor the code request starts.
                if (!NetWorkUtil.isConnectedByState(this)) {
                    XToast.showShort(this, R.string.no_net);
                } else {
                    // checkPhone marks the field with an error and returns false, so an invalid
                    // number neither starts the countdown nor sends a request.
                    if (checkPhone(etPhoneForgetPsd)) {
                        // The countdown on the code button starts before the request is sent; a
                        // failed send ends it (sendCodeFail).
                        mTime = new TimeCount(60L,tvCodeForgetPsd);
                        mTime.start();
                        mPresenter.getCaptrue(etPhoneForgetPsd.getText().toString().trim());
                    }
                }

                break;

            case R.id.bt_commit_forget_psd:   //提交

                if (!NetWorkUtil.isConnectedByState(this)) {
                    XToast.showShort(this, R.string.no_net);
                } else {
                    // A validation failure only shows a field error; no request is sent.
                    if (isCheck()) {

                        mPresenter.forgetPassWord(etPhoneForgetPsd.getText().toString().trim(), etEnterCodeForgetPsd.getText().toString().trim(), etEnterNewPsdForgetPsd.getText().toString().trim());
                    }
                }

                break;

    }
    }

    /**
     * Checks run in order and stop at the first failure, so only one field shows an error at a
     * time. The code must be exactly 4 characters, counting untrimmed text, and the password at
     * least 6 once trimmed, as it is sent.
     */
    private boolean isCheck() {
        if (!EditUtils.isPhoneNO(etPhoneForgetPsd.getText().toString().trim())) {
            etPhoneForgetPsd.setError(getString(R.string.phone_number_not_complete));
            return false;
        }
        if (etEnterCodeForgetPsd.length() != 4) {
            etEnterCodeForgetPsd.setError(getString(R.string.capture_length));
            return false;
        }
        if (etEnterNewPsdForgetPsd.getText().toString().trim().length() < 6) {
            etEnterNewPsdForgetPsd.setError(getString(R.string.pst_min_length));
            return false;
        }

        return true;
    }

    /**
     * The check has two stages: fewer than 11 trimmed characters, as in "138", gives the
     * incomplete-number message, and only a full-length text reaches the pattern check, whose
     * failure gives the not-legal message.
     */
    private boolean checkPhone(EditText et){
        if (et.getText().toString().trim().length() < 11) {
            et.setError(getString(R.string.phone_number_not_complete));
            return false;
        }
        if (!EditUtils.isPhoneNO(et.getText().toString().trim())) {
            et.setError(getString(R.string.phone_number_not_legal));
            return false;
        }

        return true;
    }


    /**
     * Required by TextWatcher; only the after-change callback is used.
     */
    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Emptiness is judged on untrimmed text, so a field holding only spaces counts as filled;
        // for example a code of two spaces enables submit, but isCheck then rejects it because its
        // length is 2, not 4.
        if (!TextUtils.isEmpty(etPhoneForgetPsd.getText().toString()) && !TextUtils.isEmpty(etEnterCodeForgetPsd.getText().toString()) && !TextUtils.isEmpty(etEnterNewPsdForgetPsd.getText().toString())){

            btCommitForgetPsd.setEnabled(true);

        }else{
            btCommitForgetPsd.setEnabled(false);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Cancels the countdown from the latest code request when the activity is destroyed; it is
        // skipped if no code was ever requested.
        if (mTime != null){
            mTime.cancel();
        }

    }
}
