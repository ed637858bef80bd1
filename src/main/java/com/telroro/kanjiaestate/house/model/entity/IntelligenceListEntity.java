/*
 * Carries one page of house news: a banner image, a more-pages flag and the news items. Each item
 * links to its house's card data (name, image, area, sale status, unit price and total price) and
 * to the user's subscription state for that house's news. No field has @SerializedName, so JSON
 * keys must match the field names. Nearly every getter returns its raw field, so missing values
 * come back null. SubProjectDynamic is the only class with a setter, which lets a subscription
 * change show without reloading the list.
 */
package com.telroro.kanjiaestate.house.model.entity;

import java.util.List;

/**
 * 楼盘动态列表
 */
public class IntelligenceListEntity {
    /**
     * 头图
     */
    private String banner;
    /**
     * 1 while more pages follow.
     */
    private int hasMore;
    private List<Intelligence> list;

    public String getBanner() {
        return banner;
    }

    /**
     * Values other than 1, such as 0 when the key is missing, end paging.
     */
    public boolean hasMore() {
        return hasMore == 1;
    }

    public List<Intelligence> getList() {
        return list;
    }


    /**
     * 单条楼盘动态
     */
    public static class Intelligence {
        private String id;
        //动态类型
        private int type;
        private String date;
        private String title;
        private String text;
        private ProjectInfo projectInfo;
        private SubProjectDynamic subProjectDynamic;

        public String getId() {
            return id;
        }

        public int getType() {
            return type;
        }

        public String getDate() {
            return date;
        }

        public String getTitle() {
            return title;
        }

        public String getText() {
            return text;
        }

        public ProjectInfo getProjectInfo() {
            return projectInfo;
        }

        public SubProjectDynamic getSubProjectDynamic() {
            return subProjectDynamic;
        }
    }

    /**
     * House card data attached to a news item; status, cardPrice and totalPrice are nested objects
     * and any of them may be null.
     */
    public static class ProjectInfo {
        private String projectId;
        private String projectName;
        private String indexImg;
        private String tradeAreaDesc;
        private Status status;
        private CardPrice cardPrice;
        private TotalPrice totalPrice;

        public String getProjectId() {
            return projectId;
        }

        public String getProjectName() {
            return projectName;
        }

        public String getIndexImg() {
            return indexImg;
        }

        public String getTradeAreaDesc() {
            return tradeAreaDesc;
        }

        public Status getStatus() {
            return status;
        }

        public CardPrice getCardPrice() {
            return cardPrice;
        }

        public TotalPrice getTotalPrice() {
            return totalPrice;
        }
    }

    /**
     * 售卖状态
     */
    public static class Status {
        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }
    }

    public static class CardPrice {
        private String label;
        private String value;
        private String unit;

        public String getLabel() {
            return label;
        }

        public String getValue() {
            return value;
        }

        public String getUnit() {
            return unit;
        }
    }

    public static class TotalPrice {
        /**
         * Several price strings share the one unit below.
         */
        private List<String> prices;
        private String unit;

        public List<String> getPrices() {
            return prices;
        }

        public String getUnit() {
            return unit;
        }
    }

    /**
     * 动态订阅状态 value: 1 已订阅
     */
    public static class SubProjectDynamic {
        private int value;
        private int subType;

        public int getValue() {
            return value;
        }

        /**
         * Lets the page change the subscription state it shows, for example to 1 after
         * subscribing, without fetching the list again.
         */
        public void setValue(int value) {
            this.value = value;
        }

        public int getSubType() {
            return subType;
        }
    }
}
