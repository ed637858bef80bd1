package com.telroro.kanjiaestate.house.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 户型详情 收藏返回: 1 now a favourite, 2 no longer one.
 */
public class HouseTypeDetailFavoriteEntity {

    @SerializedName("status")
    private int status;

    public int getStatus() {
        return status;
    }
}
