/*
 * Configuration request for the home page; it adds no fields to BaseRequest.
 */
package com.telroro.kanjiaestate.home.model.entity;

import com.telroro.kanjiaestate.api.request.BaseRequest;

/**
 * 首页 配置请求
 */
public class HomeNewFragmenConfigRequest extends BaseRequest {

    public HomeNewFragmenConfigRequest() {
    }
}
