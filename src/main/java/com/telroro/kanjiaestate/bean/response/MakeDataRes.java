package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResBean;

/**
 * 城市统计数据 of the old layer. Nothing reads it; its CityHouseInfo is the district price entry
 * of AreaDealDataResponse.
 */
public class MakeDataRes extends BaseResBean {

    public static class CityHouseInfo {
        public String district_name;
        public String price;
        public String unit;
    }
}
