/*
 * Declares the two Retrofit calls behind map-based house search: the areas of a city and the
 * projects shown for an area view, each returning an RxJava Observable of BaseResponse.
 */
package com.telroro.kanjiaestate.api.service;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.house.model.entity.DistrictEntity;
import com.telroro.kanjiaestate.house.model.entity.DistrictRequest;
import com.telroro.kanjiaestate.house.model.entity.MapHouseListEntity;
import com.telroro.kanjiaestate.house.model.entity.MapHouseListRequest;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Both paths sit under /v4/project-map, as do the map calls in HouseService.
 */
public interface MapService {
    /**
     * 通过城市id获取地图地区列表
     *
     * @param request
     * @return
     */
    @POST("/v4/project-map/search-area")
    Observable<BaseResponse<DistrictEntity>> getDistrictByCity(@Body DistrictRequest request);

    /**
     * 获取地图找房楼盘列表
     *
     * @return
     */
    @POST("/v4/project-map/get-area-view-project")
    Observable<BaseResponse<MapHouseListEntity>> getMapHouseList(@Body MapHouseListRequest request);
}
