package com.telroro.kanjiaestate.api.service;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.video.model.FavorRequest;
import com.telroro.kanjiaestate.video.model.VideoListRequest;
import com.telroro.kanjiaestate.video.model.entity.FavorEntity;
import com.telroro.kanjiaestate.video.model.entity.VideoListEntity;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 视频: the video list of a category / label / project, and the like of a video.
 */
public interface VideoService {

    /**
     * 视频列表
     */
    @POST("/v3/info-mation/video-list")
    Observable<BaseResponse<VideoListEntity>> getVideoList(@Body VideoListRequest request);

    /**
     * 视频点赞, type 1 点赞 2 取消点赞
     */
    @POST("/v3/info-mation/video-like")
    Observable<BaseResponse<FavorEntity>> videoLike(@Body FavorRequest request);
}
