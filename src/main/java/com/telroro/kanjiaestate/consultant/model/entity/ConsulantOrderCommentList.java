package com.telroro.kanjiaestate.consultant.model.entity;

/**
 * 咨询师 成交评价列表
 */
public class ConsulantOrderCommentList {
}
