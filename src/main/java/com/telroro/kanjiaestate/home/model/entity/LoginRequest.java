package com.telroro.kanjiaestate.home.model.entity;

import com.telroro.kanjiaestate.api.request.BaseRequest;

/**
 * 登录请求
 */
public class LoginRequest extends BaseRequest {
}
