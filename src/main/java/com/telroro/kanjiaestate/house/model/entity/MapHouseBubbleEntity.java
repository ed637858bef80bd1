/*
 * Parsed list of map bubbles, one per project, plus a total text. Each bubble holds a name, price,
 * coordinates, a status pair and a hot tag. The list getter stores an empty list when "list" is
 * absent, and String getters give "" for null.
 */
package com.telroro.kanjiaestate.house.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * 地图 - 楼盘气泡列表实体
 *
 */
public class MapHouseBubbleEntity {

    @SerializedName("total_str")
    private String total;

    @SerializedName("list")
    private List<MapHouseBubbleInfo> list;

    public List<MapHouseBubbleInfo> getList() {
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    public String getTotal() {
        return total == null ? "" : total;
    }

    public class MapHouseBubbleInfo {
        @SerializedName("project_id")
        private String projectId;

        @SerializedName("name")
        private String name;

        @SerializedName("price")
        private String price;

        /**
         * Coordinates stay strings as sent; getLat and getLng return "" when missing, so any
         * number conversion must handle the empty case.
         */
        @SerializedName("lat")
        private String lat;

        @SerializedName("lng")
        private String lng;

        /**
         * Status is an object, not a string; getStatus returns null when it is absent.
         */
        @SerializedName("status")
        private StatusInfo status;

        /**
         * Int tag, 0 when "hot_tag" is missing.
         */
        @SerializedName("hot_tag")
        private int hotTag;

        public StatusInfo getStatus() {
            return status;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public String getPrice() {
            return price == null ? "" : price;
        }

        public String getProjectId() {
            return projectId == null ? "" : projectId;
        }

        public int getHotTag() {
            return hotTag;
        }

        public String getLat() {
            return lat == null ? "" : lat;
        }

        public String getLng() {
            return lng == null ? "" : lng;
        }
    }

    public class StatusInfo {
        @SerializedName("status")
        private String status;

        @SerializedName("value")
        private String value;

        public String getStatus() {
            return status == null ? "" : status;
        }

        public String getValue() {
            return value == null ? "" : value;
        }
    }
}
