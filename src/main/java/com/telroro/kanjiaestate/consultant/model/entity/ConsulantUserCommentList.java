/*
 * One page of see comments parsed from JSON; its Comment type also fills
 * ConsulantOrderCommentList, so changing a field here changes both comment tabs.
 */
package com.telroro.kanjiaestate.consultant.model.entity;

import java.util.List;

/**
 * 咨询师 用户评价列表(带看评价)
 */
public class ConsulantUserCommentList {

    //1 还有下一页
    public int hasmore;
    public List<Comment> list;

    /**
     * 一条评价, 成交评价也用它
     */
    public static class Comment {
        public String id;
        public String user_name;
        public String avatar;
        //评分 1-5
        public int score;
        public String content;
        public String project_name;
        public String create_time;
        //点赞数
        public int like_num;
        //1 已点赞 2 未点赞
        public int is_like;
    }
}
