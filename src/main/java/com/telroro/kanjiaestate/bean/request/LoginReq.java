package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.net.BaseReqBean;

import java.util.HashMap;

/**
 * Body of a login. type picks the way: 2 phone and SMS code, 3 a third-party account (user_info,
 * with the phone and code to bind it to), 5 one-key login (token).
 */
public class LoginReq extends BaseReqBean {

    public int type;
    public String mobile;
    public String password;
    public String captcha;
    /**
     * The third-party account as the share SDK reports it.
     */
    public HashMap<String, Object> user_info;
    public String token;

    /**
     * Result of the one-key login SDK, parsed from its JSON.
     */
    public static class ShanYan {
        public String token;
    }
}
