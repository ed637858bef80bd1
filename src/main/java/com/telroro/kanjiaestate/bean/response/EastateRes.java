/*
 * Models the estate detail response as one tree. The top level holds sections such as the main
 * info block, the building map, the introduction, the area review, consultants, similar estates,
 * Q&A, user comments, special-price houses and the special car, each read from the field with the
 * same JSON name. Fields marked @SerializedName are private and read through getters; most of
 * these getters turn null into "" or into an empty list stored back in the field. Public fields
 * are read directly and stay null when absent. Several entries reuse types from
 * SearchEastateResponse, QuestionRes and HouseTypeResponse.
 */
package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResBean;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EastateRes extends BaseResBean {
    /**
     * Read from the sub_scrube_total key. The sample shows a quoted number such as "1200", so the
     * value stays a String until a caller parses it.
     */
    @SerializedName("sub_scrube_total")
    private String discountTotal;
    /**
     * Filled from market_banner; read it through getBannerInfoList, which never returns null.
     */
    @SerializedName("market_banner")
    private List<HouseDetailBannerInfo> bannerInfoList;

    /**
     * "sub_scrube_total":"1200",
     * "market_banner":[{},……]
     */

    public String juli_service_url;
    public String brand_developer_tag_img_path;
    public EastateDetailInfo info;
    public BuildInfo building;
    public IntroduceInfo introduce;
    public AreaReviewInfo area_review;
    public BestEmployeeInfo bench_employee_info;
    public RecommendConsultant employee_list;

    public int is_show_network_contrast;

    /**
     * Similar estates, each a SeeOtherInfo carrying card fields like those of a search result.
     */
    public List<SeeOtherInfo> see_other;

    public Professor professor;

    public QaInfo qa;
    /**
     * These three sections share SubTypeInfo, a pair of ints, so they differ only in which key
     * filled them.
     */
    public SubTypeInfo sub_type_project_dynamic;
    public SubTypeInfo sub_type_project_price;
    public SubTypeInfo sub_type_project_opentime;
    public UserComentsInfo user_comments;
    public SpecialPriceHouseInfo special_price_house_list;
    public SpecialCarInfo special_car;

    /**
     * Returns "" rather than null, so a missing count can be shown or compared without a null
     * check.
     */
    public String getDiscountTotal() {
        return discountTotal == null ? "" : discountTotal;
    }

    /**
     * On the first call with the key absent, creates an empty ArrayList and keeps it in the field.
     * Later calls return the same list, so items added to it persist.
     */
    public List<HouseDetailBannerInfo> getBannerInfoList() {
        if (bannerInfoList == null) {
            bannerInfoList = new ArrayList<>();
        }
        return bannerInfoList;
    }

    /**
     * Static, so it can be created without an EastateRes instance; price holds strings such as
     * ["56","221"], read together with unit.
     */
    public static class TotalPriceInfo {
        public int price_type;
        public String unit;
        public List<String> price;
    }

    /**
     * Static like TotalPriceInfo; the same four-string shape is also declared in
     * SearchEastateResponse and CollectionRes.
     */
    public static class SpecialTagInfo {
        /**
         * title : 寒冬腊月唯我TOP
         * content : 寒冬腊月唯我TOP
         * date : 1510720000
         */

        public String title;
        public String img_url;
        public String content;
        public String date;
    }

    /**
     * One similar-estate card. Its acreage, ac_acreage and card_price use SearchEastateResponse
     * types, while project_type, status, total_price and dynamic_tag use classes declared in this
     * file. As a result, it cannot be passed where a SearchEastateResponse.EastateInfo is
     * expected.
     */
    public class SeeOtherInfo {
        /**
         * name : 城市华门
         * district_name : 昌平
         * trade_area : 西二旗·龙泽/回龙观
         * trade_area_desc : 0.4
         * see_num : 365
         * project_id : 0d6660a3004519334234f1
         * tags : ["海量团购","TOP用户服务说"]
         * is_hot_see : 1
         * cooperation_tag : 海量团购
         * is_special_price_house : 0
         */

        public String name;
        public String district_name;
        public String trade_area;
        public String trade_area_desc;
        public String see_num;
        public String project_id;
        public String index_img;
        public int is_hot_see;
        public String cooperation_tag;
        public int is_special_price_house;
        public int is_specialty_review;
        public String app_acitivity_pic;
        public ProjectTypeData project_type;
        public StatusInfo status;
        public TotalPriceInfo total_price;
        public List<String> tags;
        public SpecialTagInfo dynamic_tag;
        public SearchEastateResponse.CardPriceInfo card_price;
        public SearchEastateResponse.AcreageInfo acreage;
        public SearchEastateResponse.AcreageInfo ac_acreage;
    }

    /**
     * see_num is a string, for example "144604", shown next to txt.
     */
    public class SpecialCarInfo {
        /**
         * txt : 专车免费接您去看房
         * see_num : 144604
         */

        public String txt;
        public String see_num;
    }

    /**
     * total is a string sent separately from list; nothing here computes it from list.size().
     */
    public class SpecialPriceHouseInfo {
        /**
         * total : 1
         */

        public String total;
        public String summarize;
        public List<SpecialHouseList> list;
    }

    /**
     * start_datetime and end_datetime are longs, while house_num, the prices and acreage are
     * strings.
     */
    public class SpecialHouseList {
        /**
         * id : 3328
         * project_id : 0d69092e8f9b35a2cf974d
         */

        public String id;
        public String house_num;
        public String special_price;
        public String price;
        public String acreage;
        public long start_datetime;
        public long end_datetime;
        public String project_id;
    }

    /**
     * total is an int sent alongside list; nothing here ties it to the number of comments in list.
     */
    public class UserComentsInfo {
        public int total;
        public List<UserNameInfo> list;

        /**
         * One user comment: like_num and is_like are ints, and user_status and comment_rat are
         * name and value pairs.
         */
        public class UserNameInfo {
            public String id;
            public String user_name;
            public String user_avatar;
            public String content;
            public List<String> image_list;
            public String create_datetime;

            public UserStatusInfo user_status;
            public int like_num;
            public int is_like;
            public CommentRat comment_rat;

            /**
             * Unlike most name and value pairs in this file, value is an int.
             */
            public class CommentRat {
                public String name;
                public int value;
            }

        }
    }

    public class SubTypeInfo {
        public int sub_type;
        public int value;
    }

    public class UserStatusInfo {
        public String name;//用户状态 类型
        public String value;//用户状态
    }

    /**
     * Holds a count and the info list of news items; EastateDetailInfo.dynamic is the field that
     * uses it.
     */
    public class Dynamic implements Serializable {

        /**
         * count : 8582
         */

        public int count;

        public List<DynamicListInfo> info;

        /**
         * create_datetime is kept as a string, and image_list uses the outer ImageListInfo with
         * img_url and img_desc.
         */
        public class DynamicListInfo implements Serializable {
            /**
             * type : 10
             * title : 好消息！朝阳“棚改”项目今年仍有首批房源入市
             * main_text : 单位价腰斩；签约房棚户进线办首套房贷；有震后国标园林小区，抗震规格可媲美保障房。投资变设想，朝阳安置房被免费复制千古？主城区运营的自住型商品房标准生效后，朝阳作为率先进入的区域之一，今年仍有3000余套首批房源入市，被投资者寄予厚望。
             * sign : 1
             * id : 0d0aff9eee9bda2e53
             * create_datetime : 1512510277
             * from : 新浪乐居
             * image_list : [{"img_url":"","img_desc":""}]
             */

            public int type;
            public String title;
            public String main_text;
            public int sign;
            public String id;
            public String create_datetime;
            public String from;

            public String content;
            public String relation_house_info;

            public List<ImageListInfo> image_list;
        }

    }

    /**
     * total is a String; the question and answer entries come as QaListInfo items in qa_list.
     */
    public class QaInfo {
        /**
         * total : 1
         */

        public String total;

        public List<QaListInfo> qa_list;

    }

    /**
     * Pairs one question with its answers, both typed by QuestionRes, so their fields follow that
     * response.
     */
    public class QaListInfo {

        public QuestionRes.QuesInfo question;

        public List<QuestionRes.AnswerListInfo> answer_list;


    }

    /**
     * Three plain strings: id, image_url and link_url.
     */
    public class Professor {
        /**
         * id : 0
         * link_url : http://baidu.com
         */

        public String id;
        public String image_url;
        public String link_url;
    }


    /**
     * Nests a BestEmployeeInfo, so the reviewing employee's details arrive together with the
     * review text.
     */
    public class AreaReviewInfo {
        /**
         * id : 0
         */

        public String id;
        public BestEmployeeInfo bench_employee_info;
        public String review;

    }

    /**
     * Share content strings; EastateDetailInfo holds this as share, and both are Serializable.
     */
    public class ShareInfo implements Serializable {

        public String title;
        public String wechat_url;
        public String url;
        public String imageurl;
        public String content;
    }

    /**
     * employee_title and employee_type are private and read through getters. The other fields are
     * public strings, including numeric ones such as see_num "3256" and high_rate "10.0".
     */
    public class BestEmployeeInfo implements Serializable {
        @SerializedName("employee_title")
        private String employeeTitle;
        @SerializedName("employee_type")
        private int employeeType;
        /**
         * employee_id : 1163
         * employee_url : 54
         * see_num : 3256
         * order_num : 1325
         * sex : 女
         * high_rate : 10.0
         */

        public String employee_id;
        public String employee_name;
        public String employee_url;
        public String see_num;
        public String order_num;
        public String sex;
        public String avatar;
        public String academy;
        public String accid;
        public String high_rate;

        /**
         * Returns "" when employee_title is missing; getEmployeeType returns the int as is, which
         * is 0 when it was never set.
         */
        public String getEmployeeTitle() {
            return employeeTitle == null ? "" : employeeTitle;
        }

        public int getEmployeeType() {
            return employeeType;
        }
    }

    /**
     * desc may carry HTML markup, as the sample <span> shows, so plain-text display would show the
     * tags.
     */
    public class IntroduceInfo {
        /**
         * title : 楼盘简介
         * project_name : 城市华门
         * project_id : 0d6660a3004519334234f1
         * desc : <span>香醍咖啡</span>
         * note_num : 0
         * features_num : 6
         * conclusion : 来自置业助理的推荐
         */

        public String title;
        public String project_name;
        public String project_id;
        public String desc;
        public int note_num;
        public int features_num;
        public String conclusion;
    }

    /**
     * building_img_size holds the map image size as ints, while each BuildDetailInfo coordinate
     * keeps x and y as strings. In the sample the image is 660 by 760 and building 35 sits at
     * "390","408", so positions must be parsed before they can be compared with the size.
     */
    public class BuildInfo {
        /**
         * building_img :
         * building_img_size : {"x":"660","y":"760"}
         * total : 16
         * list : [{"building_name":"35","coordinate":{"x":"390","y":"408"}},{"building_name":"36","coordinate":{"x":"401","y":"221"}},{"building_name":"39","coordinate":{"x":"594","y":"574"},"project_info":{"name":"项目","value":"供暖"},"saling_status":{"name":"售卖状态","value":"代客选房"},"batch":"终偿第二期"},{"building_name":"38","coordinate":{"x":"515","y":"409"},"project_info":{"name":"项目地址","value":"1-1-203"},"saling_status":{"name":"售卖状态","value":"销售中"}},{"building_name":"40","coordinate":{"x":"660","y":"613"}},{"building_name":"84","coordinate":{"x":"442","y":"472"}},{"building_name":"85","coordinate":{"x":"532","y":"468"}},{"building_name":"86","coordinate":{"x":"355","y":"428"}},{"building_name":"87","coordinate":{"x":"398","y":"453"}},{"building_name":"88","coordinate":{"x":"387","y":"438"}},{"building_name":"89","coordinate":{"x":"378","y":"421"}},{"building_name":"90","coordinate":{"x":"356","y":"472"}},{"building_name":"91","coordinate":{"x":"490","y":"424"}},{"building_name":"37","coordinate":{"x":"455","y":"366"}},{"building_name":"41","coordinate":{"x":"517","y":"607"}}]
         */

        public String building_img;
        public BuildImagInfo building_img_size;
        public String total;
        public List<BuildDetailInfo> list;

    }

    public class BuildImagInfo {
        /**
         * x : 660
         * y : 760
         */

        public int x;
        public int y;
    }

    /**
     * project_info and saling_status reuse ProjectTypeData, so each is a name and value pair such
     * as 售卖状态 and 销售中. In the sample, batch and both pairs appear on only some entries, so they
     * can be null.
     */
    public class BuildDetailInfo {
        /**
         * building_name : 35
         * coordinate : {"x":"390","y":"408"}
         * project_info : {"name":"项目地址","value":"1-1-203"}
         * saling_status : {"name":"售卖状态","value":"销售中"}
         * batch : 终偿第二期
         */

        public String building_name;
        public CoordinateInfo coordinate;
        public ProjectTypeData project_info;
        public ProjectTypeData saling_status;
        public String batch;
    }

    public class CoordinateInfo {
        /**
         * x : 390
         * y : 408
         */

        public String x;
        public String y;
    }

    /**
     * One consultant entry; see_num and order_num are strings.
     */
    public class Consultant {
        /**
         * employee_id : 53
         * employee_name : 圆通快递置业顾问
         * msg : 置业顾问 (2)
         * see_num : 2981
         * order_num : 715
         * academy : 魏公村店
         */

        public String employee_id;
        public String employee_name;
        public String avatar;
        public String msg;
        public String see_num;
        public String order_num;
        public String academy;
    }

    /**
     * Groups a title with its Consultant list for the employee_list section.
     */
    public class RecommendConsultant {
        /**
         * title : 置业顾问
         */

        public String title;
        public List<Consultant> list;
    }

    /**
     * A name and value pair, reused for a similar estate's project_type and for a building's
     * project_info and saling_status.
     */
    public class ProjectTypeData {
        /**
         * name : 项目
         * value : 供暖
         */

        public String name;
        public String value;
    }

    /**
     * Main block of the page: location, prices, tags, house layouts, licences, share data and the
     * best employee. It implements Serializable, and so does every nested or field type it uses
     * from this file.
     */
    public class EastateDetailInfo implements Serializable {
        /**
         * project_id : 0d6660a3004519334234f1
         * name : 城市华门
         * city_info : {"city_id":"1","city_name":"北京市"}
         * trade_area_desc : 0.4公里丨云盘
         * house_total :
         * developer :
         * cooperation_tag : 海量团购
         * is_favorite : 0
         * review_count :
         * live_date : 052516月建成
         * greening :
         * car_space :
         * property_services :
         * lng : 116.26659311028
         * lat : 40.068183539664
         * city_far : 0km
         * price_info : [{"label":"室内面积","value":"56-133","unit":"㎡","highlight":0},{"label":"价格","value":"","unit":"","highlight":1}]
         * total_price_min : {"price":"195","unit":"万元"}
         * address :
         * current_open_time :
         * is_special_price_house : 0
         */

        public String address;
        public String car_space;
        /**
         * Uses the nested CityInfo, which keeps both the id and the name as strings.
         */
        public CityInfo city_info;
        public String city_far;
        public String come_in_time;
        public String cooperation_tag;
        public String current_open_time;
        public String decorate;
        public String developer;
        public String days_msg;
        public String far;
        public String greening;
        public String heating;
        public HelpImgInfo help_img;
        /**
         * Each House mirrors HouseTypeResponse.ListInfo and reuses its Status.
         */
        public List<House> house;
        public String house_total;
        public String index_img;
        public DynamicTagInfo dynamic_tag;
        /**
         * A single price string with its unit, for example "195" and 万元, unlike total_price below,
         * which holds a list.
         */
        public TotalpriceminInfo total_price_min;
        /**
         * Each entry is a set of label, value, unit and highlight. In the sample, 室内面积 has value
         * "56-133" with unit ㎡ and highlight 0, while 价格 has empty value and unit and highlight 1.
         */
        public List<PriceInfo> price_info;
        public int is_special_price_house;
        public int is_favorite;
        public int show_come_in_time;
        public String pay_info;
        public ProjectTypeInfo project_type;
        public int show_current_open_time;
        public String lat;
        public String lng;
        public String manage_fee;
        public String project_id;
        public BestEmployeeInfo best_employee_info;
        public String trade_area_desc;
        public String water_electricity;
        public ShareInfo share;
        public String live_date;
        public String name;
        public StatusInfo status;
        public String property_right;
        public String property_services;
        public String project_view_total;
        public ReviewConsultantInfo review;
        public String review_count;

        /**
         * Private, so callers go through getLicense, which never returns null.
         */
        @SerializedName("license")
        private List<LicenseInfo> license;

        public HouseTotalPriceInfo total_price;
        public int show_type;
        public Dynamic dynamic;
        public List<String> tag;
        public List<String> main_room_type;


        /**
         * Returns total_price as is, so unlike getLicense it can return null.
         */
        public HouseTotalPriceInfo getTotal_price() {
            return total_price;
        }

        /**
         * Same lazy pattern as getBannerInfoList: an absent key yields an empty list, which is
         * stored and returned again on later calls.
         */
        public List<LicenseInfo> getLicense() {
            if (license == null) {
                license = new ArrayList<>();
            }
            return license;
        }

        /**
         * Holds type and content strings instead of the title and img_url found in SpecialTagInfo.
         */
        public class DynamicTagInfo implements Serializable {
            /**
             * content : 50元带你看千套房源,海量房源随你挑
             */
            public String type;
            public String content;
        }

        public class TotalpriceminInfo implements Serializable {
            /**
             * price : 195
             * unit : 万元
             */

            public String price;
            public String unit;
        }

        public class CityInfo implements Serializable {
            public String city_id;
            public String city_name;
        }
    }

    /**
     * Same unit, price list and price_type shape as TotalPriceInfo, but it implements Serializable
     * for use inside EastateDetailInfo.
     */
    public class HouseTotalPriceInfo implements Serializable {
        public String unit;
        public List<String> price;
        public int price_type;
    }

    public class HelpImgInfo implements Serializable {

        public String image;
        public String url;
    }

    /**
     * In the sample, 参考首付 has value "58.5" with unit 万元起; value is a string, so any arithmetic
     * needs it parsed first.
     */
    public class PriceInfo implements Serializable {
        /**
         * label : 参考首付
         * value : 58.5
         * unit : 万元起
         * highlight : 1
         */

        public String label;
        public String value;
        public String unit;
        public int highlight;
    }

    /**
     * city_id is an int here, while CityInfo keeps its city_id as a string; review_img is a list
     * of image strings.
     */
    public class ReviewConsultantInfo implements Serializable {

        /**
         * update_datetime : 1478244223
         * id : 1
         * accid : 21
         * project_id : 0d6660a3004519334234f1
         * city_id : 2
         * review : 125688合同合同
         * sex : 男
         * status : 1
         * is_favor : 0
         * like_show : 12568808
         * project_name : 城市华门
         * review_img :
         */

        public String update_datetime;
        public String id;
        public String accid;
        public String avatar;
        public String project_id;
        public int city_id;
        public String review;
        public String sex;
        public String status;
        public int is_favor;
        public String like_show;
        public BestEmployeeInfo employee_info;
        public String project_name;
        public List<String> review_img;
        public String order_num;


    }

    public class ProjectTypeInfo implements Serializable {
        /**
         * name : 接待对象
         * value : 住宅
         */

        public String name;
        public String value;
    }

    public class StatusInfo implements Serializable {
        /**
         * name : 销售状态
         * value : 在售
         */

        public String name;
        public String value;
    }

    /**
     * Rates are stored as strings, for example ["2.87","4"] with unit %.
     */
    public class CurrentRate {
        /**
         * price : ["2.87","4"]
         * price_type : 1
         * unit : %
         */

        public int price_type;
        public String unit;
        public List<String> price;
    }

    /**
     * Every field is private. getId and the two list getters never return null, but getLicenseDesc
     * and getDate can, because they return the field as is.
     */
    public class LicenseInfo implements Serializable {
        /**
         * id : 4
         * license_desc : {"name":"预售证","value":"京预售证字[2006]393号"}
         * date : {"name":"发证日期","value":"2006-12-7(10年使用)"}
         * building : ["1号楼","2号楼","3号楼","4号楼","5号楼","6号楼"]
         */

        @SerializedName("id")
        private String id;
        @SerializedName("license_desc")
        private LisenseDescInfo licenseDesc;
        @SerializedName("date")
        private LisenseDescInfo date;
        @SerializedName("images")
        private List<String> images;
        @SerializedName("building")
        private List<String> building;

        public String getId() {
            return id == null ? "" : id;
        }

        public LisenseDescInfo getLicenseDesc() {
            return licenseDesc;
        }

        public LisenseDescInfo getDate() {
            return date;
        }

        /**
         * Stores the new empty list, so images added through the returned list stay on this
         * licence.
         */
        public List<String> getImages() {
            if (images == null) {
                images = new ArrayList<>();
            }
            return images;
        }

        public List<String> getBuilding() {
            if (building == null) {
                building = new ArrayList<>();
            }
            return building;
        }
    }

    /**
     * Both getters return "" for a missing name or value; a filled entry reads, for example, 预售证
     * as its name.
     */
    public class LisenseDescInfo implements Serializable {
        /**
         * name : 预售证
         * value : 京预售证字[2006]393号
         */

        @SerializedName("name")
        private String name;
        @SerializedName("value")
        private String value;

        public String getName() {
            return name == null ? "" : name;
        }

        public String getValue() {
            return value == null ? "" : value;
        }
    }

    /**
     * Same fields as HouseTypeResponse.ListInfo; price and the areas are strings such as "239.5"
     * and "61.5".
     */
    public class House implements Serializable{
        /**
         * house_type_id : 1
         * acreage : 56
         * ac_acreage : 61.5
         * orientation : 南北
         * summary : 3室1厅1卫
         * room_type : 5
         * price : 239.5
         * status : {"name":"销售状态","value":"在售"}
         */

        public String house_type_id;
        public String acreage;
        public String ac_acreage;
        public String orientation;
        public String summary;
        public String price;
        public String offer_price;
        public HouseTypeResponse.Status status;
        public List<String> apart_img;
        public List<String> room_type;
    }

    /**
     * The image type used by DynamicListInfo.image_list.
     */
    public class ImageListInfo implements Serializable {
        public String img_url;
        public String img_desc;
    }

    /**
     * One source's price for comparison; price is a list of strings read together with unit.
     */
    public class NetworkContrastList {
        public String source;
        public String source_name;
        public String source_logo;
        public int price_type;
        public String unit;
        public List<String> price;
    }

    /**
     * Holds update_time and the list of per-source price entries.
     */
    public class NetworkContrastInfo {
        public String update_time;
        public List<NetworkContrastList> list;
    }

    public class Acreage {
        public int show_type;
        public String unit;
        public List<String> acreage;
    }

    public class CurrentRat {
        public int price_type;
        public String unit;
        public List<String> price;
        public String update_time;
    }

    /**
     * Maps the JSON keys title, url, img, id, txt and type onto the banner* fields. Every getter
     * returns "" for null, so a banner with missing keys still yields usable strings.
     */
    public class HouseDetailBannerInfo {

        /**
         * title : 快来与“研究生”最近距离互动吧
         * url : https://www.baidu.com/
         * id : 2
         * txt :
         * type : 9
         */

        @SerializedName("title")
        private String bannerTitle;
        @SerializedName("url")
        private String bannerUrl;
        @SerializedName("img")
        private String bannerImg;
        @SerializedName("id")
        private String bannerId;
        @SerializedName("txt")
        private String bannerContent;
        /**
         * Stored as a String, so the sample's 9 must be compared as "9".
         */
        @SerializedName("type")
        private String bannerType;

        public String getBannerId() {
            return bannerId == null ? "" : bannerId;
        }

        public String getBannerUrl() {
            return bannerUrl == null ? "" : bannerUrl;
        }

        public String getBannerImg() {
            return bannerImg == null ? "" : bannerImg;
        }

        public String getBannerType() {
            return bannerType == null ? "" : bannerType;
        }

        public String getBannerTitle() {
            return bannerTitle == null ? "" : bannerTitle;
        }

        public String getBannerContent() {
            return bannerContent == null ? "" : bannerContent;
        }

    }
}
