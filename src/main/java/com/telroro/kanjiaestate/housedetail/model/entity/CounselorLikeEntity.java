package com.telroro.kanjiaestate.housedetail.model.entity;

/**
 * 咨询师点赞返回
 */
public class CounselorLikeEntity {
}
