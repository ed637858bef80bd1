package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResBean;

import java.util.List;

/**
 * 周边楼盘: the houses around a house, to put on its map.
 */
public class NearbyBuildingInfoRes extends BaseResBean {

    public List<NearbyBuildingInfo> list;

    public static class NearbyBuildingInfo {
        public String project_id;
        public String name;
        public String lat;
        public String lng;
        public String distance;
        public SearchEastateResponse.CardPriceInfo card_price;
    }
}
