/*
 * Gson fills the three private fields from the keys employee_id, comment_id and qa_id. The class
 * has only getters, and a key missing from the link's JSON leaves its getter returning null.
 */
package com.telroro.kanjiaestate.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Parameters of the consultant, comment and Q&A page links.
 */
public class CommonPageSkipBean {

    @SerializedName("employee_id")
    private String employeeId;
    @SerializedName("comment_id")
    private String commentId;
    @SerializedName("qa_id")
    private String qaId;

    public String getEmployeeId() {
        return employeeId;
    }

    public String getCommentId() {
        return commentId;
    }

    public String getQaId() {
        return qaId;
    }
}
