/*
 * Asks for the map's favourite count and carries no fields beyond those of BaseRequest.
 */
package com.telroro.kanjiaestate.house.model.entity;

import com.telroro.kanjiaestate.api.request.BaseRequest;

/**
 * 地图 - 收藏数量请求
 */
public class FavoriteNumRequest extends BaseRequest {

    public FavoriteNumRequest() {
    }
}
