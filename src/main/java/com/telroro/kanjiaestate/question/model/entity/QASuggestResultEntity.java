/*
 * Response payload for search suggestions, holding matching projects from project_info and
 * matching questions from qa_info. Each list getter creates and keeps an empty list when the JSON
 * left that field absent, so callers can iterate without null checks. QaInfo maps one question
 * entry and keeps every value as a String, including the click count.
 */
package com.telroro.kanjiaestate.question.model.entity;

import com.telroro.kanjiaestate.house.model.entity.GlobalHouseEntity;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class QASuggestResultEntity {

    @SerializedName("project_info")
    private List<GlobalHouseEntity> projectInfo;
    @SerializedName("qa_info")
    private List<QaInfo> qaInfo;

    public List<GlobalHouseEntity> getProjectInfo() {
        // The empty list is written back to the field, so later calls return that same list.
        if (projectInfo == null) {
            projectInfo = new ArrayList<>();
        }
        return projectInfo;
    }

    public void setProjectInfo(List<GlobalHouseEntity> projectInfo) {
        this.projectInfo = projectInfo;
    }

    public List<QaInfo> getQaInfo() {
        if (qaInfo == null) {
            qaInfo = new ArrayList<>();
        }
        return qaInfo;
    }

    public void setQaInfo(List<QaInfo> qaInfo) {
        this.qaInfo = qaInfo;
    }

    /**
     * These getters return null for absent keys, unlike the list getters of the outer class.
     */
    public static class QaInfo {

        @SerializedName("id")
        private String questionId;

        @SerializedName("title")
        private String title;

        /**
         * Read from the JSON key click_num; kept as a String, so any numeric use needs parsing by
         * the caller.
         */
        @SerializedName("click_num")
        private String browseNum;

        @SerializedName("date")
        private String date;


        public String getQuestionId() {
            return questionId;
        }

        public void setQuestionId(String questionId) {
            this.questionId = questionId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getBrowseNum() {
            return browseNum;
        }

        public void setBrowseNum(String browseNum) {
            this.browseNum = browseNum;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }
    }
}
