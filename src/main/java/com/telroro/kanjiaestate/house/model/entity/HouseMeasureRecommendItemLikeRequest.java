/*
 * Sends a like change for one recommended house; the fields have no @SerializedName, so they are
 * sent under their Java names.
 */
package com.telroro.kanjiaestate.house.model.entity;

import com.telroro.kanjiaestate.api.request.BaseRequest;

/**
 * 推荐楼盘 点赞请求
 */
public class HouseMeasureRecommendItemLikeRequest extends BaseRequest {

    private String projectId;
    //点赞类型
    private int likeType;
    //来源
    private int fromType;

    public HouseMeasureRecommendItemLikeRequest(String projectId, int likeType, int fromType) {
        this.projectId = projectId;
        this.likeType = likeType;
        this.fromType = fromType;
    }
}
