package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResBean;

import java.util.List;

/**
 * 我订阅的楼盘, one page of them.
 */
public class SubHouseRes extends BaseResBean {

    public int has_more;
    public List<SubHouseList> list;

    public static class SubHouseList {
        public String project_id;
        public String name;
        public String index_img;
        public String district_name;
        public String trade_area;
        public SearchEastateResponse.StatusInfo status;
        public SearchEastateResponse.CardPriceInfo card_price;
        /**
         * The subscriptions held on this house (price, opening, news).
         */
        public List<NewsContentResponse.SubTypeInfo> sub_type;
    }
}
