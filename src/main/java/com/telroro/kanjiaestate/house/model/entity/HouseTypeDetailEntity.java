/*
 * Holds the Gson-parsed detail of one house type: a share card, a main ListInfo block with price,
 * layout, room sizes and agent data, a favourite flag, tag, picture and avatar lists, and two
 * lists of related house types. Each String getter in the nested types turns null into "". Each
 * list getter creates and stores an empty ArrayList when the key was absent, so callers can loop
 * without a null check. Getters for nested objects (share, house info, status, city and project)
 * pass null through, so those results need a check before use.
 */
package com.telroro.kanjiaestate.house.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * 楼盘-户型详情实体
 *
 */
public class HouseTypeDetailEntity {

    /**
     * Null when the response has no "share" object, and getShareInfo returns that null as is.
     */
    @SerializedName("share")
    private ShareInfo shareInfo;

    /**
     * Main block for the shown house type; getHouseInfo returns null if "house_info" is missing.
     */
    @SerializedName("house_info")
    private ListInfo houseInfo;

    /**
     * Int flag from "is_collection"; it stays 0 when the key is absent, because Gson leaves a
     * missing primitive at its Java default.
     */
    @SerializedName("is_collection")
    private int isCollection;

    @SerializedName("tag")
    private List<String> tag;

    @SerializedName("pic_list")
    private List<String> picList;

    @SerializedName("avatar")
    private List<String> avatar;

    /**
     * Other house types as HouseTypeList items, read from "other_house_type".
     */
    @SerializedName("other_house_type")
    private List<HouseTypeList> otherHouseType;

    /**
     * House types from projects at a similar price, using the same HouseTypeList type as
     * otherHouseType.
     */
    @SerializedName("same_price_project")
    private List<HouseTypeList> samePriceProject;

    public ShareInfo getShareInfo() {
        return shareInfo;
    }

    public ListInfo getHouseInfo() {
        return houseInfo;
    }

    public int getIsCollection() {
        return isCollection;
    }

    /**
     * Swaps a null list for an empty ArrayList kept in the field, so later calls return the same
     * instance and items a caller adds stay in this entity; the other list getters here follow the
     * same rule.
     */
    public List<String> getTag() {
        if (tag == null) {
            tag = new ArrayList<>();
        }
        return tag;
    }

    public List<String> getPicList() {
        if (picList == null) {
            picList = new ArrayList<>();
        }
        return picList;
    }

    public List<String> getAvatar() {
        if (avatar == null) {
            avatar = new ArrayList<>();
        }
        return avatar;
    }

    public List<HouseTypeList> getOtherHouseType() {
        if (otherHouseType == null) {
            otherHouseType = new ArrayList<>();
        }
        return otherHouseType;
    }

    public List<HouseTypeList> getSamePriceProject() {
        if (samePriceProject == null) {
            samePriceProject = new ArrayList<>();
        }
        return samePriceProject;
    }

    /**
     * Share card text and links; each getter maps a missing value to "", so code that builds a
     * share gets empty strings, not null.
     */
    public class ShareInfo {
        @SerializedName("title")
        private String title;

        @SerializedName("content")
        private String content;

        @SerializedName("imageurl")
        private String imageUrl;

        @SerializedName("url")
        private String url;

        /**
         * Kept apart from the plain "url" key; each has its own getter and neither falls back to
         * the other.
         */
        @SerializedName("wechat_url")
        private String wechatUrl;

        public String getTitle() {
            return title == null ? "" : title;
        }

        public String getContent() {
            return content == null ? "" : content;
        }

        public String getImageUrl() {
            return imageUrl == null ? "" : imageUrl;
        }

        public String getUrl() {
            return url == null ? "" : url;
        }

        public String getWechatUrl() {
            return wechatUrl == null ? "" : wechatUrl;
        }

    }

    /**
     * Summary of one related house type, the element type of both otherHouseType and
     * samePriceProject.
     */
    public class HouseTypeList {
        @SerializedName("house_type_id")
        private String houseTypeId;

        /**
         * Price, down payment and areas are kept as the strings sent, so no number parsing happens
         * here and callers get the text as is.
         */
        @SerializedName("price")
        private String price;

        @SerializedName("down_pay")
        private String downPay;

        @SerializedName("summary")
        private String summary;

        @SerializedName("acreage")
        private String acreage;

        /**
         * Here "room_type" is a list of strings, while ListInfo reads the same key as one string.
         */
        @SerializedName("room_type")
        private List<String> roomType;

        @SerializedName("apart_img")
        private List<String> apartImg;

        /**
         * Project this house type belongs to; getProjectInfo may return null.
         */
        @SerializedName("project_info")
        private ProjectTypeInfo projectInfo;

        /**
         * Stored beside "acreage" as a separate string; neither value is derived from the other
         * here.
         */
        @SerializedName("ac_acreage")
        private String acAcreage;


        public String getAcAcreage() {
            return acAcreage == null ? "" : acAcreage;
        }

        public String getHouseTypeId() {
            return houseTypeId == null ? "" : houseTypeId;
        }

        public String getSummary() {
            return summary == null ? "" : summary;
        }

        public List<String> getRoomType() {
            if (roomType == null) {
                roomType = new ArrayList<>();
            }
            return roomType;
        }

        public List<String> getApartImg() {
            if (apartImg == null) {
                apartImg = new ArrayList<>();
            }
            return apartImg;
        }

        public String getAcreage() {
            return acreage == null ? "" : acreage;
        }

        public String getPrice() {
            return price == null ? "" : price;
        }

        public String getDownPay() {
            return downPay == null ? "" : downPay;
        }

        public ProjectTypeInfo getProjectInfo() {
            return projectInfo;
        }

    }

    /**
     * Project id and name pair, used for the "project_info" key in both HouseTypeList and
     * ListInfo.
     */
    public class ProjectTypeInfo {
        @SerializedName("project_id")
        private String projectId;

        @SerializedName("project_name")
        private String projectName;

        public String getProjectId() {
            return projectId == null ? "" : projectId;
        }

        public String getProjectName() {
            return projectName == null ? "" : projectName;
        }
    }

    /**
     * Full record of the shown house type, covering price, layout, per-room sizes, the assigned
     * agent, city and project.
     */
    public class ListInfo {

        /**
         * Status type comes from GlobalHouseEntity; getStatus returns null when the key is absent.
         */
        @SerializedName("status")
        private GlobalHouseEntity.Status status;

        @SerializedName("house_type_id")
        private String houseTypeId;

        @SerializedName("project_id")
        private String projectId;

        @SerializedName("summary")
        private String summary;

        @SerializedName("orientation")
        private String orientation;

        @SerializedName("floor_height")
        private String floorHeight;

        @SerializedName("acreage")
        private String acreage;

        @SerializedName("ac_acreage")
        private String acAcreage;

        @SerializedName("price")
        private String price;

        /**
         * Offer price is a separate string from "price", with no link between the two in this
         * class.
         */
        @SerializedName("offer_price")
        private String offerPrice;

        @SerializedName("bad_desc")
        private String badDesc;

        @SerializedName("good_desc")
        private String goodDesc;

        /**
         * Agent id, name, picture link and counts, each given as "" by its getter when missing.
         */
        @SerializedName("employee_id")
        private String employeeId;

        @SerializedName("employee_name")
        private String employeeName;

        @SerializedName("employee_url")
        private String employeeUrl;

        /**
         * Field names differ from the keys here: "order_num" fills employeeOrderNum and "see_num"
         * fills employeeSeeNum.
         */
        @SerializedName("order_num")
        private String employeeOrderNum;

        @SerializedName("see_num")
        private String employeeSeeNum;

        @SerializedName("room_type")
        private String roomType;

        @SerializedName("accid")
        private String accid;

        @SerializedName("district_name")
        private String districtName;

        @SerializedName("city_info")
        private CityTypeInfo cityInfo;

        @SerializedName("project_info")
        private ProjectTypeInfo projectInfo;

        /**
         * One string per room (bedroom, living room, restaurant, toilet, terrace, kitchen,
         * academy), each "" when its key is absent.
         */
        @SerializedName("master_bed_room")
        private String masterBedRoom;

        @SerializedName("living_room")
        private String livingRoom;

        @SerializedName("restaurant")
        private String restaurant;

        @SerializedName("toilet")
        private String toilet;

        @SerializedName("terrace")
        private String terrace;

        @SerializedName("kitchen")
        private String kitchen;

        @SerializedName("academy")
        private String academy;


        /**
         * Public, unlike the other fields, so code can read or set it directly and skip the ""
         * fallback that getHighRate gives.
         */
        @SerializedName("high_rate")
        public String highRate;

        public String getHighRate() {
            return highRate == null ? "" : highRate;
        }

        public GlobalHouseEntity.Status getStatus() {
            return status;
        }

        public String getHouseTypeId() {
            return houseTypeId == null ? "" : houseTypeId;
        }

        public String getProjectId() {
            return projectId == null ? "" : projectId;
        }

        public String getSummary() {
            return summary == null ? "" : summary;
        }

        public String getOrientation() {
            return orientation == null ? "" : orientation;
        }

        public String getFloorHeight() {
            return floorHeight == null ? "" : floorHeight;
        }

        public String getAcreage() {
            return acreage == null ? "" : acreage;
        }

        public String getAcAcreage() {
            return acAcreage == null ? "" : acAcreage;
        }

        public String getPrice() {
            return price == null ? "" : price;
        }

        public String getOfferPrice() {
            return offerPrice == null ? "" : offerPrice;
        }

        public String getBadDesc() {
            return badDesc == null ? "" : badDesc;
        }

        public String getGoodDesc() {
            return goodDesc == null ? "" : goodDesc;
        }

        public String getEmployeeId() {
            return employeeId == null ? "" : employeeId;
        }

        public String getEmployeeName() {
            return employeeName == null ? "" : employeeName;
        }

        public String getEmployeeUrl() {
            return employeeUrl == null ? "" : employeeUrl;
        }

        public String getRoomType() {
            return roomType == null ? "" : roomType;
        }

        public String getAccid() {
            return accid == null ? "" : accid;
        }

        public String getDistrictName() {
            return districtName == null ? "" : districtName;
        }

        public CityTypeInfo getCityInfo() {
            return cityInfo;
        }

        public ProjectTypeInfo getProjectInfo() {
            return projectInfo;
        }

        public String getMasterBedRoom() {
            return masterBedRoom == null ? "" : masterBedRoom;
        }

        public String getLivingRoom() {
            return livingRoom == null ? "" : livingRoom;
        }

        public String getRestaurant() {
            return restaurant == null ? "" : restaurant;
        }

        public String getToilet() {
            return toilet == null ? "" : toilet;
        }

        public String getTerrace() {
            return terrace == null ? "" : terrace;
        }

        public String getKitchen() {
            return kitchen == null ? "" : kitchen;
        }

        public String getAcademy() {
            return academy == null ? "" : academy;
        }

        public String getEmployeeSeeNum() {
            return employeeSeeNum == null ? "" : employeeSeeNum;
        }

        public String getEmployeeOrderNum() {
            return employeeOrderNum == null ? "" : employeeOrderNum;
        }
    }

    /**
     * City id and name, reached through ListInfo.getCityInfo, which can itself return null.
     */
    public class CityTypeInfo {
        @SerializedName("city_id")
        private String cityId;

        @SerializedName("city_name")
        private String cityName;

        public String getCityId() {
            return cityId == null ? "" : cityId;
        }

        public String getCityName() {
            return cityName == null ? "" : cityName;
        }

    }
}
