/*
 * Request body for one page of the project list: a page number, the selected filters, a keyword
 * and the device location. The constructor builds the location string from longitude and latitude
 * read through SPUtils, and Filter carries the chosen values under the same short keys that
 * HouseFilterCondition uses for the options.
 */
package com.telroro.kanjiaestate.house.model.entity;

import com.telroro.kanjiaestate.api.request.BaseRequest;
import com.telroro.kanjiaestate.app.base.BaseApplication;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HouseListRequest extends BaseRequest {

    /**
     * Page index sent as given; the constructor does not check its range.
     */
    @SerializedName("page")
    private int page;

    @SerializedName("filter")
    public Filter filter;

    @SerializedName("keyword")
    public String keyword;

    /**
     * Computed once in the constructor, so a request built earlier keeps the coordinates stored at
     * that moment.
     */
    @SerializedName("location")
    private String location;

    public HouseListRequest( int page, Filter filter, String keyword) {
        this.page = page;
        this.filter = filter;
        // Formats "longitude,latitude"; each missing value falls back to "-1", so with nothing
        // saved the result is "-1,-1", while saved values "116.4" and "39.9" give "116.4,39.9".
        // The casts require both entries to be stored as Strings.
        this.location = String.format("%s,%s", (String) SPUtils.get(BaseApplication.getInstance(), "longitude", "-1"),
                (String) SPUtils.get(BaseApplication.getInstance(), "latitude", "-1"));
        this.keyword = keyword;
    }

    /**
     * Single-choice groups such as area, nearby, subway, line, total, single and sort are plain
     * Strings, while type, room, feature, sale, projectArea, developer and brand are lists that
     * can carry several selected values.
     */
    public static class Filter {

        /**
         * 区域
         */
        @SerializedName(HouseFilterCondition.KEY_DISTRICT)
        public String area;

        /**
         * 距离范围
         */
        @SerializedName(HouseFilterCondition.KEY_NEARBY)
        public String nearby;

        /**
         * 地铁距离范围
         */
        @SerializedName(HouseFilterCondition.KEY_SUBWAY)
        public String subway;

        /**
         * 环线
         */
        @SerializedName(HouseFilterCondition.KEY_LOOPLINE)
        public String line;

        /**
         * 总价范围
         */
        @SerializedName(HouseFilterCondition.KEY_TOTAL_PRICE)
        public String total;

        /**
         * 单价范围
         */
        @SerializedName(HouseFilterCondition.KEY_SINGLE_PRICE)
        public String single;

        /**
         * 楼盘类型
         */
        @SerializedName(HouseFilterCondition.KEY_TYPE)
        public List<String> type;

        /**
         * 户型
         */
        @SerializedName(HouseFilterCondition.KEY_ROOM)
        public List<String> room;

        /**
         * 楼盘特色
         */
        @SerializedName(HouseFilterCondition.KEY_FEATURE)
        public List<String> feature;

        /**
         * 楼盘特价
         */
        @SerializedName(HouseFilterCondition.KEY_SALE)
        public List<String> sale;

        /**
         * 面积段
         */
        @SerializedName(HouseFilterCondition.KEY_AREA)
        public List<String> projectArea;

        /**
         * 开发商
         */
        @SerializedName(HouseFilterCondition.KEY_DEVELOPER)
        public List<String> developer;

        /**
         * 排序
         */
        @SerializedName(HouseFilterCondition.KEY_SORT)
        public String sort;

        /**
         * 品牌数据
         */
        @SerializedName(HouseFilterCondition.KEY_BRAND)
        public List<String> brand;


        /**
         * Prints every filter value; null fields appear as 'null' inside quotes, and lists print
         * through their own toString.
         */
        @Override
        public String toString() {
            return "Filter{" +
                    "area='" + area + '\'' +
                    ", nearby='" + nearby + '\'' +
                    ", subway='" + subway + '\'' +
                    ", line='" + line + '\'' +
                    ", total='" + total + '\'' +
                    ", single='" + single + '\'' +
                    ", type=" + type +
                    ", room=" + room +
                    ", feature=" + feature +
                    ", sale=" + sale +
                    ", projectArea=" + projectArea +
                    ", developer=" + developer +
                    ", sort='" + sort + '\'' +
                    ", brand=" + brand +
                    '}';
        }
    }
}
