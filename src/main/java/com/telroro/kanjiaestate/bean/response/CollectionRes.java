/*
 * Holds a collection list response: a title, a type, a count and the list of collected estates,
 * each a CollectionInfo with location, price, area, tags and status. Nested price, city, status
 * and project-type holders are declared here. Area and card price come from SearchEastateResponse,
 * so the estate card data has the same shape as search results.
 */
package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResBean;

import java.util.List;

public class CollectionRes extends BaseResBean {

    public String title;
    /**
     * type : 1
     */
    public int type;

    public List<CollectionInfo> list;
    /**
     * count : 10
     */

    public int count;

    public class CollectionInfo {
        /**
         * district_id : 34
         * name : 双流东站高新菁华
         * trade_area : 东郊记忆/双流国际枢纽
         * trade_area_desc : 1.6km丨云盘
         * see_num : 34
         * project_id : df6fefc230441111bbab0c
         * type : 1
         * cooperation_tag : 海量团购
         * is_hot_see : 0
         * is_specialty_review : 0
         * is_special_price_house : 0
         * ac_acreage : {"acreage":["65","118"],"show_type":1,"unit":"㎡"}
         * total_price : {"price":["132","195"],"price_type":1,"unit":"万元"}
         * city_info : {"city_id":"1","city_name":"北京市"}
         * tags : ["海量团购","TOP用户服务说","最佳置业顾问服务","VIP看房特权","智能议价"]
         */

        public String district_id;
        public String name;
        public String trade_area;
        public String trade_area_desc;
        public String see_num;
        public String project_id;
        public String app_acitivity_pic;
        public String index_img;
        public int type;
        public String cooperation_tag;
        public int is_hot_see;
        public int is_specialty_review;
        public int is_special_price_house;
        /**
         * Uses this class's SpecialTagInfo, which holds title, img_url, content and date as
         * strings.
         */
        public SpecialTagInfo dynamic_tag;
        /**
         * acreage : ["65","118"]
         * show_type : 1
         * unit : ㎡
         */

        public SearchEastateResponse.AcreageInfo ac_acreage;
        /**
         * Shares SearchEastateResponse.AcreageInfo with ac_acreage above. The sample list
         * ["65","118"] carries two bounds as strings, so each must be parsed before comparing.
         */
        public SearchEastateResponse.AcreageInfo acreage;
        /**
         * price : ["132","195"]
         * price_type : 1
         * unit : 万元
         */

        public TotalPriceInfo total_price;
        /**
         * city_id : 1
         * city_name : 北京市
         */

        public CityList city_info;
        public String pay_info;
        public List<String> tags;
        public ProjectTypeInfo project_type;
        public StatusInfo status;
        public SearchEastateResponse.CardPriceInfo card_price;

        /**
         * A client-side selection flag that is not among the sample JSON keys. Its initializer
         * sets it to true, so an entry counts as checked until setCheck(false) is called.
         */
        private boolean isCheck = true;

        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }
    }

    public class ProjectTypeInfo {
        /**
         * name : 项目类型
         * value : 住宅
         */

        public String name;
        public String value;
    }

    /**
     * price holds strings, for example ["132","195"] with unit 万元, so numeric use needs each
     * element parsed; price_type is kept as sent.
     */
    public class TotalPriceInfo {
        public int price_type;
        public String unit;
        public List<String> price;
    }

    /***
     * 特权类型
     */
    public class SpecialTagInfo {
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

    public class CityList {
        public String city_id;
        public String city_name;
    }

    public class AcreageInfo {
        public int show_type;
        public String unit;
        public List<String> acreage;
    }

    public class StatusInfo {
        public String name;
        public String value;
    }
}
