package com.telroro.kanjiaestate.api.service;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.bean.response.EastateImageResponse;
import com.telroro.kanjiaestate.bean.response.FavoriteRes;
import com.telroro.kanjiaestate.home.model.entity.LikeRequest;
import com.telroro.kanjiaestate.housedetail.model.entity.FavRequest;
import com.telroro.kanjiaestate.housedetail.model.entity.HouseDetailEntity;
import com.telroro.kanjiaestate.housedetail.model.entity.HouseDetailHeadRequest;
import com.telroro.kanjiaestate.housedetail.model.entity.HouseDetailRequest;
import com.telroro.kanjiaestate.housedetail.model.entity.UserLikeEntity;
import com.telroro.kanjiaestate.housedetail.model.entity.UserLikeRequest;
import com.telroro.kanjiaestate.video.model.entity.FavorEntity;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 楼盘详情接口
 */

public interface HouseDetailsService {

    /**
     * 楼盘详情接口
     *
     * @return
     */
    @POST("/v4/project/index")
    Observable<BaseResponse<HouseDetailEntity>> getHouseDetailData(@Body HouseDetailRequest request);

    /**
     * 楼盘详情头部接口
     *
     * @return
     */
    @POST("/v1/project/image")
    Observable<BaseResponse<EastateImageResponse>> getHouseDetailHeadData(@Body HouseDetailHeadRequest request);

    /**
     * 收藏楼盘接口
     *
     * @return
     */
    @POST("/v1/favorite/operation")
    Observable<BaseResponse<FavoriteRes>> favorite(@Body FavRequest request);
    /**
     * 楼盘详情用户点赞接口
     *
     * @return
     */
    @POST("v1/project/click-like")
    Observable<BaseResponse<UserLikeEntity>> userLike(@Body UserLikeRequest request);

    /**
     * 点赞接口
     * @param request
     * @return
     */
    @POST("/v1/header/click-favor")
    Observable<BaseResponse<FavorEntity>> consultLike(@Body LikeRequest request);
}
