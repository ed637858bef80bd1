/*
 * Request body for the full house detail. Unlike the head request, its projectId field carries no
 * @SerializedName.
 */
package com.telroro.kanjiaestate.housedetail.model.entity;

import com.telroro.kanjiaestate.api.request.BaseRequest;

/**
 * 楼盘详情请求
 */
public class HouseDetailRequest extends BaseRequest {

    private String projectId;

    public HouseDetailRequest(String projectId) {
        this.projectId = projectId;
    }
}
