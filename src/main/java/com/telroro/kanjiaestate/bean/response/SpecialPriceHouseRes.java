/*
 * One page of the city's special price house types as read from the answer, each with its project,
 * house number, area, normal and special price and a time window; has_more marks the page.
 */
package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResBean;

import java.util.List;

/**
 * 特价户型列表 of the city, one page of it.
 */
public class SpecialPriceHouseRes extends BaseResBean {

    public int has_more;
    public List<SpecialPriceInfo> list;

    public static class SpecialPriceInfo {
        public String id;
        public String project_id;
        public String project_name;
        public String index_img;
        public String house_num;
        public String acreage;
        public String price;
        public String special_price;
        /**
         * Unix seconds.
         */
        public long start_datetime;
        /**
         * In the same unit as start_datetime, it closes the time window.
         */
        public long end_datetime;
    }
}
