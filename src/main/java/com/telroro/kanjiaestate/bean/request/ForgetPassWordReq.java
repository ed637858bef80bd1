package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.net.BaseReqBean;

/**
 * Body of a password reset.
 */
public class ForgetPassWordReq extends BaseReqBean {

    public String mobile;
    public String captcha;
    public String password;  // the new password
}
