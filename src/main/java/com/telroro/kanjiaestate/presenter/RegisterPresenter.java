/*
 * Splits the sign-up steps over two models. The SMS code goes through UserModel.sendCaptcha, as in
 * LoginPresenter, while the registered check and the registration go through AccountModel. Each
 * step reports to its own success and fail methods on the view, and no state is kept between
 * steps, so the order of calls is up to the view.
 */
package com.telroro.kanjiaestate.presenter;

import com.telroro.kanjiaestate.activity.view.IRegisterView;
import com.telroro.kanjiaestate.bean.CommonBean;
import com.telroro.kanjiaestate.bean.response.IfRegistRes;
import com.telroro.kanjiaestate.bean.response.LoginRes;
import com.telroro.kanjiaestate.model.AccountModel;
import com.telroro.kanjiaestate.model.UserModel;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;

/**
 * 用户注册: the "already registered?" check (/v1/user/check), the SMS code (/v1/user/captcha) and
 * the registration (/v1/user/register).
 */
public class RegisterPresenter implements IPresenter.IRegisterPresenter {

    private final IRegisterView mView;
    private final UserModel mUserModel = new UserModel();
    private final AccountModel mAccountModel = new AccountModel();

    public RegisterPresenter(IRegisterView view) {
        this.mView = view;
    }

    @Override
    public void getCaptrue(String phone) {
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
    public void hasRegist(String phone) {
        mAccountModel.ifHasRegist(phone, new ICallback<ResponseBean<IfRegistRes>>() {
            @Override
            public void onCompleted(ResponseBean<IfRegistRes> response) {
                // A completed check with no body counts as a failure and carries the server's
                // errMsg.
                if (response.data == null) {
                    mView.hasRegistFail(response.errMsg);
                } else {
                    mView.hasRegistSuccess(response.data);
                }
            }

            @Override
            public void onFailed(String errMsg) {
                mView.hasRegistFail(errMsg);
            }
        });
    }

    @Override
    public void register(String phone, String code, String password) {
        mAccountModel.register(phone, code, password, new ICallback<ResponseBean<LoginRes>>() {
            @Override
            public void onCompleted(ResponseBean<LoginRes> response) {
                // The LoginRes goes to the view unchecked and nothing is stored here, unlike
                // LoginPresenter.login, which saves the user before telling its view.
                mView.registerSuccess(response.data);
            }

            @Override
            public void onFailed(String errMsg) {
                // Registration errors use their own callback, separate from the code and check
                // failures.
                mView.registerFail(errMsg);
            }
        });
    }
}
