/*
 * Gson data model for one feed card. The outer object carries a card id, an update time, a date
 * and a type string holding one of the CARD_TYPE codes, while info holds the card's content.
 * IntelligenceInfo is one flat class with fields for many card kinds, such as Q&A, video, special
 * rooms and project news, plus nested lists of SpecialInfo and ProjectInfo. ProjectInfo in turn
 * nests small value types for price, area, status, project type and card price, and reuses
 * IntelligenceInfo for its dynamic and special tags. All classes are Serializable and expose
 * public fields that Gson fills by their @SerializedName keys.
 */
package com.telroro.kanjiaestate.intelligence.model.entities;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Fields are public and mutable and are filled straight from JSON, so any key missing from the
 * response leaves its field null, or 0 for primitives; readers must check before use.
 */
public final class Intelligence implements Serializable {

    /**
     * A fixed serial version lets instances written before a field is added or removed still be
     * read back by Java serialization, with new fields taking their default values; every class in
     * this file uses the same -1.
     */
    private static final long serialVersionUID = -1L;

    /**
     * Codes are Strings because the type field below is a String, so compare with equals: == on
     * strings checks identity and can fail for a parsed "1".
     */
    public static final String CARD_TYPE_INFORMATION_FLOW = "1";//咨询资讯
    public static final String CARD_TYPE_ARTICLE = "2";//看房报告
    public static final String CARD_TYPE_PROJECT_NEWS = "3";//项目动态
    public static final String CARD_TYPE_PRESALE_CERTIFICATE = "4";//预售证
    public static final String CARD_TYPE_OFFER = "5";//底价
    public static final String CARD_TYPE_SPECIAL_ROOM = "6";//特价房
    public static final String CARD_TYPE_CONSULTANT_QA = "7";//顾问问答
    public static final String CARD_TYPE_CONSULTANT_COMMENT = "8";//顾问评论
    public static final String CARD_TYPE_SPECIAL_TOPIC = "9";//专题
    public static final String CARD_TYPE_VIDEO = "10";//视频
    /**
     * The codes 101 and 102 sit outside the 1 to 10 run of the other card kinds.
     */
    public static final String CARD_TYPE_QA = "101";//问答
    public static final String CARD_TYPE_PREFERRED_CONSULTANT = "102";//优选顾问

    @SerializedName("card_id")
    public String cardID;//卡片id
    /**
     * The JSON key is update_datetime while the Java name is timestamp; the value stays raw text
     * and no date or number parsing happens in this class.
     */
    @SerializedName("update_datetime")
    public String timestamp;//时间戳
    /**
     * Holds the card body; a card whose JSON lacks info leaves this null, so check it before
     * reading any nested field.
     */
    @SerializedName("info")
    public IntelligenceInfo info;
    /**
     * Takes whatever code the server sends; Gson does no validation, so a code not among the
     * CARD_TYPE constants is stored unchanged.
     */
    @SerializedName("type")
    public String type;
    /**
     * Separate from info.date, which comes from the nested object; both are unparsed strings.
     */
    @SerializedName("date")
    public String date;

    /**
     * Body for every card kind in one flat class: fields unrelated to a card's kind stay null or 0
     * after parsing, and the nested types below are reached only through its lists and
     * ProjectInfo's tags.
     */
    public static final class IntelligenceInfo implements Serializable{

        private static final long serialVersionUID = -1L;

        /**
         * Id of the content itself, distinct from the outer cardID.
         */
        @SerializedName("id")
        public String id;//卡片资讯id
        @SerializedName("title")
        public String title;
        @SerializedName("date")
        public String date;
        @SerializedName("main_text")
        public String mainText;
        /**
         * Read from a JSON array of strings; when the key is absent the list is null, not empty.
         */
        @SerializedName("img_info")
        public List<String> imgInfo;
        /**
         * Nested object of two ints; a missing sub_info leaves this null, so subInfo.subType needs
         * a null guard.
         */
        @SerializedName("sub_info")
        public SubInfo subInfo;
        @SerializedName("project_id")
        public String projectID;
        /**
         * Array of project objects kept apart from the single projectID string above; nothing in
         * this class keeps the two in step.
         */
        @SerializedName("project_info")
        public List<ProjectInfo> projectInfo;
        @SerializedName("datetime")
        public String datetime;//最后更新时间
        @SerializedName("description")
        public String description;//问答描述
        @SerializedName("desc")
        public String desc;
        @SerializedName("content")
        public String content;//专题描述
        @SerializedName("tag")
        public String tag;//标签
        /**
         * Counts such as this and likeNum arrive as strings, so convert them before arithmetic;
         * Integer.parseInt throws NumberFormatException on non-numeric text or an empty string.
         */
        @SerializedName("see_num")
        public String seeNum;//查看总人数
        @SerializedName("like_num")
        public String likeNum;//点赞人数
        /**
         * Unlike the string counts this flag is an int, so a missing key reads as 0, the not-liked
         * state.
         */
        @SerializedName("is_like")
        public int isLike;//是否点赞该帖子 1是点赞 0是未点赞

        @SerializedName("purchase_purpose")
        public String purchasePurpose;//购房目的
        @SerializedName("valid_end_datetime")
        public String validEndDatetime;//长按钮显示截止日期
        @SerializedName("issue_datetime")
        public String issueDatetime;
        @SerializedName("publish_datetime")
        public String publishDatetime;
        @SerializedName("question_id")
        public String questionID;//问答问题
        @SerializedName("img_url")
        public String imgUrl;//提问者头像
        @SerializedName("questioner_nickname")
        public String questionerNickname;//提问者昵称
        @SerializedName("answerer_id")
        public String answererID;//答主id
        @SerializedName("employee_id")
        public String employeeID; //员工id
        @SerializedName("employee_name")
        public String employeeName;
        @SerializedName("headline_child_type")
        public String headlineChildType;//子集专题
        /**
         * Comparing these values as text puts "10" before "9", so the descending order needs a
         * numeric parse first.
         */
        @SerializedName("sort")
        public String sort;//自定义排序 倒序 大数据在前小数据在后
        @SerializedName("special")
        public List<SpecialInfo> special;//特价房信息
        @SerializedName("creator")
        public String creator;//员工姓名
        @SerializedName("jump_url")
        public String jumpUrl;//跳转地址

        @SerializedName("url")
        public String url;//视频播放地址
        @SerializedName("url_title")
        public String urlTitle;//视频播放标题
        @SerializedName("url_image")
        public String urlImage;//视频播放图
        @SerializedName("video_long")
        public String videoLong;//视频时长分钟
        @SerializedName("video_img")
        public String videoImg;//视频缩略图
        @SerializedName("video_url")
        public String videoUrl;//视频地址
        @SerializedName("video_header_img")
        public String videoHeaderImg;//视频用户头像
        @SerializedName("video_suffix")
        public String videoSuffix;//视频名称
        @SerializedName("video_width")
        public String videoWidth;//视频宽
        @SerializedName("video_height")
        public String videoHeight;//视频高
        @SerializedName("overall_construct_acreage")
        public String overallConstructAcreage;//整体建筑面积
        @SerializedName("business_construct_acreage")
        public String businessConstructAcreage;//商办建筑面积
        @SerializedName("join_building")
        public String joinBuilding;//参与评审楼盘
        @SerializedName("overall_construct_num")
        public String overallConstructNum;//整体栋数
        @SerializedName("business_constrict_num")
        public String businessConstrictNum;//  商办栋数
        @SerializedName("license_number")
        public String licenseNumber;//  许可证号
        @SerializedName("detail_url")
        public String detailUrl;//详情url
        @SerializedName("area")
        public String area;
        @SerializedName("total_price_min")
        public String totalPriceMin;//最小总价 问答0.00~ 总价 底价0.00~
        @SerializedName("total_price_max")
        public String totalPriceMax;//最大总价
        @SerializedName("order_num")
        public String orderNum;//订单量
        @SerializedName("like_total")
        public String likeTotal;//总点赞数
        @SerializedName("good_skill")
        public String goodSkill;
        @SerializedName("skill_des")
        public String skillDesc;
        @SerializedName("type")
        public String type;
        @SerializedName("relation_building_ids")
        public String relationBuildingIds;
        @SerializedName("relation_project_ids")
        public String relationProjectIds;
        @SerializedName("cover_img")
        public String coverImg;//专题封面图
        @SerializedName("pay_info")
        public String payInfo;//地下室享受吧文案
        //项目动态
        @SerializedName("end_time")
        public long endTime;//倒计时结束时间时间戳
        /**
         * Three image lists sit side by side under different keys, imgInfo, imageList and imgs;
         * each is filled only from its own key.
         */
        @SerializedName("image_list")
        public List<String> imageList;//欣赏美图返回为 List<String>
        @SerializedName("imgs")
        public List<String> imgs;//看房报告图
        /**
         * Unlike imgs this key must hold a single string; Gson throws JsonSyntaxException if the
         * response sends an array here.
         */
        @SerializedName("imgs_info")
        public String imgsInfo;//看房报告图
        @SerializedName("introduction")
        public String introduction;//看房
        /**
         * 特价房返回的2个字段
         * author_id	String	发起人id
         * employee_id	String	员工id
         */
        @SerializedName("author_id")
        public String authorID;//发起人id
        /**
         * Gson accepts both 5 and "5" for this int, but text that is not a number fails the whole
         * parse.
         */
        @SerializedName("see_project_num")
        public int seeProjectNum;
        @SerializedName("avatar")
        public String avatar;//用户头像
        @SerializedName("username")
        public String username;//管家名称

        /**
         * One entry of the special list; every value, prices and end time included, stays a raw
         * string, and isShow is text rather than a boolean.
         */
        public static final class SpecialInfo implements Serializable{

            private static final long serialVersionUID = -1L;

            @SerializedName("project_id")
            public String projectId;
            @SerializedName("type")
            public String type;
            @SerializedName("acreage")
            public String acreage;
            @SerializedName("price")
            public String price;
            @SerializedName("special_price")
            public String specialPrice;
            @SerializedName("house_num")
            public String houseNum;
            @SerializedName("end_datetime")
            public String endDateTime;
            @SerializedName("is_show")
            public String isShow;

        }

        /**
         * Project summary attached to a card; it nests IntelligenceInfo through dynamicTag and
         * specialTag, so the two types refer to each other and a parse goes as deep as the JSON
         * nests.
         */
        public static final class ProjectInfo implements Serializable{


            private static final long serialVersionUID = -1L;

            @SerializedName("project_id")
            public String projectID;
            @SerializedName("city_id")
            public String cityID;
            @SerializedName("name")
            public String name;//项目名
            @SerializedName("district_name")
            public String districtName;
            @SerializedName("lat")
            public String lat;
            @SerializedName("lng")
            public String lng;
            @SerializedName("distinguish_tag")
            public int distinguishTag;//1赫蓝预售证 2开盘 3总代 4其他O类
            @SerializedName("trade_area_desc")
            public String tradeAreaDesc;
            @SerializedName("index_img")
            public String indexImg;
            @SerializedName("see_num")
            public String seeNum;
            /**
             * Two area objects of the same Acreage shape under different keys; either may be null
             * while the other is set.
             */
            @SerializedName("ac_acreage")
            public Acreage acAcreage;
            @SerializedName("acreage")
            public Acreage acreage;
            @SerializedName("is_cooperate")
            public String isCooperate;//是否有金伴侣 true为有
            @SerializedName("cooperation_tag")
            public String cooperationTag;
            @SerializedName("price")
            public String price;
            @SerializedName("status")
            public ProjectStatus status;

            @SerializedName("guarantee_tag")
            public List<String> guaranteeTag;
            @SerializedName("tags")
            public List<String> tags;
            /**
             * Gson reads this with nextInt, so 1.0 in the JSON is accepted but 1.5 fails the parse
             * instead of being truncated.
             */
            @SerializedName("distance")
            public int distance;//距我的直线距离
            /**
             * Reuses the full card body type for a tag, so only the fields present in the tag's
             * JSON get values.
             */
            @SerializedName("dynamic_tag")
            public IntelligenceInfo dynamicTag;
            /**
             * Each of these four is an independent ProjectPrice; any of them may be null while the
             * others are set.
             */
            @SerializedName("total_price")
            public ProjectPrice totalPrice;//官方总价
            @SerializedName("new_total_price")
            public ProjectPrice newTotalPrice;//实际总价
            @SerializedName("current_rate")
            public ProjectPrice currentRate;//官方打折率
            @SerializedName("new_current_rate")
            public ProjectPrice newCurrentRate;//实际打折率
            @SerializedName("is_hot_see")
            public int isHotSee;
            @SerializedName("special_tag")
            public IntelligenceInfo specialTag;//特价房
            @SerializedName("is_video")
            public int isVideo;

            @SerializedName("is_special_price_house")
            public int isSpecialPriceHouse;
            @SerializedName("special_price_house_desc")
            public String specialPriceHouseDesc;//VIP限时特惠折扣
            @SerializedName("app_acitivity_pic")
            public String appActivityPic;
            @SerializedName("card_price")
            public CardPrice cardPrice;
            @SerializedName("pay_info")
            public String payInfo;//地下室享受吧文案
            @SerializedName("is_specialty_review")
            public int isSpecialtyReview;

            @SerializedName("price_min")
            public String priceMin;
            @SerializedName("price_max")
            public String priceMax;
            @SerializedName("project_type")
            public ProjectType projectType;
            @SerializedName("price_total_min")
            public String priceTotalMin;

            public static final class ProjectType implements Serializable{

                private static final long serialVersionUID = -1L;

                @SerializedName("value")
                public String value;
                @SerializedName("name")
                public String name;

            }

            /**
             * Prices are a list of strings with the unit held apart, so a reader joins or parses
             * them itself; priceType says how the list is read.
             */
            public static final class ProjectPrice implements Serializable{

                private static final long serialVersionUID = -1L;

                @SerializedName("price")
                public List<String> price;
                @SerializedName("unit")
                public String unit;
                @SerializedName("price_type")//0：范围 1：区间
                public int priceType;

            }

            public static final class CardPrice implements Serializable{

                private static final long serialVersionUID = -1L;

                @SerializedName("label")
                public String label;
                @SerializedName("unit")
                public String unit;
                @SerializedName("value")
                public String value;

            }

            public static final class ProjectStatus implements Serializable{

                private static final long serialVersionUID = -1L;

                @SerializedName("name")
                public String name;
                @SerializedName("value")
                public String value;

            }

            /**
             * Same layout as ProjectPrice: a string list read according to showType, with the unit
             * kept separate.
             */
            public static final class Acreage implements Serializable{

                private static final long serialVersionUID = -1L;

                @SerializedName("show_type")
                public int showType; //0：范围 1：区间
                @SerializedName("unit")
                public String unit;
                @SerializedName("acreage")
                public List<String> acreage;

            }
        }


        /**
         * Holds two ints only; a missing key leaves 0, which cannot be told apart from a 0 the
         * server sent.
         */
        public static final class SubInfo implements Serializable{

            private static final long serialVersionUID = -1L;

            @SerializedName("sub_type")
            public int subType;
            @SerializedName("value")
            public int value;


        }


    }





}
