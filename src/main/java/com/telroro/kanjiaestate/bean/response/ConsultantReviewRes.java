/*
 * Holds one page of consultant reviews on top of BaseResp: counts for reviews, viewings and deals,
 * a more-pages flag and the review entries. The nested classes are non-static inner classes, so
 * each instance holds a reference to an enclosing ConsultantReviewRes and cannot be created
 * without one.
 */
package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResp;

import java.util.List;

public class ConsultantReviewRes extends BaseResp {

    public TagInfo tag;
    /**
     * An int flag rather than a boolean; read it as a number.
     */
    public int has_more;

    public List<ListInfo> list;


    public class ListInfo {
        public int is_favor;  //是否点赞过  0 - 否 1- 是
        public int like_show;  //点赞总数
        public String employee_name;
        public String employee_url;
        public String review;
        public String see_num;
        public String update_datetime;
        public String order_num;
        /**
         * Kept as a string code, unlike is_favor, which is an int.
         */
        public String sex;  //1- 男  2-女
        public String academy;
        public String id;
        public List<String> review_img;
        public String employee_id;  //导购评论导购id
        public String project_id;
        public String project_name;
        public String status;
        public String index_img;
        public String high_rate;
        public String avatar;//导购头像
        public String accid;

    }

    /**
     * Each of the three parts pairs a display name with a count.
     */
    public class TagInfo {
        public ReviewInfo review;
        public SeeInfo see;
        public DealInfo deal;
    }

    public class ReviewInfo {
        public String name;
        public int num;
    }

    public class SeeInfo {
        public String name;
        public int num;
    }

    public class DealInfo {
        public String name;
        public int num;
    }
}
