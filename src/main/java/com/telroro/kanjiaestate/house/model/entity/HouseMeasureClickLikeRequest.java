package com.telroro.kanjiaestate.house.model.entity;

import com.telroro.kanjiaestate.api.request.BaseRequest;
import com.google.gson.annotations.SerializedName;

/**
 * 楼盘测量 点赞请求, in the form of the comment likes of the same path: the id liked and type 1
 * to like, 2 to take the like back.
 */
public class HouseMeasureClickLikeRequest extends BaseRequest {
    @SerializedName("id")
    private String id;
    @SerializedName("type")
    private int type;

    public HouseMeasureClickLikeRequest(String id, int type) {
        this.id = id;
        this.type = type;
    }
}
