package com.telroro.kanjiaestate.housedetail.model.entity;

/**
 * 成交用户评价点赞返回
 */
public class DealUserLikeEntity {
}
