/*
 * Gson-bound model for a district list response: a city name, a map zoom level, the list of
 * districts and a summary text about nearby projects. Each DistrictInfo carries one district's id,
 * name, coordinate strings, lowest price and acreage, project count, hot flag and the text used by
 * the filter page search. Callers read these values after Gson fills the fields from the JSON keys
 * named in the annotations.
 */
package com.telroro.kanjiaestate.house.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 区域列表实体类
 */
public class DistrictEntity {

    /**
     * 所在城市
     */
    @SerializedName("city_name")
    private   String  cityName;

    /**
     * Zoom level parsed from the response; unlike most fields here it also has a setter, so
     * callers can overwrite the parsed value before use.
     */
    @SerializedName("zoomLevel")
    private int zoomLevel;

    /**
     * Districts parsed from the "list" key; it stays null when the key is absent, and
     * getDistrictInfoList returns it as is, so callers must check for null.
     */
    @SerializedName("list")
    private   List<DistrictInfo> list;

    /**
     * 附近的楼盘
     */
    @SerializedName("total_str")
    private   String  totalStr;

    /**
     * Turns a missing total_str into an empty string, so callers can concatenate or display it
     * without a null check.
     */
    public String getTotalStr() {
        return totalStr == null ? "" : totalStr;
    }

    public int getZoomLevel() {
        return zoomLevel;
    }

    public String getCityName() {
        return cityName;
    }

    public void setZoomLevel(int zoomLevel) {
        this.zoomLevel = zoomLevel;
    }

    public List<DistrictInfo> getDistrictInfoList() {
        return  list;
    }

    public void setList(List<DistrictInfo> list) {
        this.list = list;
    }

    /**
     * One district entry; its getters return the raw parsed values, including null for missing
     * keys, unlike the outer getTotalStr.
     */
    public static class DistrictInfo implements Serializable {
        /**
         * 区域id
         */
        @SerializedName("district_id")
        private String districtId;
        /**
         * 最小面积
         */
        @SerializedName("min_acreage")
        private String minAcreage;
        /**
         * 最低价格
         */
        @SerializedName("min_price")
        private String minPrice;
        /**
         * Number of projects in the district, kept as a String, so callers must parse it before
         * doing arithmetic.
         */
        @SerializedName("project_total")
        private String projectTotal;
        /**
         * 区域名称
         */
        @SerializedName("district_name")
        private String districtName;
        /**
         * 具体区域坐标位置，区域的规划坐标点
         */
        private String coordinate;

        /**
         * 是否热门区域
         */
        @SerializedName("is_hot_district")
        private int isHotDistrict;

        /**
         * 区域第一个楼盘坐标，字符串，需进行转换
         */
        @SerializedName("frist_project_coordinate")
        private String firstProjectCoordinate;
        /**
         * 筛选页搜索的拼接文案
         */
        @SerializedName("select_name")
        private String searchName;

        public String getDistrictId() {
            return districtId;
        }

        public void setDistrictId(String districtId) {
            this.districtId = districtId;
        }

        public String getMinAcreage() {
            return minAcreage;
        }

        public void setMinAcreage(String minAcreage) {
            this.minAcreage = minAcreage;
        }

        public String getMinPrice() {
            return minPrice;
        }

        public void setMinPrice(String minPrice) {
            this.minPrice = minPrice;
        }

        public String getProjectTotal() {
            return projectTotal;
        }

        public void setProjectTotal(String projectTotal) {
            this.projectTotal = projectTotal;
        }

        public String getDistrictName() {
            return districtName;
        }

        public void setDistrictName(String districtName) {
            this.districtName = districtName;
        }

        public String getCoordinate() {
            return coordinate;
        }

        public void setCoordinate(String coordinate) {
            this.coordinate = coordinate;
        }

        /**
         * Returns the raw coordinate string of the district's first project; the field note says
         * it needs converting, and no conversion happens here.
         */
        public String getFirstProjectCoordinate() {
            return firstProjectCoordinate;
        }

        public void setFirstProjectCoordinate(String firstProjectCoordinate) {
            this.firstProjectCoordinate = firstProjectCoordinate;
        }

        /**
         * Raw hot-district flag as an int; it is 0 when the key is missing, since Gson leaves the
         * primitive at its default.
         */
        public int getIsHotDistrict() {
            return isHotDistrict;
        }

        public void setIsHotDistrict(int isHotDistrict) {
            this.isHotDistrict = isHotDistrict;
        }

        public String getSearchName() {
            return searchName;
        }

        public void setSearchName(String searchName) {
            this.searchName = searchName;
        }
    }
}
