package com.telroro.kanjiaestate.center.model.entity;

import com.telroro.kanjiaestate.api.request.BaseRequest;

/**
 * 绑定微信请求: the WeChat account's ids and profile.
 */
public class UserInfoBindWechatReqest extends BaseRequest {

    public String unionid;
    public String openid;
    public String nickname;
    public String headimgurl;
}
