/*
 * Parsed reply to a map favourite action, carrying a favourite count string, an int status and a
 * message text.
 */
package com.telroro.kanjiaestate.house.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 地图 - 收藏的返回实体
 *
 */
public class MapFavoriteResponse {

    @SerializedName("favorite_num")
    public String favoriteCount;

    private int status;

    private String txt;

    public int getStatus() {
        return status;
    }

    public String getTxt() {
        return txt == null ? "" : txt;
    }
}
