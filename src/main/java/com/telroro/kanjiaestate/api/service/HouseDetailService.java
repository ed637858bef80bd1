/*
 * Declares one Retrofit POST call that sends the HouseDetailRequest as the request body and emits
 * the house card, wrapped in a BaseResponse, through an RxJava Observable.
 */
package com.telroro.kanjiaestate.api.service;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.house.model.entity.GlobalHouseEntity;
import com.telroro.kanjiaestate.housedetail.model.entity.HouseDetailRequest;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface HouseDetailService {

    /**
     * 留电条 楼盘卡片数据, the house card handed to the online chat.
     */
    @POST("/v4/user/project-info")
    Observable<BaseResponse<GlobalHouseEntity>> leavePhoneBarHouseData(@Body HouseDetailRequest request);
}
