/*
 * Holds the recommended-houses block of the report page: a title and a list of houses, each with
 * image, selling point, area, price and like data. No field has @SerializedName, so JSON keys must
 * match these exact camelCase names. Every getter returns its raw field, so missing values come
 * back null.
 */
package com.telroro.kanjiaestate.house.model.entity;

import java.util.List;

/**
 * 楼盘测量 推荐列表
 */
public class HouseMeasureRecommendEntity {
    private String title;
    private List<RecommendList> list;

    public String getTitle() {
        return title;
    }

    public List<RecommendList> getList() {
        return list;
    }


    /**
     * One recommended house; likeCount and likeStatus have setters so a row can show a like change
     * without reloading the list.
     */
    public static class RecommendList {
        private String projectId;
        private String indexImg;
        //卖点
        private String sellPoint;
        private String tradeAreaDesc;
        private PriceInfoData priceInfo;
        private int likeCount;
        //1 已点赞 2 取消点赞
        private int likeStatus;

        public String getProjectId() {
            return projectId;
        }

        public String getIndexImg() {
            return indexImg;
        }

        public String getSellPoint() {
            return sellPoint;
        }

        public String getTradeAreaDesc() {
            return tradeAreaDesc;
        }

        public PriceInfoData getPriceInfo() {
            return priceInfo;
        }

        public int getLikeCount() {
            return likeCount;
        }

        public void setLikeCount(int likeCount) {
            this.likeCount = likeCount;
        }

        public int getLikeStatus() {
            return likeStatus;
        }

        public void setLikeStatus(int likeStatus) {
            this.likeStatus = likeStatus;
        }

        /**
         * Splits the price into label, value and unit strings, and any of the three may be null.
         */
        public static class PriceInfoData {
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
    }
}
