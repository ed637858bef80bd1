/*
 * One page of deal comments, reusing the see-comment item type.
 */
package com.telroro.kanjiaestate.consultant.model.entity;

import java.util.List;

/**
 * 咨询师 成交评价列表
 */
public class ConsulantOrderCommentList {

    //1 还有下一页
    public int hasmore;
    public List<ConsulantUserCommentList.Comment> list;
}
