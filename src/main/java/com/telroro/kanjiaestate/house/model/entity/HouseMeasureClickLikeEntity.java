package com.telroro.kanjiaestate.house.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 楼盘测量 点赞返回: the user's state (1 liked, 2 not) and the like count after the change.
 */
public class HouseMeasureClickLikeEntity {
    @SerializedName("favor")
    private Favor favor;

    public Favor getFavor() {
        return favor;
    }

    public static class Favor {
        @SerializedName("is_favor")
        private int isFavor;
        @SerializedName("like_num")
        private int likeNum;

        public int getIsFavor() {
            return isFavor;
        }

        public int getLikeNum() {
            return likeNum;
        }
    }
}
