package com.telroro.kanjiaestate.api.service;

import com.telroro.kanjiaestate.api.request.BaseRequest;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.home.model.entity.PrivateCarEntity;
import com.telroro.kanjiaestate.home.model.entity.PrivateCarSearchEntity;
import com.telroro.kanjiaestate.home.model.entity.PrivateCarSearchRequest;
import com.telroro.kanjiaestate.home.model.entity.PrivateCarWantSeeEntity;

import java.util.List;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 看房定制车: the page's figures, the houses people want to see and the house search. The
 * first commit names no path for these screens; the figures share the special-car path
 * (ServerApi.specialCarSeeHouse), the two lists sit beside it.
 */
public interface PrivateCarService {

    @POST("/v1/user/contract-car")
    Observable<BaseResponse<PrivateCarEntity>> getPrivateCar(@Body BaseRequest request);

    @POST("/v1/user/contract-car-project")
    Observable<BaseResponse<List<PrivateCarWantSeeEntity>>> getWantSee(@Body BaseRequest request);

    @POST("/v1/user/contract-car-search")
    Observable<BaseResponse<PrivateCarSearchEntity>> searchBuilding(@Body PrivateCarSearchRequest request);
}
