/*
 * Holds one browsing-history property item as Gson maps it from JSON, with nested holders for
 * price, area, status, city, special tag and dynamic tag. @SerializedName ties snake_case JSON
 * keys to camelCase fields; fields without it are matched by their own names. String getters
 * return "" instead of null, and object getters return null when the key was absent. The two list
 * getters differ: getTags creates and keeps a list, while AcreageInfo.getAcreage returns a fresh
 * list it does not store.
 */
package com.telroro.kanjiaestate.home.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class BrowingHistoryList {
    /**
     * The annotation value must equal the JSON key exactly; the Java field name can change without
     * affecting parsing.
     */
    @SerializedName("project_id")
    private String projectId;
    private String address;
    /**
     * Maps the total_price object to TotalPriceInfo; getTotalprice returns null if the key is
     * missing.
     */
    @SerializedName("total_price")
    private TotalPriceInfo totalprice;
    /**
     * No annotation, so Gson reads the JSON key "status" into statusInfo.
     */
    private statusInfo status;
    @SerializedName("cooperation_tag")
    private String cooperationTag;
    @SerializedName("see_num")
    private String seeNum;
    @SerializedName("index_img")
    private String indexImg;
    private List<String> tags;
    @SerializedName("city_info")
    private CityInfo cityInfo;
    /**
     * The annotation string, not the field name, decides which key fills this field, so the two
     * must not be renamed together by accident.
     */
    @SerializedName("app_acitivity_pic")
    private String appAcitivitypic;
    public void setTotalprice(TotalPriceInfo totalprice) {this.totalprice = totalprice;}
    public void setIsHotSee(int isHotSee) {this.isHotSee = isHotSee;}
    public void setDaysmsg(String daysmsg) {this.daysmsg = daysmsg;}
    /**
     * These int flags default to 0 when the key is missing, so absence cannot be told apart from a
     * server value of 0.
     */
    @SerializedName("is_special_price_house")
    private int isSpecialpricehouse;
    @SerializedName("days_msg")
    private String daysmsg;
    @SerializedName("is_specialty_review")
    private int isSpecialtyreview;
    private String name;
    @SerializedName("trade_area_desc")
    private String tradeAreaDesc;
    @SerializedName("is_hot_see")
    private int isHotSee;
    @SerializedName("pay_info")
    private String payInfo;
    @SerializedName("special_tag")
    private SpecialTagInfo specialTag;
    private AcreageInfo acreage;
    public void setAcreage(AcreageInfo acreage) {this.acreage = acreage;}
    @SerializedName("ac_acreage")
    private AcreageInfo acAcreage;
    public void setAcAcreage(AcreageInfo acAcreage) {this.acAcreage = acAcreage;}
    /**
     * Returns "" for a missing value, so callers can use the result without a null check.
     */
    public String getTradeAreaDesc() {return tradeAreaDesc == null ? "" : tradeAreaDesc;}
    public void setAddress(String address) {this.address = address;}
    public void setTradeAreaDesc(String tradeAreaDesc) {this.tradeAreaDesc = tradeAreaDesc;}
    public void setPayInfo(String payInfo) {this.payInfo = payInfo;}
    public String getDaysmsg() {return daysmsg == null ? "" : daysmsg;}

    /**
     * Price shape differs from total_price: a single price string plus unit rather than a list.
     */
    @SerializedName("total_price_min")
    private TotalpriceminInfo totalpricemin;
    @SerializedName("dynamic_tag")
    private DynamicInfo dynamictag;

    public void setAppAcitivitypic(String appAcitivitypic) {this.appAcitivitypic = appAcitivitypic;}
    public void setTags(List<String> tags) {this.tags = tags;}
    public String getAddress() {return address == null ? "" : address;}

    public void setStatus(statusInfo status) {this.status = status;}
    public void setCityInfo(CityInfo cityInfo) {this.cityInfo = cityInfo;}
    public void setCooperationTag(String cooperationTag) {this.cooperationTag = cooperationTag;}

    public String getPayInfo() {return payInfo == null ? "" : payInfo;}
    public void setIndexImg(String indexImg) {this.indexImg = indexImg;}
    public void setIsSpecialpricehouse(int isSpecialpricehouse) {this.isSpecialpricehouse = isSpecialpricehouse;}

    public void setIsSpecialtyreview(int isSpecialtyreview) {this.isSpecialtyreview = isSpecialtyreview;}
    public void setName(String name) {this.name = name;}

    /**
     * Unlike the String getters, this and the other object getters may return null.
     */
    public SpecialTagInfo getSpecialTag() {return specialTag;}
    public void setProjectId(String projectId) {this.projectId = projectId;}

    public void setSpecialTag(SpecialTagInfo specialTag) {this.specialTag = specialTag;}
    public void setSeeNum(String seeNum) {this.seeNum = seeNum;}

    public void setTotalpricemin(TotalpriceminInfo totalpricemin) {this.totalpricemin = totalpricemin;}
    public int getIsHotSee() {return isHotSee;}

    public int getIsSpecialpricehouse() {return isSpecialpricehouse;}
    public int getIsSpecialtyreview() {return isSpecialtyreview;}
    public TotalpriceminInfo getTotalpricemin() {return totalpricemin;}
    public CityInfo getCityInfo() {return cityInfo;}

    public String getCooperationTag() {return cooperationTag == null ? "" : cooperationTag;}

    public String getIndexImg() {return indexImg == null ? "" : indexImg;}
    public String getName() {return name == null ? "" : name;}

    public String getProjectId() {return projectId == null ? "" : projectId;}
    public String getSeeNum() {return seeNum == null ? "" : seeNum;}

    public statusInfo getStatus() {return status;}

    /**
     * Creates the list on first call and stores it, so later calls return the same instance and
     * additions to it persist in this object.
     */
    public List<String> getTags() {if(tags == null) tags = new ArrayList<>(); return tags;}

    public AcreageInfo getAcreage() {return acreage;}
    public AcreageInfo getAcAcreage() {return acAcreage;}
    public TotalPriceInfo getTotalprice() {return totalprice;}
    public String getAppAcitivitypic() {return appAcitivitypic == null ? "" : appAcitivitypic;}
    public DynamicInfo getDynamictag() {return dynamictag;}
    public void setDynamictag(DynamicInfo dynamictag) {this.dynamictag = dynamictag;}

    /**
     * Has no fields, so Gson ignores any keys inside special_tag and only an empty object is kept.
     */
    public class SpecialTagInfo{}

    /**
     * A non-static inner class; getAcreage returns a new empty list each time acreage is null
     * without storing it, so items added to that returned list are lost.
     */
    public class AcreageInfo{
        @SerializedName("show_type")
        private String showType;
        public String getShowType() { return showType == null ? "" : showType;}
        public List<String> getAcreage() {if(acreage == null) return new ArrayList<>(); return acreage;}
        public void setAcreage(List<String> acreage) {this.acreage = acreage;}
        private List<String> acreage;
        public String getUnit() {return unit == null ? "" : unit; }
        public void setUnit(String unit) {this.unit = unit;}
        private String unit;
    }

    public static class TotalpriceminInfo {
        private String price;
        private String unit;
        public String getPrice() {return price == null ? "" : price;}
        public String getUnit() {return unit == null ? "" : unit;}
        public void setPrice(String price) {this.price = price;}

        public void setUnit(String unit) {this.unit = unit;}
    }

    public static class DynamicInfo{
        private String type;
        @SerializedName("content")
        private String content;
        public String getType() {return type == null ? "" : type;}
        public String getContent() {return content == null ? "" : content;}

        public void setContent(String content) {this.content = content;}
        public void setType(String type) {this.type = type;}
    }


    /**
     * price_type maps to an int defaulting to 0; getPrice, like getTags, stores the empty list it
     * creates, so a missing price becomes a shared, editable list.
     */
    public static class TotalPriceInfo {
        @SerializedName("price_type")
        private int priceType;
        private List<String> price;
        private String unit;
        public int getPriceType() {return priceType; }
        public List<String> getPrice() {if(price == null) price = new ArrayList<>();return price;}
        public String getUnit() {return unit == null ? "" : unit;}
        public void setPrice(List<String> price) {this.price = price;}

        public void setPriceType(int priceType) {this.priceType = priceType;}
        public void setUnit(String unit) {this.unit = unit;}
    }


    /**
     * Both getters return "" when the key is absent, so an empty name or value means missing or
     * empty.
     */
    public static class statusInfo {
        private String name;
        private String value;
        public String getName() {return name == null ? "" : name;}

        public String getValue() {return value == null ? "" : value;}

        public void setName(String name) {this.name = name;}

        public void setValue(String value) {this.value = value;}
    }

    /**
     * Field names already match the JSON keys city_id and city_name, so no annotations are needed;
     * only getters are provided.
     */
    public class CityInfo{
        private String city_id;
        private String city_name;
        public String getCity_id() {
            return city_id == null ? "" : city_id;
        }

        public String getCity_name() {
            return city_name == null ? "" : city_name;
        }
    }
}
