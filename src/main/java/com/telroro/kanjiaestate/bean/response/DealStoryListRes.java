/*
 * One page of deal stories, each tying a buyer and a house to the consultant shown for it.
 */
package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResBean;

import java.util.List;

/**
 * 成交故事分页列表.
 */
public class DealStoryListRes extends BaseResBean {

    /**
     * 1 while more pages follow.
     */
    public int has_more;
    public List<DealStoryInfo> list;

    public static class DealStoryInfo {
        public String id;
        public String user_name;
        public String user_img;
        public String trade_datetime;
        public String project_id;
        public String project_name;
        public String comment;
        /**
         * The same card type that MyDealCommentRes and MyTripCommentRes use.
         */
        public ConsultantListRes.ConsultantListInfo employee_info;
    }
}
