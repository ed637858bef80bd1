/*
 * Carries the phone number, its captcha and the chosen password on top of BaseReqBean's fields.
 */
package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.net.BaseReqBean;

/**
 * Body of a registration.
 */
public class RegisterReq extends BaseReqBean {

    public String mobile;
    public String captcha;
    public String password;
}
