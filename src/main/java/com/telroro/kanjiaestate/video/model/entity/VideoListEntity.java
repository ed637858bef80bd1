/*
 * Holds one page of the video list answer: the video ids, the next page and the total, both as
 * strings.
 */
package com.telroro.kanjiaestate.video.model.entity;

import java.util.List;

/**
 * 视频列表
 */
public class VideoListEntity {

    public List<VideoDataList> data;
    public String nextPage;
    public String total;

    /**
     * 单个视频
     */
    public static class VideoDataList {
        public String id;
    }
}
