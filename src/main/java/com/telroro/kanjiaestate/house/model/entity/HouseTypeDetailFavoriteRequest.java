/*
 * Adds one house type of one house to the favourites, or removes it.
 */
package com.telroro.kanjiaestate.house.model.entity;

import com.google.gson.annotations.SerializedName;
import com.telroro.kanjiaestate.api.request.BaseRequest;

import java.util.Collections;
import java.util.List;

/**
 * 户型详情 收藏请求: status 1 adds the house type to the favourites, 2 removes it.
 */
public class HouseTypeDetailFavoriteRequest extends BaseRequest {

    @SerializedName("house_type_id")
    private String houseTypeId;
    @SerializedName("project_ids")
    private List<String> projectIds;
    @SerializedName("status")
    private int status;

    public HouseTypeDetailFavoriteRequest(String houseTypeId, String projectId, int status) {
        this.houseTypeId = houseTypeId;
        // Wraps the single id in an immutable one-element list because project_ids is a list
        // field; a null projectId becomes [null], not an empty list.
        this.projectIds = Collections.singletonList(projectId);
        this.status = status;
    }
}
