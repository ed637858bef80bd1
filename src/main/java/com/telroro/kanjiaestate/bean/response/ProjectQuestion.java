package com.telroro.kanjiaestate.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A ready-made question of a project's online service menu, with the answer shown when it is
 * picked.
 */
public class ProjectQuestion implements Serializable {

    @SerializedName("id")
    private String id;
    @SerializedName("question")
    private String question;
    @SerializedName("answer")
    private String answer;

    public String getId() {
        return id;
    }

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }
}
