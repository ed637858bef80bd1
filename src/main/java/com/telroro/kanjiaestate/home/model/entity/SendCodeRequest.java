/*
 * Request for an SMS code; mobile is sent with the fields inherited from BaseRequest.
 */
package com.telroro.kanjiaestate.home.model.entity;

import com.telroro.kanjiaestate.api.request.BaseRequest;

/**
 * 发送验证码请求
 */
public class SendCodeRequest extends BaseRequest {

    public String mobile;
}
