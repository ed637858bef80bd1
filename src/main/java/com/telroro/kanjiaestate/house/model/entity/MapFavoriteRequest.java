/*
 * Adds a batch of houses to the favourites from the map, or removes them.
 */
package com.telroro.kanjiaestate.house.model.entity;

import com.telroro.kanjiaestate.api.request.BaseRequest;

/**
 * 地图 - 收藏请求
 */
public class MapFavoriteRequest extends BaseRequest {

    //楼盘id
    private String[] projectIds;
    //1 收藏 2 取消收藏
    private int status;

    public MapFavoriteRequest(String[] projectIds, int status) {
        // The array is stored as given, not copied, so later changes to it also change the
        // request.
        this.projectIds = projectIds;
        this.status = status;
    }
}
