/*
 * Report request that carries two strings, posi and ptags, set once in the constructor on top of
 * BaseRequest's fields.
 */
package com.telroro.kanjiaestate.home.model.entity;

import com.telroro.kanjiaestate.api.request.BaseRequest;

/**
 * 首页 报告请求
 */
public class HomeNewFragmentReportRequest extends BaseRequest {

    private String posi;
    private String ptags;

    public HomeNewFragmentReportRequest(String posi, String ptags) {
        this.posi = posi;
        this.ptags = ptags;
    }
}
