/*
 * Carries the optional consultant id and the project id used to load the consultant; only the
 * constructor sets these fields.
 */
package com.telroro.kanjiaestate.question.model.entity;

import com.telroro.kanjiaestate.api.request.BaseRequest;

/**
 * 提问页请求
 */
public class AskQuestionRequest extends BaseRequest {

    //咨询师, 空时由服务端分配
    private String employeeId;
    private String projectId;

    public AskQuestionRequest(String employeeId, String projectId) {
        this.employeeId = employeeId;
        this.projectId = projectId;
    }
}
