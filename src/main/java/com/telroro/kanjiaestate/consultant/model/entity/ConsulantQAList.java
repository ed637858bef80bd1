/*
 * One page of consultant Q&A items parsed from JSON; with no SerializedName on any field, each
 * field name must match its response key exactly.
 */
package com.telroro.kanjiaestate.consultant.model.entity;

import java.util.List;

/**
 * 咨询师 问答列表
 */
public class ConsulantQAList {

    //1 还有下一页
    public int hasmore;
    public List<QA> list;

    public static class QA {
        public String id;
        public String question;
        public String answer;
        public String project_id;
        public String project_name;
        public String create_time;
        //点赞数
        public int like_num;
        //1 已点赞 2 未点赞
        public int is_like;
    }
}
