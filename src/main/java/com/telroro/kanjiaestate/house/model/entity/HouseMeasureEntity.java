/*
 * Carries the report page: the report's text, its like count and the user's like flag, the service
 * phone and the scored sections. The text getters and getSections turn a missing value into an
 * empty string or an empty list. getId and getProjectId can still return null. setLikeNum and
 * setLike let the page update the like state in place after a like call, without reloading the
 * report.
 */
package com.telroro.kanjiaestate.house.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * 楼盘测量 页面数据: the evaluation report of a house (score, summary, scored sections), its
 * likes and the phone of the service line.
 */
public class HouseMeasureEntity {
    /**
     * The report's id, the one its likes are counted under.
     */
    @SerializedName("id")
    private String id;
    @SerializedName("project_id")
    private String projectId;
    @SerializedName("project_name")
    private String projectName;
    @SerializedName("title")
    private String title;
    @SerializedName("score")
    private String score;
    @SerializedName("summary")
    private String summary;
    @SerializedName("like_num")
    private int likeNum;
    /**
     * 1 when the user liked the report.
     */
    @SerializedName("is_like")
    private int isLike;
    @SerializedName("phone")
    private String phone;
    @SerializedName("sections")
    private List<Section> sections;

    /**
     * Returns null when the key is absent, unlike the text getters below.
     */
    public String getId() {
        return id;
    }

    public String getProjectId() {
        return projectId;
    }

    public String getProjectName() {
        return projectName == null ? "" : projectName;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public String getScore() {
        return score == null ? "" : score;
    }

    public String getSummary() {
        return summary == null ? "" : summary;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public boolean isLike() {
        return isLike == 1;
    }

    public void setLike(boolean like) {
        // Writes 2 for false, not 0, matching the 1/2 codes of the like request; isLike reads 0
        // and 2 alike as not liked.
        this.isLike = like ? 1 : 2;
    }

    public String getPhone() {
        return phone == null ? "" : phone;
    }

    public List<Section> getSections() {
        // A null list yields a new empty ArrayList on each call, so items added to the returned
        // list are not kept in the entity.
        return sections == null ? new ArrayList<>() : sections;
    }

    /**
     * One scored part of the report (交通, 配套, 户型 ...).
     */
    public static class Section {
        @SerializedName("title")
        private String title;
        @SerializedName("score")
        private String score;
        @SerializedName("content")
        private String content;

        public String getTitle() {
            return title == null ? "" : title;
        }

        public String getScore() {
            return score == null ? "" : score;
        }

        public String getContent() {
            return content == null ? "" : content;
        }
    }
}
