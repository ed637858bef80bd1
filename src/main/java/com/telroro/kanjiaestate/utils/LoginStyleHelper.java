package com.telroro.kanjiaestate.utils;

import com.telroro.kanjiaestate.app.base.BaseApplication;

/**
 * 登录引导样式的展示记录
 */
public class LoginStyleHelper {

    private LoginStyleHelper() {
    }

    public static LoginStyleHelper getInstance() {
        return Holder.INSTANCE;
    }

    private static class Holder {
        private static final LoginStyleHelper INSTANCE = new LoginStyleHelper();
    }

    /**
     * After a login: the forced-login counter starts again at 0 and the login-test prompts forget
     * when and how often they were shown.
     */
    public void clearLoginTimeData() {
        BaseApplication context = BaseApplication.getInstance();
        SPUtils.put(context, SPUtils.LOGIN_TIMES, 0);
        SPUtils.remove(context, SPUtils.SHOW_LOGINTEST_TIME);
        SPUtils.remove(context, SPUtils.SHOW_LOGINTEST_B_EVERYDAY);
        SPUtils.remove(context, SPUtils.SHOW_LOGINTEST_C_TWICE);
    }
}
