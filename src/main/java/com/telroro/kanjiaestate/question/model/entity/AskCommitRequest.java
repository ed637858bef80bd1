package com.telroro.kanjiaestate.question.model.entity;

import com.telroro.kanjiaestate.api.request.BaseRequest;

/**
 * 提问提交请求
 */
public class AskCommitRequest extends BaseRequest {
}
