/*
 * Asks for the report page of one house. The three ids are stored exactly as passed, so a missing
 * fromAdviserCommentId is sent as null rather than as an empty string.
 */
package com.telroro.kanjiaestate.house.model.entity;

import com.telroro.kanjiaestate.api.request.BaseRequest;
import com.google.gson.annotations.SerializedName;

/**
 * 楼盘测量 页面数据请求
 */
public class HouseMeasureRequest extends BaseRequest {
    @SerializedName("project_id")
    private String projectId;
    @SerializedName("district_id")
    private String districtId;
    /**
     * The consultant comment the page was opened from, if any.
     */
    @SerializedName("from_adviser_comment_id")
    private String fromAdviserCommentId;

    public HouseMeasureRequest(String projectId, String districtId, String fromAdviserCommentId) {
        this.projectId = projectId;
        this.districtId = districtId;
        this.fromAdviserCommentId = fromAdviserCommentId;
    }
}
