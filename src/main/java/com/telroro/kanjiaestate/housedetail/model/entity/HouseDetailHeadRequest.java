/*
 * Request body for the detail head. Its project id travels under the key project_id, as
 * @SerializedName sets.
 */
package com.telroro.kanjiaestate.housedetail.model.entity;

import com.google.gson.annotations.SerializedName;
import com.telroro.kanjiaestate.api.request.BaseRequest;

/**
 * 楼盘详情头部请求
 */
public class HouseDetailHeadRequest extends BaseRequest {

    @SerializedName("project_id")
    private String projectId;

    public HouseDetailHeadRequest(String projectId) {
        this.projectId = projectId;
    }
}
