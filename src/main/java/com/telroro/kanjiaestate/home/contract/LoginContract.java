package com.telroro.kanjiaestate.home.contract;

import android.content.Context;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.home.model.entity.LoginEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.HashMap;

import io.reactivex.Observable;

/**
 * 手机快捷登录 (LoginFragment): phone and SMS code, or WeChat.
 */
public interface LoginContract {

    interface View extends IView {
        Context getContextInstanc();

        /**
         * Called after saveLoginData, with the login type that was asked for.
         */
        void loginSuccess(LoginEntity loginEntity, int loginType);

        /**
         * code is the answer's code (1112: the WeChat user has no phone yet), -1 when no answer
         * came.
         */
        void loginFail(String errorInfo, int code);

        /**
         * account is the phone the user logged in with.
         */
        void saveLoginData(LoginEntity loginInfo, String account);
    }

    interface Model extends IModel {
        /**
         * type 2: phone and code; 3: the WeChat profile in userInfo.
         */
        Observable<BaseResponse<LoginEntity>> getLogin(int type, String phone, String password, String code,
                                                       HashMap<String, Object> userInfo);

        Observable<BaseResponse> getSendCode(String phone);
    }
}
