/*
 * Declares Retrofit POST endpoints for the Q&A section: question lists, up and down votes, tab and
 * header data, and top employees.
 */
package com.telroro.kanjiaestate.api.service;

import com.telroro.kanjiaestate.api.request.BaseRequest;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.bean.response.EmployeeResp;
import com.telroro.kanjiaestate.bean.response.QuestionResp;
import com.telroro.kanjiaestate.home.model.entity.LikeRequest;
import com.telroro.kanjiaestate.home.model.entity.QuestionRequest;
import com.telroro.kanjiaestate.intelligence.model.entities.QaTab;
import com.telroro.kanjiaestate.video.model.entity.FavorEntity;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface QAService {

    /**
     * 问吧- 问题列表
     */
    @POST("/v4/qa/index")
    Observable<BaseResponse<QuestionResp>> qa(@Body QuestionRequest request);

    /**
     * Takes the same body and reply types as qa but posts to the v1 path.
     */
    @POST("/v1/qa/index")
    Observable<BaseResponse<QuestionResp>> question(@Body QuestionRequest request);

    /**
     * 问吧－ 顶踩点赞
     */
    @POST("/v1/qa/click-favor")
    Observable<BaseResponse<FavorEntity>> clickFavor(@Body LikeRequest request);


    @POST("/v4/qa/tab-config")
    Observable<BaseResponse<QaTab>> tabConfig(@Body BaseRequest request);


    /**
     * Replies with the same QaTab entity as tabConfig, so both share any change to it.
     */
    @POST("/v4/qa/header-list")
    Observable<BaseResponse<QaTab>> headerList(@Body BaseRequest request);

    /**
     * Unlike the rest, this path sits under /v4/header rather than the qa prefix.
     */
    @POST("/v4/header/get-top-employee")
    Observable<BaseResponse<EmployeeResp>> getTopEmployee(@Body BaseRequest request);
}
