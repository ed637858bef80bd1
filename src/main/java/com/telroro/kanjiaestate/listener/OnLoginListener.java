package com.telroro.kanjiaestate.listener;

/**
 * Told when the user is logged in: at once when already logged in, otherwise by the login page
 * after a successful login. requestCode is the one given to LoginManager.checkLogin.
 */
public interface OnLoginListener {

    void onLoginComplete(int requestCode);
}
