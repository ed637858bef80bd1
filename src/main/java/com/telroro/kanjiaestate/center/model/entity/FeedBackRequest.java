package com.telroro.kanjiaestate.center.model.entity;

import com.telroro.kanjiaestate.api.request.BaseRequest;

/**
 * 反馈请求
 */
public class FeedBackRequest extends BaseRequest {
}
