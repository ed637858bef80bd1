package com.telroro.kanjiaestate.center.model.entity;

import com.telroro.kanjiaestate.api.request.BaseRequest;

/**
 * 绑定微信请求
 */
public class UserInfoBindWechatReqest extends BaseRequest {
}
