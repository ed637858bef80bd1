package com.telroro.kanjiaestate.app.discount;

import com.telroro.kanjiaestate.bean.response.LoginRes;

/**
 * Result of a one-key (carrier) login, for the page that opened it (ShanYanUtils.setOnLoginListener).
 */
public interface LoginInterface {

    /**
     * The user is already saved when this is called.
     */
    void loginSuccess(LoginRes loginRes);

    void loginFail(String message);
}
