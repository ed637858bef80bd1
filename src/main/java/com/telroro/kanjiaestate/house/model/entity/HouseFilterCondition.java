/*
 * Gson-bound description of a city's filter options: each annotated field is one filter group
 * parsed into a FilterItem holding a display name, a multi-select flag and a list of
 * FilterCondition entries. The KEY constants serve as the JSON keys of these groups and are reused
 * by HouseListRequest.Filter, so a choice made in a group goes back to the server under the key it
 * arrived with. FilterCondition mixes parsed fields with key and selected, which carry no
 * annotation.
 */
package com.telroro.kanjiaestate.house.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HouseFilterCondition {

    /**
     * Changing any of these strings changes the parsed response key here and the request key in
     * HouseListRequest.Filter at the same time.
     */
    public static final String KEY_DISTRICT = "a";
    public static final String KEY_NEARBY = "x";
    public static final String KEY_SUBWAY = "b";
    public static final String KEY_LOOPLINE = "i";
    public static final String KEY_TOTAL_PRICE = "c";
    public static final String KEY_SINGLE_PRICE = "f";
    public static final String KEY_TYPE = "e";
    public static final String KEY_ROOM = "d";
    public static final String KEY_FEATURE = "h";
    public static final String KEY_SALE = "j";
    public static final String KEY_AREA = "g";
    public static final String KEY_DEVELOPER = "l";
    public static final String KEY_SORT = "s";
    public static final String KEY_BRAND = "z";

    /**
     * No field in this class is annotated with the keyword key.
     */
    public static final String KEY_KEYWORD = "ky";

    /**
     * 行政区域
     */
    @SerializedName(KEY_DISTRICT)
    public FilterItem<FilterCondition> district;

    /**
     * 附近
     */
    @SerializedName(KEY_NEARBY)
    public FilterItem<FilterCondition> nearby;

    /**
     * 地铁条件
     */
    @SerializedName(KEY_SUBWAY)
    public FilterItem<FilterCondition> subway;

    /**
     * 环线
     */
    @SerializedName(KEY_LOOPLINE)
    public FilterItem<FilterCondition> loopLine;

    /**
     * 总价
     */
    @SerializedName(KEY_TOTAL_PRICE)
    public FilterItem<FilterCondition> totalPrice;

    /**
     * 单价
     */
    @SerializedName(KEY_SINGLE_PRICE)
    public FilterItem<FilterCondition> singlePrice;

    /**
     * 楼盘类型
     */
    @SerializedName(KEY_TYPE)
    public FilterItem<FilterCondition> type;

    /**
     * 户型
     */
    @SerializedName(KEY_ROOM)
    public FilterItem<FilterCondition> room;

    /**
     * 楼盘特色
     */
    @SerializedName(KEY_FEATURE)
    public FilterItem<FilterCondition> feature;

    /**
     * 楼盘特价
     */
    @SerializedName(KEY_SALE)
    public FilterItem<FilterCondition> sale;

    /**
     * 面积段
     */
    @SerializedName(KEY_AREA)
    public FilterItem<FilterCondition> projecteArea;

    /**
     * 开发商
     */
    @SerializedName(KEY_DEVELOPER)
    public FilterItem<FilterCondition> developer;

    /**
     * 排序条件
     */
    @SerializedName(KEY_SORT)
    public FilterItem<FilterCondition> sort;

    /**
     * 品牌
     */
    @SerializedName(KEY_BRAND)
    public FilterItem<FilterCondition> brand;

    /**
     * 筛选项条件对象
     *
     * @param <T>
     */
    public static class FilterItem<T> {

        /**
         * 筛选项名称
         */
        @SerializedName("name")
        public String name;

        /**
         * 是否多选
         */
        @SerializedName("more_select")
        public String moreSelect;

        /**
         * 筛选项内容值
         */
        @SerializedName("value")
        public List<T> value;

        /**
         * True only for the exact string "1"; null, "0" or any other text means single choice.
         */
        public boolean isMoreSelect() {
            return "1".equals(moreSelect);
        }
    }

    /**
     * 具体筛选条件
     */
    public static class FilterCondition {

        /**
         * 具体展示名称
         */
        @SerializedName("name")
        public String name;

        /**
         * 值唯一标识
         */
        @SerializedName("value")
        public String value;

        /**
         * 筛选区域的父级key
         */
        @SerializedName("parent_key")
        public String parent_key;

        /**
         * 样式
         */
        @SerializedName("style")
        public String style;

        /**
         * 所属条件的key
         */
        public String key;

        /**
         * 是否选中
         */
        public boolean selected;
    }
}
