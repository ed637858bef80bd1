/*
 * One page of the user's own deal comments, each with its house, dates and the consultant card.
 */
package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResBean;

import java.util.List;

/**
 * 我的成交评论, one page of it.
 */
public class MyDealCommentRes extends BaseResBean {

    public int has_more;
    public List<MyDealCommentInfo> list;

    public static class MyDealCommentInfo {
        public String id;
        public String project_id;
        public String project_name;
        public String index_img;
        public String content;
        public String trade_datetime;
        public String create_datetime;
        /**
         * The same ConsultantListRes card type that DealStoryListRes uses.
         */
        public ConsultantListRes.ConsultantListInfo employee_info;
    }
}
