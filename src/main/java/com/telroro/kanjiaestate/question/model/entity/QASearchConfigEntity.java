/*
 * JSON shape of one search-config group: a title, a list of child tags read from the "child" key,
 * and a tag title id. The title and child getters guard against fields missing from the JSON.
 */
package com.telroro.kanjiaestate.question.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class QASearchConfigEntity {

    @SerializedName("title")
    private String title;
    @SerializedName("child")
    private List<QAChildTagEntity> tags;
    @SerializedName("tag_title_id")
    private String tagTitleId;

    public String getTitle() {
        // Returns an empty string rather than null when the JSON lacks a title.
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<QAChildTagEntity> getChild() {
        // Replaces a missing list with an empty one stored in the field, so later additions to the
        // returned list are kept.
        if (tags == null) {
            tags = new ArrayList<>();
        }

        return tags;
    }

    public void setChild(List<QAChildTagEntity> tags) {
        this.tags = tags;
    }

    public String getTagTitleId() {
        // Unlike the other getters, this may return null.
        return tagTitleId;
    }

    public void setTagTitleId(String tagTitleId) {
        this.tagTitleId = tagTitleId;
    }
}
