package com.telroro.kanjiaestate.consultant.model.entity;

/**
 * 咨询师 用户评价列表
 */
public class ConsulantUserCommentList {
}
