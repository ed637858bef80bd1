/*
 * Holds the favourite count shown on the map, kept as a string.
 */
package com.telroro.kanjiaestate.house.model.entity;

/**
 * 地图 - 收藏数量
 */
public class FavoriteNumEntity {

    private String favoriteNum;

    public String getFavoriteNum() {
        return favoriteNum;
    }
}
