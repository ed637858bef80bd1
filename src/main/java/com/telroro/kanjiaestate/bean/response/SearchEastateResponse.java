/*
 * Paged estate search result. The counters say where this page sits, list holds one EastateInfo
 * per estate, and further blocks carry a recommended employee, a slogan banner, developer brands
 * and a consultant list. Most nested types are static; AcreageInfo and CardPriceInfo are also used
 * by CollectionRes and EastateRes, so changing their fields changes those responses too.
 * look_house is the only private field, and its getter turns null into "".
 */
package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResBean;

import java.util.ArrayList;
import java.util.List;

public class SearchEastateResponse extends BaseResBean {

    /**
     * count : 30
     * page : 1
     * page_size : 15
     * has_more : 1
     * total : 30
     * order_employee : {"employee_id":"751","see_num":"3081","order_num":"2102","employee_name":"推荐销售","avatar":"","msg":"置业顾问","academy":"魏公村店","comment":{"global_comment":""}}
     * sell_out_num : 5
     */

    public int count;
    /**
     * In the sample, page 1 with page_size 15 and total 30 comes with has_more 1. The values are
     * stored as sent, and nothing here derives one from another.
     */
    public int page;
    public int page_size;
    public int has_more;
    public int total;
    public int sell_out_num;
    public OrderEmployee order_employee;
    private String look_house;
    public ProjectBanner project_list_slogan;
    public List<Brand> brand_developer_list;
    public ArrayList<EastateInfo> list;

    /**
     * Typed as this class's inner RecommendConsultant, whose Consultant has no msg field, unlike
     * EastateRes.Consultant.
     */
    public RecommendConsultant employee;

    /**
     * Returns "" when the look_house key was absent or null, so callers can use the text without a
     * null check.
     */
    public String getLook_house() {
        return look_house == null ? "" : look_house;
    }

    /**
     * One search hit. special_tag and dynamic_tag share the SpecialTagInfo shape, and review is a
     * plain string rather than an object.
     */
    public static class EastateInfo {
        public String name;
        public String district_name;
        public String trade_area;
        public String trade_area_desc;
        public String see_num;
        public String project_id;
        public String app_acitivity_pic;
        public String index_img;
        public String cooperation_tag;
        public String review;
        public int is_hot_see;
        public int is_specialty_review;
        public int is_special_price_house;
        public ProjectTypeInfo project_type;
        public List<String> tags;
        /**
         * The sample area list ["98-399"] holds one range string, while the CollectionRes sample
         * uses two bounds, ["65","118"], so code must not assume a fixed element count.
         */
        public AcreageInfo ac_acreage;
        public AcreageInfo acreage;
        public StatusInfo status;
        public TotalPriceInfo total_price;
        public SpecialTagInfo special_tag;
        public SpecialTagInfo dynamic_tag;
        public CardPriceInfo card_price;
    }

    /**
     * A label, value and unit triple shown on estate cards; CollectionRes.CollectionInfo and
     * EastateRes.SeeOtherInfo point at this same class.
     */
    public static class CardPriceInfo {
        public String value;
        public String unit;
        public String label;
    }

    public static class Brand {
        /**
         * brand_name : 首旅如家|如家酒店集团
         * short_desc : 中国领先的中高端酒店集团,国内最大的商
         * brand_tag : 开发商
         */

        public String brand_name;
        public String short_desc;
        public String img_path;
        public String brand_tag;
    }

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

    public static class ProjectTypeInfo {
        /**
         * name : 接待对象
         * value : 住宅
         */

        public String name;
        public String value;
    }

    public static class StatusInfo {
        /**
         * name : 销售状态
         * value : 在售
         */

        public String name;
        public String value;
    }

    public static class AcreageInfo {
        /**
         * acreage : ["98-399"]
         * show_type : 1
         * unit : ㎡
         */

        public int show_type;
        public String unit;
        public List<String> acreage;
    }

    /**
     * price uses the same string-list form, for example ["56","221"] with unit 万元.
     */
    public static class TotalPriceInfo {
        /**
         * price : ["56","221"]
         * price_type : 1
         * unit : 万元
         */

        public int price_type;
        public String unit;
        public List<String> price;
    }

    public static class HouseType {
        public String room_type;
        public String description;
        public int total;
    }

    /**
     * range is a list of integers, while toal and percentage are single ints; Transaction groups
     * these Price entries with a SeeNum total.
     */
    public static class Price {
        public int percentage;
        public int toal;
        public List<Integer> range;
    }

    public static class SeeNum {
        public int total;
    }

    public static class Transaction {
        public SeeNum see_num;
        public List<Price> price;
    }

    /**
     * Non-static, unlike its Comment type, which holds only global_comment.
     */
    public class OrderEmployee {
        /**
         * employee_id : 751
         * see_num : 3081
         * order_num : 2102
         * employee_name : 推荐销售
         * avatar :
         * msg : 置业顾问
         * academy : 魏公村店
         * comment : {"global_comment":""}
         */

        public String employee_id;
        public String see_num;
        public String order_num;
        public String employee_name;
        public String avatar;
        public String msg;
        public String academy;
        public Comment comment;
    }

    public static class Comment {
        /**
         * global_comment :
         */

        public String global_comment;
    }

    /**
     * A slogan banner with an image, a target url and an id, all strings.
     */
    public static class ProjectBanner {

        public String img;
        public String url;
        public  String id;
    }

    public class RecommendConsultant {
        /**
         * title : 置业顾问
         */

        public String title;

        public List<Consultant> list;
    }

    public class Consultant {
        /**
         * employee_id : 53
         * employee_name : 圆通快递置业顾问
         * see_num : 2981
         * order_num : 715
         * academy : 魏公村店
         */

        public String employee_id;
        public String employee_name;
        public String avatar;
        public String academy;
        public String see_num;
        public String order_num;
    }
}
