/*
 * Gson-bound model of one project card in a project list, with nested types for status, card
 * price, acreage, project type, images, opening prices and a dynamic tag. Most getters shield
 * callers from missing JSON keys by returning an empty string or empty list instead of null, while
 * others return the nested object itself, which may be null. Two flag getters turn raw strings
 * into ints: getIsFavorite maps onto 1 or 2, and getIsSpecialpricehouse falls back to 2 when
 * parsing fails. sendType, HouseType, isChecked and isShowIndex carry no JSON annotation and are
 * set through setters.
 */
package com.telroro.kanjiaestate.house.model.entity;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 楼盘列表实体类
 */
public class GlobalHouseEntity implements Serializable {
    /**
     * 楼盘id
     */
    @SerializedName("project_id")
    private String projectId;

    /**
     * 楼盘海报缩略图
     */
    @SerializedName("index_img")
    private String image;

    /**
     * 是否收藏
     */
    @SerializedName("is_favorite")
    public String isFavorite;
    /**
     * 是否满足百分百安全购房
     */
    @SerializedName("is_safe_shop")
    public String isSafeShop;

    /**
     * 楼盘名称
     */
    @SerializedName("name")
    private String name;
    /**
     * 楼盘标签
     */
    @SerializedName("project_label")
    public  String  projectLabel;
    /**
     * 楼盘是否包含视频：1：包含
     */
    @SerializedName("is_video")
    private int isVideo;
    /**
     * 楼盘主力户型
     */
    @SerializedName("brand_desc")
    public ArrayList<String> branddesc;


    /**
     * 地址
     */
    @SerializedName("address")
    public String address;
    /**
     * 特殊标签信息，去除掉卓索喊价的楼盘的值
     */
    @SerializedName("distinguish_tag")
    private String distinguishTag;

    /**
     * 楼盘状态
     */
    @SerializedName("status")
    private Status status;

    /**
     * 楼盘类型
     */
    @SerializedName("project_type")
    public ProjectTypeInfo projectType;

    /**
     * 楼盘标签
     */
    @SerializedName("tags")
    private ArrayList<String> tags;

    /**
     * 合作标签
     */
    @SerializedName("cooperation_tag")
    private String cooperationTag;

    /**
     * 是否特价楼盘, 1 表示特价楼盘
     */
    @SerializedName("is_special_price_house")
    private String isSpecialpricehouse;
    /**
     * 特价楼盘
     */
    @SerializedName("special_price_house_desc")
    public String specialpricehousedesc;

    /**
     * 套内建面描述
     */
    @SerializedName("acreage")
    private Acreage acreage;
    /**
     * 套内面积
     */
    @SerializedName("ac_acreage")
    private Acreage acAcreage;

    /**
     * 单价
     */
    @SerializedName("card_price")
    private CardPrice cardPrice;

    /**
     * 价格
     */
    @SerializedName("price_min")
    public String priceMin;
    public String sendType;
    /**
     * 最新开盘价格
     */
    @SerializedName("project_price_min")
    public NewPriceMin newPriceMin;
    /**
     * 最新开盘总价
     */
    @SerializedName("new_total_price")
    public NewTotalpriceInfo newtotalprice;

    /**
     * 最新成交均价
     */
    @SerializedName("new_current_rate")
    public NewCurrentRateInfo newCurrentRate;

    /**
     * 地铁楼盘标签（只在地铁搜索结果页有值）
     */
    @SerializedName("distancia_desc")
    public String distanciaDesc;

    /**
     * 商圈文案描述
     */
    @SerializedName("trade_area_desc")
    private String tradeAreaDesc;

    /**
     * Capitalised field without an annotation; read and written here only through getHouseType and
     * setHouseType, and 0 until set.
     */
    private int HouseType;

    /**
     * 楼盘实景图
     */
    @SerializedName("hot_images")
    public HotImages hotImage;
    /**
     * 立即抢收集，缺房源标签
     */
    @SerializedName("lack_tag")
    public String lacktag;
    /**
     * 是否有折扣房源标签
     */
    @SerializedName("is_discount")
    public String isdiscount;
    /**
     * 热销标签
     */
    @SerializedName("hot_sale")
    public String hotsale;
    /**
     * 开盘时间标签
     */
    @SerializedName("open_time")
    public String opentime;
    /**
     * 是否可按揭标签
     */
    @SerializedName("pay_info")
    public String payinfo;
    /**
     * 动态标签
     */
    @SerializedName("dynamic_tag")
    public SpecialTagInfo dynamicTag;
    /**
     * 活动宣传图
     */
    @SerializedName("app_acitivity_pic")
    public  String  appAcitivitypic;

    /**
     * Selection state kept on the item itself, false until setChecked is called; because it lives
     * on the entity, reusing the same object in another list carries the state with it.
     */
    private boolean isChecked;

    // 房源列表是否显示序号
    private boolean isShowIndex;

    public String getIsSafeShop() {
        return isSafeShop;
    }

    public void setIsSafeShop(String isSafeShop) {
        this.isSafeShop = isSafeShop;
    }

    /**
     * Maps the string flag to 2 when it equals exactly "1" and to 1 otherwise, including null or
     * empty; for example "1" gives 2, "0" gives 1 and a missing key gives 1. Code comparing
     * against the raw JSON value must account for this mapping.
     */
    public int getIsFavorite() {
        if (TextUtils.isEmpty(isFavorite))
            return 1;
        else {
            if (isFavorite.equals("1")) {
                return 2;
            }else{
                return 1;
            }
        }
    }

    /**
     * Null becomes an empty string; the same guard appears in the other String getters with a null
     * check, while plain getters such as getName and getImage return null for a missing key.
     */
    public String getProjectLabel() {
        return projectLabel==null?"":projectLabel;
    }

    public HotImages getHotImage() {
        return hotImage;
    }

    /**
     * True only for the exact value 1; a missing key leaves the int at 0, which reads as false.
     */
    public boolean isVideo() {
        return isVideo == 1;
    }

    public String getPriceMin() {
        return priceMin==null?"":priceMin;
    }

    public String getSendType() {
        return sendType;
    }

    public void setSendType(String sendType) {
        this.sendType = sendType;
    }

    /**
     * Creates and stores an empty list when the key is missing, so items added to the returned
     * list stay on the entity; getTags, by contrast, returns a new list that is not kept.
     */
    public ArrayList<String> getBranddesc() {
        if(branddesc==null){
            branddesc = new ArrayList<>();
        }
        return branddesc;
    }

    public String getAddress() {
        return address==null?"":address;
    }

    public String getDistinguishTag() {
        return distinguishTag==null?"":distinguishTag;
    }

    /**
     * These one-line accessors return the parsed values unchanged, so any of them can be null.
     */
    public String getProjectId() {return projectId;}
    public void setProjectId(String projectId) {this.projectId = projectId;}
    public String getImage() {return image;}
    public String getName() {return name;}
    public Status getStatus() {return status;}
    public CardPrice getCardPrice() {return cardPrice;}
    public String getTradeAreaDesc() {return tradeAreaDesc;}
    public String getSpecialpricehousedesc() {return specialpricehousedesc;}
    public NewTotalpriceInfo getNewtotalprice() {return newtotalprice;}
    public NewCurrentRateInfo getNewCurrentRate() {return newCurrentRate;}
    public String getLacktag() {return lacktag;}
    public String getIsdiscount() {return isdiscount;}
    public String getHotsale() {return hotsale;}
    public String getOpentime() {return opentime;}
    public String getPayinfo() {return payinfo;}

    /**
     * Inner class with public unannotated fields, so under Gson's default naming its JSON keys are
     * the field names "name" and "value"; both getters return an empty string for null.
     */
    public class ProjectTypeInfo implements Serializable{
        /**
         * 楼盘类型
         */
        public String name;

        public String value;

        public String getName() {
            return name==null?"":name;
        }

        public String getValue() {
            return value==null?"":value;
        }
    }

    public ProjectTypeInfo getProjectType() {
        return projectType;
    }

    /**
     * Client-side flags only: both booleans default to false and no annotated key fills them.
     */
    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public boolean isShowIndex() {
        return isShowIndex;
    }

    public void setShowIndex(boolean showIndex) {
        isShowIndex = showIndex;
    }

    /**
     * Project status as a value/name pair; both getters return an empty string when the key is
     * missing.
     */
    public static class Status implements Serializable {
        /**
         * 状态
         */
        @SerializedName("value")
        private String value;
        /**
         * 名称
         */
        @SerializedName("name")
        private String name;

        public String getValue() {

            return value==null?"":value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getName() {
            return name==null?"":name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Price shown on the card as label, value and unit; each getter returns an empty string for a
     * missing part, so joining the three never prints "null".
     */
    public static class CardPrice implements Serializable {
        /**
         * 价格描述 如 均价
         */
        @SerializedName("label")
        private String label;
        /**
         * 价格数值
         */
        @SerializedName("value")
        private String value;
        /**
         * 价格类型 如 元/㎡
         */
        @SerializedName("unit")
        private String unit;

        public String getLabel() {
            return label==null?"":label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getValue() {
            return value==null?"":value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getUnit() {
            return unit==null?"":unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }
    }

    public static class Acreage implements Serializable {

        /**
         * 具体描述 如 建面 99-100㎡
         */
        @SerializedName("acreage")
        private List<String> acreage;

        /**
         * 如 100㎡
         */
        @SerializedName("unit")
        private String unit;

        /**
         * showType:1:表示显示具体描述 2:表示显示unit
         */
        @SerializedName("show_type")
        private int showtype;

        /**
         * Returns a new empty list on null without storing it, so additions to that list are lost;
         * use setAcreage to attach values.
         */
        public List<String> getAcreage() {
            if (acreage==null){
                return new ArrayList<>();
            }
            return acreage;
        }

        /**
         * Returns 0 when show_type is missing, which is neither documented mode 1 nor 2, so
         * callers need a default branch.
         */
        public int getShowtype() {
            return showtype;
        }

        public void setAcreage(List<String> acreage) {
            this.acreage = acreage;
        }

        public String getUnit() {
            return unit==null?"":unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public void setShowtype(int showtype) {
            this.showtype = showtype;
        }
    }

    /**
     * Dynamic tag with unannotated public fields that Gson's default naming binds by field name;
     * all four getters substitute an empty string for null.
     */
    public static class SpecialTagInfo implements Serializable {
        /**
         * 动态标签
         */
        public  String  title;
        /**
         * 动态标签详情
         */
        public  String  content;
        /**
         * 缩略图
         */
        public  String  img_url;
        /**
         * 更新日期
         */
        public  String  date;
        public String getImg_url() {
            return img_url==null?"":img_url;
        }

        public String getTitle() {
            return title==null?"":title;
        }

        public String getContent() {
            return content==null?"":content;
        }

        public String getDate() {
            return date==null?"":date;
        }
    }

    /**
     * Image list and count are parsed from separate keys, so imgTotal is independent of
     * getImgList().size(); the getter returns a fresh empty list when img_list is missing.
     */
    public class HotImages implements Serializable {
        @SerializedName("img_list")
        private List<String> imgList;
        @SerializedName("img_total")
        private int imgTotal;

        public List<String> getImgList() {
            if (imgList == null) {
                return new ArrayList<>();
            }
            return imgList;
        }

        public int getImgTotal() {
            return imgTotal;
        }
    }

    /**
     * 最新开盘价
     */
    public class NewPriceMin implements Serializable {
        /**
         * 楼盘最新成交价
         */
        @SerializedName("price")
        private String price;
        /**
         * 楼盘最新价格unit，button按钮显示
         */
        @SerializedName("unit")
        private String unit;

        public String getUnit() {
            return unit==null?"":unit;
        }

        /**
         * Both getters return an empty string for null, so a missing price renders as blank rather
         * than "null".
         */
        public String getPrice() {
            return price==null?"":price;
        }
    }

    /**
     * 最新开盘总价类
     */
    public   class  NewTotalpriceInfo implements Serializable{

        /**
         * Public list filled from "price"; getPrice replaces null with a stored empty list, so
         * later reads and writes share one instance.
         */
        public ArrayList<String> price;

        /**
         * Private and only read through getPrice_type, which returns an empty string when it is
         * missing.
         */
        private  String  price_type;

        public  String  unit;

        public String getPrice_type() {
            return price_type==null?"":price_type;
        }

        public String getUnit() {
            return unit==null?"":unit;
        }

        public ArrayList<String> getPrice() {
            if(price==null){
                price=new ArrayList<>();
            }
            return price;

        }
    }

    /**
     * 最新成交单价类
     */
    public   class  NewCurrentRateInfo implements Serializable{

        /**
         * Same shape and null handling as NewTotalpriceInfo: a price list stored on first access,
         * a private price_type and a unit.
         */
        public ArrayList<String> price;

        private  String  price_type;

        public  String  unit;

        public String getPrice_type() {
            return price_type==null?"":price_type;
        }

        public String getUnit() {
            return unit==null?"":unit;
        }

        public ArrayList<String> getPrice() {
            if(price==null){
                price=new ArrayList<>();
            }
            return price;
        }
    }

    public Acreage getAcreage() {
        return acreage;
    }

    public void setAcreage(Acreage acreage) {
        this.acreage = acreage;
    }

    public Acreage getAcAcreage() {
        return acAcreage;
    }

    public void setAcAcreage(Acreage acAcreage) {
        this.acAcreage = acAcreage;
    }

    public String getCooperationTag() {
        return cooperationTag==null?"":cooperationTag;
    }

    public void setCooperationTag(String cooperationTag) {
        this.cooperationTag = cooperationTag;
    }

    /**
     * Integer.parseInt throws NumberFormatException for null, empty or non-numeric text, and each
     * such case yields 2; so "1" gives 1, "0" gives 0 and a missing key gives 2.
     */
    public int getIsSpecialpricehouse() {
        try {
            return Integer.parseInt(isSpecialpricehouse);
        } catch (NumberFormatException e) {
            return 2;
        }

    }

    public int getHouseType() {
        return HouseType;
    }

    public void setHouseType(int houseType) {
        HouseType = houseType;
    }

    /**
     * Missing tags yield a new empty list that is not stored, unlike getBranddesc, so add tags
     * through setTags.
     */
    public ArrayList<String> getTags() {
        if(tags==null){
            return new ArrayList<>();
        }
        return tags;
    }

    /**
     * distancia_desc is only filled on subway search results, so other lists get an empty string
     * here.
     */
    public String getDistanciaDesc() {
        return distanciaDesc == null ? "" : distanciaDesc;
    }

    /**
     * Returns the nested price object as parsed, null when project_price_min is absent; check it
     * before calling getPrice or getUnit.
     */
    public NewPriceMin getNewPriceMin() {
        return newPriceMin;
    }

    public void setTags(ArrayList<String> tags) {
        this.tags = tags;
    }

    /**
     * Returns null when dynamic_tag is absent; the SpecialTagInfo getters guard only its fields,
     * not the object itself.
     */
    public SpecialTagInfo getDynamicTag() {
        return dynamicTag;
    }
}
