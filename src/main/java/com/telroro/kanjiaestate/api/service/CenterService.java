/*
 * Declares the Retrofit endpoints for the user centre: profile and share data, the upgrade check,
 * feedback and suggestions, favourites, photo upload, WeChat binding and the do-not-disturb
 * settings of the recommendation page. Each method returns an RxJava Observable of BaseResponse,
 * most of them wrapping a typed entity. GET calls send their request object as the single query
 * parameter "data", and POST calls send it as the body.
 */
package com.telroro.kanjiaestate.api.service;

import com.telroro.kanjiaestate.api.request.BaseRequest;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.center.model.entity.AdviceFeedBackEntity;
import com.telroro.kanjiaestate.center.model.entity.AdviceFeedBackRequest;
import com.telroro.kanjiaestate.center.model.entity.CollectionDataEntity;
import com.telroro.kanjiaestate.center.model.entity.CollectionDeleteDataEntity;
import com.telroro.kanjiaestate.center.model.entity.CollectionDeleteDataRequest;
import com.telroro.kanjiaestate.center.model.entity.FeedBackRequest;
import com.telroro.kanjiaestate.center.model.entity.FreeDisturbContentEntity;
import com.telroro.kanjiaestate.center.model.entity.FreeDisturbContentSubmitEntity;
import com.telroro.kanjiaestate.center.model.entity.FreeDisturbHintEntity;
import com.telroro.kanjiaestate.center.model.entity.FreeDisturbSubmitRequest;
import com.telroro.kanjiaestate.center.model.entity.UpgradeEntity;
import com.telroro.kanjiaestate.center.model.entity.UserCenterEntity;
import com.telroro.kanjiaestate.center.model.entity.UserInfoBindWechatReqest;
import com.telroro.kanjiaestate.center.model.entity.UserInformationBindWechatEntity;
import com.telroro.kanjiaestate.center.model.entity.UserInformationEntity;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

public interface CenterService {

    /**
     * Retrofit resolves a path with a leading slash from the host root and ignores any path in the
     * base URL. Paths without one, such as the upload and disturb calls, are appended to the base
     * URL's path.
     */
    @GET("/v1/common/user-center")
    Observable<BaseResponse<UserCenterEntity>> getUserCenter(@Query(value = "data") BaseRequest data);

    /**
     * Uses the same path, parameter and response type as getUserCenter.
     */
    @GET("/v1/common/user-center")
    Observable<BaseResponse<UserCenterEntity>> getShareFriend(@Query(value = "data") BaseRequest data);

    @GET("/v1/common/upgrade")
    Observable<BaseResponse<UpgradeEntity>> getUpgrade(@Query(value = "data") BaseRequest baseRequest);

    /**
     * Declared with a raw BaseResponse, so callers get no typed payload.
     */
    @POST("/v1/common/feed-back")
    Observable<BaseResponse> getFeedBack(@Body FeedBackRequest data);

    @GET("/v1/favorite/index")
    Observable<BaseResponse<CollectionDataEntity>> collectionData(@Query(value = "data") BaseRequest data);

    @POST("/v1/favorite/operation")
    Observable<BaseResponse<CollectionDeleteDataEntity>> deleteCollectionData(@Body CollectionDeleteDataRequest data);

    @POST("v1/common/upload")
    @Multipart
    Observable<BaseResponse<UserInformationEntity>> uploadphoto(@PartMap Map<String, RequestBody> params);

    @POST("/v1/common/suggest")
    Observable<BaseResponse<AdviceFeedBackEntity>> commitData(@Body AdviceFeedBackRequest data);

    @POST("/v1/user/bind-wechat")
    Observable<BaseResponse<UserInformationBindWechatEntity>> bindWechat(@Body UserInfoBindWechatReqest data);

    /**
     * 我的推荐-免打扰
     */
    @POST("v1/user/do-disturb")
    Observable<BaseResponse<FreeDisturbContentSubmitEntity>> doDisturb(@Body FreeDisturbSubmitRequest data);


    /**
     * 我的推荐-免打扰页面展示条件
     */
    @GET("v1/user/show-disturb")
    Observable<BaseResponse<FreeDisturbContentEntity>> showDisturb(@Query(value = "data") BaseRequest data);


    /**
     * 我的推荐-点击提示我
     */
    @GET("v1/user/cancel-disturb-msg")
    Observable<BaseResponse<FreeDisturbHintEntity>> getFreeDisturbHint(@Query(value = "data") BaseRequest data);



}
