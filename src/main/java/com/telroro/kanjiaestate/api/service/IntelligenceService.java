/*
 * Declares Retrofit POST endpoints for the news pages: headline recommendations, new additions,
 * tab configuration, video and news-flash lists, and liking a headline, each returning an RxJava
 * Observable of BaseResponse.
 */
package com.telroro.kanjiaestate.api.service;

import com.telroro.kanjiaestate.api.request.IntelligenceRequest;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.intelligence.model.entities.Additions;
import com.telroro.kanjiaestate.intelligence.model.entities.IntelligenceList;
import com.telroro.kanjiaestate.intelligence.model.entities.Tab;
import com.telroro.kanjiaestate.video.model.FavorRequest;
import com.telroro.kanjiaestate.video.model.VideoListRequest;
import com.telroro.kanjiaestate.video.model.entity.FavorEntity;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * recommendList, videoList and newsFlashList all yield IntelligenceList, so a change to that
 * entity touches all three feeds; videoList alone takes a VideoListRequest and uses a v3 path, the
 * rest v4. The reply of tabConfig wraps a List, so its data arrives as a JSON array.
 */
public interface IntelligenceService {

    /**
     * 资讯头条列表
     *
     * @return Observable<BaseResponse<IntelligenceList>>
     */
    @POST("/v4/information/recommend")
    Observable<BaseResponse<IntelligenceList>> recommendList(@Body IntelligenceRequest request);

    /**
     * 新增列表
     *
     * @return Observable<BaseResponse<Additions>>
     */
    @POST("/v4/information/new-additions")
    Observable<BaseResponse<Additions>> newAdditions(@Body IntelligenceRequest request);

    /**
     * Tab 配置
     *
     * @return Observable<BaseResponse<List<Tab>>>
     */
    @POST("/v4/information/tab-config")
    Observable<BaseResponse<List<Tab>>> tabConfig(@Body IntelligenceRequest request);

    /**
     * 获取视频资讯列表
     *
     * @return
     */
    @POST("/v3/info-mation/video")
    Observable<BaseResponse<IntelligenceList>> videoList(@Body VideoListRequest videoListRequest);

    /**
     * 获取资讯快讯列表
     *
     * @param request
     * @return
     */
    @POST("/v4/information/news-flash")
    Observable<BaseResponse<IntelligenceList>> newsFlashList(@Body IntelligenceRequest request);

    /**
     * 资讯头条点赞
     *
     * @param request
     * @return
     */
    @POST("/v4/article/headline-like")
    Observable<BaseResponse<FavorEntity>> headlineLike(@Body FavorRequest request);
}
