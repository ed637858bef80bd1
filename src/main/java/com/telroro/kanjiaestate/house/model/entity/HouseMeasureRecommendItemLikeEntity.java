package com.telroro.kanjiaestate.house.model.entity;

/**
 * 推荐楼盘 点赞返回
 */
public class HouseMeasureRecommendItemLikeEntity {
}
