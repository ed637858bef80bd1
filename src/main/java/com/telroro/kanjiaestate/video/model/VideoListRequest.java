/*
 * Holds the three filters of a video list request, the video category, label id and project id,
 * which the constructor stores without checking.
 */
package com.telroro.kanjiaestate.video.model;

import com.telroro.kanjiaestate.api.request.BaseRequest;

/**
 * 视频列表请求
 */
public class VideoListRequest extends BaseRequest {

    private String videoCategory;
    private String labelId;
    private String projectId;

    public VideoListRequest(String videoCategory, String labelId, String projectId) {
        this.videoCategory = videoCategory;
        this.labelId = labelId;
        this.projectId = projectId;
    }
}
