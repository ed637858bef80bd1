/*
 * Handles the forgot-password screen with two requests: the code request goes through
 * UserModel.sendCaptcha, and the reset goes through AccountModel.forgetPassword. Each request
 * reports success or the failure message to the view. The presenter keeps no state between them.
 */
package com.telroro.kanjiaestate.presenter;

import com.telroro.kanjiaestate.activity.view.IForgetPassWordView;
import com.telroro.kanjiaestate.bean.CommonBean;
import com.telroro.kanjiaestate.model.AccountModel;
import com.telroro.kanjiaestate.model.UserModel;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;

/**
 * 忘记密码: the SMS code (/v1/user/captcha) and the new password (/v1/user/rest-password).
 */
public class ForgetPassWordPresenter implements IPresenter.IForgetPassWordPresenter {

    private final IForgetPassWordView mView;
    private final UserModel mUserModel = new UserModel();
    /**
     * Two models are held because the captcha and the password reset live in different model
     * classes.
     */
    private final AccountModel mAccountModel = new AccountModel();

    public ForgetPassWordPresenter(IForgetPassWordView view) {
        this.mView = view;
    }

    @Override
    public void getCaptrue(String phone) {
        // The CommonBean in the answer is dropped; only success or the message reaches the view.
        mUserModel.sendCaptcha(phone, new ICallback<ResponseBean<CommonBean>>() {
            @Override
            public void onCompleted(ResponseBean<CommonBean> data) {
                mView.sendCodeSuccess();
            }

            @Override
            public void onFailed(String errMsg) {
                mView.sendCodeFail(errMsg);
            }
        });
    }

    @Override
    public void forgetPassWord(String phone, String code, String password) {
        // Nothing here checks that a code was sent first; phone, code and password go to the model
        // as given.
        mAccountModel.forgetPassword(phone, code, password, new ICallback<ResponseBean<CommonBean>>() {
            @Override
            public void onCompleted(ResponseBean<CommonBean> response) {
                mView.forgetPassWordSuccess(response.data);
            }

            @Override
            public void onFailed(String errMsg) {
                mView.forgetPassWordFail(errMsg);
            }
        });
    }
}
