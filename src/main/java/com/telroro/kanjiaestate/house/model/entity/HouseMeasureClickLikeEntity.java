package com.telroro.kanjiaestate.house.model.entity;

/**
 * 楼盘测量 点赞返回
 */
public class HouseMeasureClickLikeEntity {
}
