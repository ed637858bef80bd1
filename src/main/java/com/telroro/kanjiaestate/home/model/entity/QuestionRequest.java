/*
 * Request for a question list in one of two forms: the recommended feed by city and channel, or
 * one project's questions filtered by label, ordered, sorted and paged against a timestamp.
 */
package com.telroro.kanjiaestate.home.model.entity;

import com.telroro.kanjiaestate.api.request.BaseRequest;

/**
 * 问答列表请求
 */
public class QuestionRequest extends BaseRequest {

    private String recommendType;
    private long timestamp;
    private String projectId;
    private String labelId;
    //排序方式
    private String orderBy;
    private int sortType;
    private int page;

    /**
     * Recommendation form: the project, label, order, sort type and timestamp stay null or 0, and
     * cityId and channelId are the fields inherited from BaseRequest.
     */
    public QuestionRequest(String recommendType, String cityId, String channelId, int page) {
        this.recommendType = recommendType;
        this.cityId = cityId;
        this.channelId = channelId;
        this.page = page;
    }

    /**
     * Project form: recommendType and the inherited city and channel ids are left unset here.
     */
    public QuestionRequest(long timestamp, String projectId, String labelId, String orderBy, int sortType, int page) {
        this.timestamp = timestamp;
        this.projectId = projectId;
        this.labelId = labelId;
        this.orderBy = orderBy;
        this.sortType = sortType;
        this.page = page;
    }
}
