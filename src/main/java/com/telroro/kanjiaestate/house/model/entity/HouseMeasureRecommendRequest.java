/*
 * Asks for houses to recommend next to one report; both ids are sent under snake_case keys exactly
 * as passed, null included.
 */
package com.telroro.kanjiaestate.house.model.entity;

import com.telroro.kanjiaestate.api.request.BaseRequest;
import com.google.gson.annotations.SerializedName;

/**
 * 楼盘测量 推荐列表请求: houses like this one (same district first).
 */
public class HouseMeasureRecommendRequest extends BaseRequest {
    @SerializedName("project_id")
    private String projectId;
    @SerializedName("district_id")
    private String districtId;

    public HouseMeasureRecommendRequest(String projectId, String districtId) {
        this.projectId = projectId;
        this.districtId = districtId;
    }
}
