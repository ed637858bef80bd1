/*
 * Browsing-history request for the home page; it adds no fields to BaseRequest.
 */
package com.telroro.kanjiaestate.home.model.entity;

import com.telroro.kanjiaestate.api.request.BaseRequest;

/**
 * 首页 浏览历史请求
 */
public class HomeBrowsHistoryRequest extends BaseRequest {

    public HomeBrowsHistoryRequest() {
    }
}
