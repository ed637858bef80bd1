/*
 * One page of the user's own house comments, each with its house, text, images and like count.
 */
package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResBean;

import java.util.List;

/**
 * 我的楼盘评论, one page of it.
 */
public class MyHouseCommentRes extends BaseResBean {

    public int has_more;
    public List<MyHouseCommentInfo> list;

    public static class MyHouseCommentInfo {
        public String id;
        public String project_id;
        public String project_name;
        public String index_img;
        public String content;
        public List<String> review_img;
        public String create_datetime;
        /**
         * An int here, while QuestionResp.AnswerInfo carries its like_num as text.
         */
        public int like_num;
    }
}
