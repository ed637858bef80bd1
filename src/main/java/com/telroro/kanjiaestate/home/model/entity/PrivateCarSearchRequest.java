/*
 * Building search request for private-car viewing; the keyword is sent as given, alongside the
 * fields it inherits from BaseRequest.
 */
package com.telroro.kanjiaestate.home.model.entity;

import com.telroro.kanjiaestate.api.request.BaseRequest;

/**
 * 专车看房 楼盘搜索请求
 */
public class PrivateCarSearchRequest extends BaseRequest {

    public String keyword;

    public PrivateCarSearchRequest(String keyword) {
        this.keyword = keyword;
    }
}
