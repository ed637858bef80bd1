/*
 * One page of the user's trip comments, each with its trip id, tags, house name and consultant.
 */
package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResBean;

import java.util.List;

/**
 * 我的行程评论, one page of it.
 */
public class MyTripCommentRes extends BaseResBean {

    public int has_more;
    public List<MyTripCommentInfo> list;

    public static class MyTripCommentInfo {
        public String id;
        public String see_id;
        public String content;
        public List<String> tags;
        public String create_datetime;
        public String project_name;
        /**
         * The same ConsultantListRes card type that the deal classes use.
         */
        public ConsultantListRes.ConsultantListInfo employee_info;
    }
}
