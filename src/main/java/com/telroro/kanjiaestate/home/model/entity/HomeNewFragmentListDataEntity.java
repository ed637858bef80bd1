/*
 * Response for one page of the home recommendation list: hasmore says whether another page
 * follows, list holds the project cards, and projectlistslogan carries an id. Each card bundles
 * sale status, card price, trade area, two acreage blocks, tags and a dated dynamic tag in nested
 * classes that only expose getters. Missing ints read as 0, and missing objects or lists as null.
 */
package com.telroro.kanjiaestate.home.model.entity;

import java.util.List;

/**
 * 首页 为你推荐(千人千面)列表
 */
public class HomeNewFragmentListDataEntity {

    //1 还有下一页
    private int hasmore;
    private List<HotProjectList> list;
    private projectListSloganInfo projectlistslogan;

    /**
     * Paging continues only when this is 1; 0, which a missing key also gives, and any other value
     * both mean there is no next page.
     */
    public int getHasmore() {
        return hasmore;
    }

    public List<HotProjectList> getList() {
        return list;
    }

    public projectListSloganInfo getProjectlistslogan() {
        return projectlistslogan;
    }

    public static class HotProjectList {
        private String projectId;
        private String name;
        private String indexImg;
        private StatusInfo status;
        /**
         * Price split into separate label, value and unit strings.
         */
        private CardPriceInfo cardPrice;
        private String tradeAreaDesc;
        /**
         * acreage and acAcreage share the AcreageInfo shape, each with its own showType, so one
         * can be a range while the other is a single value.
         */
        private AcreageInfo acreage;
        private AcreageInfo acAcreage;
        private List<String> tags;
        private dynamicTagInfo dynamicTag;
        //1 变价房
        private int isSpecialpriceHouse;
        private String appAcitivitypic;
        private String cooperationTag;

        public String getProjectId() {
            return projectId;
        }

        public String getName() {
            return name;
        }

        public String getIndexImg() {
            return indexImg;
        }

        public StatusInfo getStatus() {
            return status;
        }

        public CardPriceInfo getCardPrice() {
            return cardPrice;
        }

        public String getTradeAreaDesc() {
            return tradeAreaDesc;
        }

        public AcreageInfo getAcreage() {
            return acreage;
        }

        public AcreageInfo getAcAcreage() {
            return acAcreage;
        }

        public List<String> getTags() {
            return tags;
        }

        public dynamicTagInfo getDynamicTag() {
            return dynamicTag;
        }

        public int getIsSpecialpriceHouse() {
            return isSpecialpriceHouse;
        }

        public String getAppAcitivitypic() {
            return appAcitivitypic;
        }

        public String getCooperationTag() {
            return cooperationTag;
        }

        /**
         * 售卖状态
         */
        public static class StatusInfo {
            private String name;
            private String value;

            public String getName() {
                return name;
            }

            public String getValue() {
                return value;
            }
        }

        /**
         * 卡片价格
         */
        public static class CardPriceInfo {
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

        /**
         * 面积 showType: 0 无, 1 单值, 2 区间
         */
        public static class AcreageInfo {
            /**
             * Decides how to read the acreage list: 0 shows nothing, 1 a single figure, 2 a range.
             * For example, showType 2 with ["89","120"] and unit ㎡ stands for 89 to 120 ㎡. Nothing
             * here checks that the list is long enough for the type.
             */
            private int showType;
            private List<String> acreage;
            private String unit;

            public int getShowType() {
                return showType;
            }

            public List<String> getAcreage() {
                return acreage;
            }

            public String getUnit() {
                return unit;
            }
        }

        /**
         * 动态标签
         */
        public static class dynamicTagInfo {
            private String date;
            private String content;

            public String getDate() {
                return date;
            }

            public String getContent() {
                return content;
            }
        }
    }

    /**
     * Slogan block reduced to a single id string; null when the response omits it.
     */
    public static class projectListSloganInfo {
        private String id;

        public String getId() {
            return id;
        }
    }
}
