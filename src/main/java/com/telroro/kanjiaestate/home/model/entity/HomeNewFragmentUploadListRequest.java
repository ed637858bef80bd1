/*
 * Upload request that carries the installed-app list as one string on top of BaseRequest's fields.
 */
package com.telroro.kanjiaestate.home.model.entity;

import com.telroro.kanjiaestate.api.request.BaseRequest;

/**
 * 上传已安装应用列表请求
 */
public class HomeNewFragmentUploadListRequest extends BaseRequest {

    private String appList;

    public HomeNewFragmentUploadListRequest(String appList) {
        this.appList = appList;
    }
}
