package com.telroro.kanjiaestate.home.model.entity;

import com.telroro.kanjiaestate.api.request.BaseRequest;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

/**
 * 登录请求. type picks the way: 2 phone and SMS code, 3 the WeChat profile in userInfo.
 */
public class LoginRequest extends BaseRequest {

    public int type;
    public String mobile;
    public String password;
    public String captcha;
    /**
     * The WeChat profile as the share SDK reports it (openid, unionid, nickname, headimgurl).
     */
    @SerializedName("user_info")
    public HashMap<String, Object> userInfo;
}
