/*
 * Holds the parsed body of a regional deal-data response on top of BaseResp: monthly new-home sign
 * figures, per-area average prices, a featured employee, a link, hot-selling estates and their
 * employees. Every nested type is a static holder with public fields and a fixed serialVersionUID,
 * so each can be written and read with Java serialization. Several types reuse classes from
 * MakeDataRes and SearchEastateResponse, so changes there change how this response is read.
 */
package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResp;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The area_avg_price list holds MakeDataRes.CityHouseInfo elements, so its shape is set by that
 * class.
 */
public final class AreaDealDataResponse extends BaseResp {

    /**
     * 月均成交量数据
     */
    public NewHouseSignInfo new_house_sign;
    /**
     * 行业报告的地区成交均价
     */
    public List<MakeDataRes.CityHouseInfo> area_avg_price;

    /**
     * 经纪人信息（当月该地区成交量、带看量最多的经纪人）
     */
    public EmployeeInfo employee;

    /**
     * 专题页链接地址
     */
    public String url;

    /**
     * 热销楼盘
     */
    public ArrayList<EastateInfo> new_home_sales;

    /**
     * 热销楼盘经纪人信息
     */
    public List<EmployeeInfo> employee_info;

    public static final class EmployeeInfo implements Serializable {
        /**
         * All nested classes here use -1L, so serialized instances stay readable only across field
         * changes that default Java serialization tolerates.
         */
        private static final long serialVersionUID = -1L;
        /**
         * Counts and rates such as order_num and high_rate are strings, so callers must parse them
         * before doing arithmetic.
         */
        public String    employee_id;
        public String    employee_name;
        public String    academy;
        public String    essay;
        public String    order_num;
        public String    high_rate;
        public String    employee_url;
        public List<String>   tag;
        public String    avatar;//头像
        public String    accid;
    }

    public static final class AreaAvgPriceInfo implements Serializable {
        private static final long serialVersionUID = -1L;
        public String district_name;
        public AreaPriceInfo price_info;
        /**
         * Pairs the area's price figures with its deal-volume figures; each part carries its own
         * trend flag.
         */
        public AreaAvgDealInfo deal;

        public static final class AreaPriceInfo implements Serializable {
            private static final long serialVersionUID = -1L;
            public int flag; //涨跌标识 1：涨，0：平，-1：跌
            /**
             * The price is an int while its scale is a string, so the change ratio is taken as
             * given rather than computed.
             */
            public int price;
            public String unit;
            public String avg_price_scale;
        }

        public static final class AreaAvgDealInfo implements Serializable {
            private static final long serialVersionUID = -1L;
            public int flag; //涨跌标识 1：涨，0：平，-1：跌
            public int deal_total;
            public String unit;
            public String deal_total_scale;
        }
    }

    /**
     * Same pattern as AreaAvgPriceInfo, but applied to the whole city.
     */
    public static final class NewHouseSignInfo implements Serializable {
        private static final long serialVersionUID = -1L;
        public String lastMonth;
        public String comment;
        public String city_name;
        public NewHousePriceInfo price_info;
        public NewHouseDealInfo deal;

        /**
         * Same fields as AreaPriceInfo but a separate type, so the two are not interchangeable.
         */
        public static final class NewHousePriceInfo implements Serializable {
            private static final long serialVersionUID = -1L;
            public int flag; //涨跌标识 1：涨，0：平，-1：跌
            public int price;
            public String unit;
            public String avg_price_scale;
        }

        public static final class NewHouseDealInfo implements Serializable {
            private static final long serialVersionUID = -1L;
            public int flag; //涨跌标识 1：涨，0：平，-1：跌
            public int deal_total;
            public String unit;
            public String deal_total_scale;
        }
    }

    /**
     * Depends on SearchEastateResponse.AcreageInfo and CardPriceInfo for its areas and card price.
     */
    public static final class EastateInfo implements Serializable {
        private static final long serialVersionUID = -1L;
        public String name;
        public String project_id;
        public List<String> tags;
        public String index_img;
        public String trade_area_desc;
        /**
         * ac_acreage and acreage share one type but are two separate values.
         */
        public SearchEastateResponse.AcreageInfo ac_acreage;
        public SearchEastateResponse.AcreageInfo acreage;
        public StatusInfo status;
        public String bargain;
        public SearchEastateResponse.CardPriceInfo card_price;
        public SpecialTagInfo special_tag;
    }

    public static final class SpecialTagInfo implements Serializable {
        private static final long serialVersionUID = -1L;
        public String title;
        public String content;
        public String date;
        public String img_url;
    }

    public static final class StatusInfo implements Serializable {
        private static final long serialVersionUID = -1L;
        /**
         * Display text sent alongside the status code held in value.
         */
        public String name;
        /*01：待开盘，02：在售，03：待售，09：封盘*/
        public String value;
    }

    public static final class TotalPriceInfo implements Serializable {
        private static final long serialVersionUID = -1L;
        public int price_type;
        /**
         * The number of entries and what they mean depend on price_type.
         */
        public List<String> price;
        public String unit;
    }

    public static final class ProjectTypeList implements Serializable {
        private static final long serialVersionUID = -1L;
        public String name;
        public String value;
    }

    public static final class CurrentRate implements Serializable {
        private static final long serialVersionUID = -1L;
        /**
         * price may be empty, so check price_type or the list's size before reading price.get(0).
         */
        public int price_type; //类型 1：22.7% 2:低至4.35% 3:95折
        /* 当price_type是2时，price数组长度为1，price_type是3时，price数组长度为0 */
        public List<String> price;
        public String unit;//单位 当price_type是2时，unit为低至，当price_type是3时，unit为折扣类型
        public String update_time;//更新时间
    }

    public static final class Acreage implements Serializable {
        private static final long serialVersionUID = -1L;
        public List<String> acreage;
        public String unit;
        /**
         * An int code rather than text.
         */
        public int show_type; //在建时显示的是户型，开盘时显示的是几居全城
    }

    public static final class Transaction implements Serializable {
        private static final long serialVersionUID = -1L;
        /**
         * Combines the price buckets with a single viewing total.
         */
        public List<Price> price;
        public SeeNum see_num;
    }

    public static final class Price implements Serializable {
        private static final long serialVersionUID = -1L;
        public int percentage;
        public int toal;
        /**
         * Holds boxed Integers, so each element must be unboxed before arithmetic.
         */
        public List<Integer> range;
    }

    public static final class SeeNum implements Serializable {
        private static final long serialVersionUID = -1L;
        public int total;
    }

    public static final class HouseType implements Serializable {
        private static final long serialVersionUID = -1L;
        public String room_type;
        public String description;
        /**
         * Counts how many rooms of this type there are.
         */
        public int total;
    }
}
