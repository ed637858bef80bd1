package com.telroro.kanjiaestate.listener;

/**
 * Login result for LoginManager.checkLoginHasResult: complete (also at once when already logged
 * in) or failed.
 */
public interface OnLoginCallback {

    void onLoginComplete();

    void onLoginFailed();
}
