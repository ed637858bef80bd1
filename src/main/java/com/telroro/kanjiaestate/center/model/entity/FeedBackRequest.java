package com.telroro.kanjiaestate.center.model.entity;

import com.telroro.kanjiaestate.api.request.BaseRequest;

/**
 * 反馈请求: what the feedback is about (type 1 a house, 2 an answer, 0 the app; obj_id its id),
 * where it was given from, and the text.
 */
public class FeedBackRequest extends BaseRequest {

    public String obj_id;
    public String type;
    public String source;
    public String from_page;
    public String content;
}
