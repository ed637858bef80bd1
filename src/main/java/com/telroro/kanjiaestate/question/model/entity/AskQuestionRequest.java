package com.telroro.kanjiaestate.question.model.entity;

import com.telroro.kanjiaestate.api.request.BaseRequest;

/**
 * 提问页请求
 */
public class AskQuestionRequest extends BaseRequest {
}
