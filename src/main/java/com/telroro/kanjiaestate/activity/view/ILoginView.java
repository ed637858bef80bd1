package com.telroro.kanjiaestate.activity.view;

import com.telroro.kanjiaestate.bean.response.LoginRes;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;

/**
 * 验证码登录 (bind a phone after WeChat, campaign landing login): what LoginPresenter reports.
 */
public interface ILoginView extends IBaseView {

    /**
     * The user is already saved (LoginManager) when this is called.
     */
    void loginSuccess(LoginRes res);

    void loginFail(String message);

    void sendCodeSuccess();

    void sendCodeFail(String message);
}
