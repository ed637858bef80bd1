package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResBean;

/**
 * The logged-in user, as login, register and user info answer it. LoginManager keeps it in the
 * preferences.
 */
public class LoginRes extends BaseResBean {

    public String user_id;
    public String mobile;
    public String nickname;
    /**
     * 1 when the user may book right away (no phone check needed).
     */
    public int can_order;
    /**
     * The user's no-disturb setting, as LoginManager.getUserNoDisturb gives it.
     */
    public int no_disturb;
    /**
     * Not sent in data: the login dialogs copy the envelope's code here before the user is saved.
     */
    public int code;
}
