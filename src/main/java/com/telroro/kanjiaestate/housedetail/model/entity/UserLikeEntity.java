package com.telroro.kanjiaestate.housedetail.model.entity;

/**
 * 用户点评点赞返回
 */
public class UserLikeEntity {
}
