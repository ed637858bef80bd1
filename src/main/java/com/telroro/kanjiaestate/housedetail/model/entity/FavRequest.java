/*
 * Request body for adding a house to the favourites or removing it, sending one project id with a
 * status code.
 */
package com.telroro.kanjiaestate.housedetail.model.entity;

import com.google.gson.annotations.SerializedName;
import com.telroro.kanjiaestate.api.request.BaseRequest;

import java.util.Collections;
import java.util.List;

/**
 * 收藏请求: status 1 adds the house to the favourites, 2 removes it.
 */
public class FavRequest extends BaseRequest {

    @SerializedName("project_ids")
    private List<String> projectIds;
    private int status;

    /**
     * Wraps the single id in an immutable one-element list. The body therefore always carries
     * project_ids as a list of exactly one id, even though the field is a List.
     */
    public FavRequest(String projectId, int status) {
        this.projectIds = Collections.singletonList(projectId);
        this.status = status;
    }
}
