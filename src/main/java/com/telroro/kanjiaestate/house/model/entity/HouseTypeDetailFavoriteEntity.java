package com.telroro.kanjiaestate.house.model.entity;

/**
 * 户型详情 收藏返回
 */
public class HouseTypeDetailFavoriteEntity {
}
