/*
 * Gson model of the city market data response, with nested types for the deal summary, trend
 * points, market comment, consultant and ranking rows. Getters for text and lists replace a
 * missing value with "" or a new empty list. Nested objects and the id and image fields come back
 * as stored and may be null. CityAndAreaEntity extends this class, so district responses share
 * these fields and getters.
 */
package com.telroro.kanjiaestate.house.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * 城市数据: last month's deals and average price with their change, the price trend, a market
 * comment, the consultant to ask, the districts by price and the best-selling houses.
 */
public class CityDataEntity {
    @SerializedName("title")
    private String title;
    @SerializedName("header_img")
    private String headerImg;
    @SerializedName("deal")
    private Deal deal;
    @SerializedName("trend")
    private List<TrendPoint> trend;
    @SerializedName("comment")
    private Comment comment;
    @SerializedName("employee")
    private Employee employee;
    @SerializedName("area_rank")
    private List<RankItem> areaRank;
    @SerializedName("sale_rank")
    private List<RankItem> saleRank;

    public String getTitle() {
        return title == null ? "" : title;
    }

    /**
     * There is no fallback here: a response without header_img gives null, unlike the text
     * getters.
     */
    public String getHeaderImg() {
        return headerImg;
    }

    /**
     * Returns null when the response has no deal object, so callers must check before reading its
     * fields.
     */
    public Deal getDeal() {
        return deal;
    }

    /**
     * A missing trend gives a new empty list on every call that is not stored back, so adding to
     * it changes nothing in this entity.
     */
    public List<TrendPoint> getTrend() {
        return trend == null ? new ArrayList<>() : trend;
    }

    public Comment getComment() {
        return comment;
    }

    public Employee getEmployee() {
        return employee;
    }

    public List<RankItem> getAreaRank() {
        return areaRank == null ? new ArrayList<>() : areaRank;
    }

    public List<RankItem> getSaleRank() {
        return saleRank == null ? new ArrayList<>() : saleRank;
    }

    /**
     * 成交数据: percents are signed texts ("+3.2%"); up is 1 for a rise, 2 for a fall.
     */
    public static class Deal {
        @SerializedName("num_title")
        private String numTitle;
        @SerializedName("num")
        private String num;
        @SerializedName("num_percent")
        private String numPercent;
        /**
         * An absent num_up stays 0, which is neither the rise value nor the fall value, so code
         * that branches on it should handle 0 as well.
         */
        @SerializedName("num_up")
        private int numUp;
        @SerializedName("price_title")
        private String priceTitle;
        @SerializedName("price")
        private String price;
        @SerializedName("price_percent")
        private String pricePercent;
        @SerializedName("price_up")
        private int priceUp;

        public String getNumTitle() {
            return numTitle == null ? "" : numTitle;
        }

        public String getNum() {
            return num == null ? "" : num;
        }

        public String getNumPercent() {
            return numPercent == null ? "" : numPercent;
        }

        public int getNumUp() {
            return numUp;
        }

        public String getPriceTitle() {
            return priceTitle == null ? "" : priceTitle;
        }

        public String getPrice() {
            return price == null ? "" : price;
        }

        public String getPricePercent() {
            return pricePercent == null ? "" : pricePercent;
        }

        public int getPriceUp() {
            return priceUp;
        }
    }

    /**
     * 走势: one month's average price (元/㎡) and deals (套).
     */
    public static class TrendPoint {
        @SerializedName("date")
        private String date;
        /**
         * price and num are numbers here, unlike in RankItem where they are strings. Missing
         * values read as 0, so a month without data cannot be told apart from a real zero.
         */
        @SerializedName("price")
        private float price;
        @SerializedName("num")
        private int num;

        public String getDate() {
            return date == null ? "" : date;
        }

        public float getPrice() {
            return price;
        }

        public int getNum() {
            return num;
        }
    }

    public static class Comment {
        @SerializedName("title")
        private String title;
        @SerializedName("content")
        private String content;

        public String getTitle() {
            return title == null ? "" : title;
        }

        public String getContent() {
            return content == null ? "" : content;
        }
    }

    /**
     * The consultant shown with the data; only the name, academy, icon tag and tags have
     * fallbacks.
     */
    public static class Employee {
        @SerializedName("employee_id")
        private String employeeId;
        @SerializedName("employee_name")
        private String employeeName;
        @SerializedName("avatar")
        private String avatar;
        @SerializedName("academy")
        private String academy;
        @SerializedName("icon_tag")
        private String iconTag;
        /**
         * getTags replaces null with an empty list, so a view can loop over it without a null
         * check.
         */
        @SerializedName("tags")
        private List<String> tags;

        /**
         * Returned with no fallback, so this is null when the response omits employee_id.
         */
        public String getEmployeeId() {
            return employeeId;
        }

        public String getEmployeeName() {
            return employeeName == null ? "" : employeeName;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getAcademy() {
            return academy == null ? "" : academy;
        }

        public String getIconTag() {
            return iconTag == null ? "" : iconTag;
        }

        public List<String> getTags() {
            return tags == null ? new ArrayList<>() : tags;
        }
    }

    /**
     * A row of a ranking: a district (id, name, average price, deals) or a house (id, name,
     * average price, deals).
     */
    public static class RankItem {
        @SerializedName("id")
        private String id;
        @SerializedName("name")
        private String name;
        @SerializedName("price")
        private String price;
        /**
         * Counts arrive here as text, so sorting or summing rows means parsing them first.
         */
        @SerializedName("num")
        private String num;
        @SerializedName("percent")
        private String percent;

        /**
         * The id of a district or of a house, depending on which list the row is in; unlike the
         * text getters it may be null.
         */
        public String getId() {
            return id;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public String getPrice() {
            return price == null ? "" : price;
        }

        public String getNum() {
            return num == null ? "" : num;
        }

        public String getPercent() {
            return percent == null ? "" : percent;
        }
    }
}
