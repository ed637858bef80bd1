/*
 * Declares the Retrofit endpoints for app start-up and the home page: configuration and theme,
 * splash ads, home content and project search, reports, browsing history, login with a
 * verification code, device registration, the city list, fetching and uploading an app list, and
 * liking a recommended house item. Calls return RxJava Observables, mostly of BaseResponse around
 * a typed entity. GET calls pass their request object as the query parameter "data", and POST
 * calls pass it as the body.
 */
package com.telroro.kanjiaestate.api.service;

import com.telroro.kanjiaestate.api.request.BaseRequest;
import com.telroro.kanjiaestate.api.request.VersionRequest;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.home.model.entity.HomeBrowsHistoryRequest;
import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmenConfigRequest;
import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmentBrowingHistoyEntity;
import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmentConfigEntity;
import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmentEntity;
import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmentListDataEntity;
import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmentListDataRequest;
import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmentReportEntity;
import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmentReportRequest;
import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmentSplashADEntity;
import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmentSplashADRequest;
import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmentUploadAppEntity;
import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmentUploadListRequest;
import com.telroro.kanjiaestate.home.model.entity.HomeNewPageRequest;
import com.telroro.kanjiaestate.home.model.entity.LocationEntity;
import com.telroro.kanjiaestate.home.model.entity.LoginEntity;
import com.telroro.kanjiaestate.home.model.entity.LoginRequest;
import com.telroro.kanjiaestate.home.model.entity.RegisterDeviceEntity;
import com.telroro.kanjiaestate.home.model.entity.RegisterDeviceRequest;
import com.telroro.kanjiaestate.home.model.entity.SendCodeRequest;
import com.telroro.kanjiaestate.home.model.entity.ThemeConfigEntity;
import com.telroro.kanjiaestate.house.model.entity.HouseMeasureRecommendItemLikeEntity;
import com.telroro.kanjiaestate.house.model.entity.HouseMeasureRecommendItemLikeRequest;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface HomeService {

    /**
     * Paths with a leading slash resolve from the host root. The ones without a slash, such as the
     * app-list and theme calls, are appended to the base URL's path.
     */
    @GET("/v2/common/conf")
    Observable<BaseResponse<HomeNewFragmentConfigEntity>> getHomeConfig(@Query(value = "data") HomeNewFragmenConfigRequest data);

    @GET("/v3/common/home")
    Observable<BaseResponse<HomeNewFragmentEntity>> getHomeNewpageData(@Query(value = "data") HomeNewPageRequest data);

    @POST("/v1/project/search")
    Observable<BaseResponse<HomeNewFragmentListDataEntity>> getHomePageListData(@Body HomeNewFragmentListDataRequest homeNewFragmentListDataRequest);

    @POST("/v2/common/startup-conf")
    Observable<BaseResponse<HomeNewFragmentSplashADEntity>> getSplashADData(@Body HomeNewFragmentSplashADRequest homeNewFragmentSplashADRequest);

    @POST("/v1/common/report")
    Observable<BaseResponse<HomeNewFragmentReportEntity>> getHomeReport(@Body HomeNewFragmentReportRequest homeNewFragmentReportRequest);

    @POST("/v2/project/project-browse-history")
    Observable<BaseResponse<HomeNewFragmentBrowingHistoyEntity>> getBrowsingHistoryData(@Body HomeBrowsHistoryRequest homeBrowsHistoryRequest);

    @POST("/v1/user/login")
    Observable<BaseResponse<LoginEntity>> getLogin(@Body LoginRequest loginRequest);

    /**
     * Raw BaseResponse, so no typed payload is declared for the captcha call.
     */
    @GET("/v1/user/captcha")
    Observable<BaseResponse> getSendCode(@Query(value = "data") SendCodeRequest sendCodeRequest);

    @POST("/v3/install")
    Observable<BaseResponse<RegisterDeviceEntity>> registerDevice(@Body RegisterDeviceRequest registerDeviceRequest);

    /**
     * This is the only call here whose response is parsed straight into its entity,
     * LocationEntity, instead of being wrapped in BaseResponse.
     */
    @GET("/v1/common/citys")
    Observable<LocationEntity> getLocation(@Query(value = "data") BaseRequest baseRequest);

    @GET("v1/common/dis-app-list")
    Observable<BaseResponse<HomeNewFragmentUploadAppEntity>> getHomeUploadApp(@Query(value = "data") BaseRequest baseRequest);

    /**
     * Also a raw BaseResponse; the list to upload travels in the request body.
     */
    @POST("v1/common/up-app-list")
    Observable<BaseResponse> getHomeUploadListApp(@Body HomeNewFragmentUploadListRequest HomeNewFragmentUploadListRequest);

    @POST("v2/common/theme-config")
    Observable<BaseResponse<ThemeConfigEntity>> getThemeConfig(@Body VersionRequest VersionRequest);

    /**
     * Uses request and response types from the house package rather than the home package.
     */
    @POST("/v3/favor/click-favor")
    Observable<BaseResponse<HouseMeasureRecommendItemLikeEntity>> getRecommendItemLike(@Body HouseMeasureRecommendItemLikeRequest likeRequest);
}
