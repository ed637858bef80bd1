/*
 * New home page request: a page number plus the city, which is written into the inherited cityId
 * field.
 */
package com.telroro.kanjiaestate.home.model.entity;

import com.telroro.kanjiaestate.api.request.BaseRequest;

/**
 * 新版首页数据请求
 */
public class HomeNewPageRequest extends BaseRequest {

    private int page;

    public HomeNewPageRequest(int page, String cityId) {
        this.page = page;
        this.cityId = cityId;
    }
}
