/*
 * Carries the consultant, the question text and the project for one committed question; only the
 * constructor sets these fields.
 */
package com.telroro.kanjiaestate.question.model.entity;

import com.telroro.kanjiaestate.api.request.BaseRequest;

/**
 * 提问提交请求
 */
public class AskCommitRequest extends BaseRequest {

    private String employeeId;
    //问题内容
    private String content;
    private String projectId;

    public AskCommitRequest(String employeeId, String content, String projectId) {
        this.employeeId = employeeId;
        this.content = content;
        this.projectId = projectId;
    }
}
