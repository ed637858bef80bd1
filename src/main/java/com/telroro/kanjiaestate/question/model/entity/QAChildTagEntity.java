package com.telroro.kanjiaestate.question.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * One child tag of a search config group: a question title that opens the question detail.
 */
public class QAChildTagEntity {

    private String title;
    @SerializedName("question_id")
    private String questionId;
    //1 热门 2 最新
    private int type;
    //在标签组中的位置, 本地设置
    private int position;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
