/*
 * Body of the suggestion request; both fields are public and are set directly by
 * AdviceFeedBackModel.
 */
package com.telroro.kanjiaestate.center.model.entity;

import com.telroro.kanjiaestate.api.request.BaseRequest;

/**
 * 意见反馈提交请求
 */
public class AdviceFeedBackRequest extends BaseRequest {

    public String title;
    public String content;
}
