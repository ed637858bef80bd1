/*
 * Holds the buy-house demand options from the server: the districts to choose from and the total
 * price range, in yuan.
 */
package com.telroro.kanjiaestate.im.model.entity;

import java.util.List;

/**
 * 购房需求 筛选项
 */
public class BuyHouseFilyerEntity {

    public List<District> districtList;
    public HousePrice housePrice;

    /**
     * 区域
     */
    public static class District {
        public String id;
        public String child_key;
        public String child_show_text;
    }

    /**
     * 总价区间, 单位元
     */
    public static class HousePrice {
        public int minPrice;
        public int maxPrice;
        public int currentPrice;
    }
}
