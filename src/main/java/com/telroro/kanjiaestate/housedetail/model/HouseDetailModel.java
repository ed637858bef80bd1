/*
 * Turns the house-detail page's calls into Retrofit requests. Each method wraps its arguments in a
 * request body and returns the service's Observable. The favourite, the details, the head pictures
 * and the user likes go through HouseDetailsService. The deal-user and consultant likes use the
 * local LikeService so their answers arrive as this page's entities. Retrofit's RxJava Observables
 * send nothing until someone subscribes.
 */
package com.telroro.kanjiaestate.housedetail.model;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.api.service.HouseDetailsService;
import com.telroro.kanjiaestate.bean.response.EastateImageResponse;
import com.telroro.kanjiaestate.bean.response.FavoriteRes;
import com.telroro.kanjiaestate.home.model.entity.LikeRequest;
import com.telroro.kanjiaestate.housedetail.contract.HouseDetailContract;
import com.telroro.kanjiaestate.housedetail.model.entity.CounselorLikeEntity;
import com.telroro.kanjiaestate.housedetail.model.entity.DealUserLikeEntity;
import com.telroro.kanjiaestate.housedetail.model.entity.FavRequest;
import com.telroro.kanjiaestate.housedetail.model.entity.HouseDetailEntity;
import com.telroro.kanjiaestate.housedetail.model.entity.HouseDetailHeadRequest;
import com.telroro.kanjiaestate.housedetail.model.entity.HouseDetailRequest;
import com.telroro.kanjiaestate.housedetail.model.entity.UserLikeEntity;
import com.telroro.kanjiaestate.housedetail.model.entity.UserLikeRequest;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 楼盘详情数据模型 (variant B): HouseDetailsService, plus the likes whose answers the page reads as
 * its own entities.
 */
@FragmentScope
public class HouseDetailModel extends BaseModel implements HouseDetailContract.Model {

    /**
     * The like of a deal user's comment and of a consultant, answered in the page's entities.
     */
    interface LikeService {
        /**
         * A relative path, so Retrofit resolves it under the base URL's path.
         */
        @POST("v1/project/click-like")
        Observable<BaseResponse<DealUserLikeEntity>> dealUserLike(@Body UserLikeRequest request);

        /**
         * A leading slash makes Retrofit resolve this path from the host root, ignoring any path
         * in the base URL.
         */
        @POST("/v1/header/click-favor")
        Observable<BaseResponse<CounselorLikeEntity>> counselorLike(@Body LikeRequest request);
    }

    /**
     * Built by the component with the app's repository manager, which supplies every Retrofit
     * service used below.
     */
    @Inject
    public HouseDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<HouseDetailEntity>> getHouseDetailData(String projectId) {
        return mRepositoryManager.obtainRetrofitService(HouseDetailsService.class)
                .getHouseDetailData(new HouseDetailRequest(projectId));
    }

    @Override
    public Observable<BaseResponse<EastateImageResponse>> getHouseDetailHeadData(String projectId) {
        return mRepositoryManager.obtainRetrofitService(HouseDetailsService.class)
                .getHouseDetailHeadData(new HouseDetailHeadRequest(projectId));
    }

    @Override
    public Observable<BaseResponse<FavoriteRes>> favorite(String projectId, int status) {
        return mRepositoryManager.obtainRetrofitService(HouseDetailsService.class)
                .favorite(new FavRequest(projectId, status));
    }

    @Override
    public Observable<BaseResponse<UserLikeEntity>> userLike(String id, int type) {
        // Same UserLikeRequest body as dealUserLike, but sent through HouseDetailsService and
        // answered as a UserLikeEntity.
        return mRepositoryManager.obtainRetrofitService(HouseDetailsService.class)
                .userLike(new UserLikeRequest(id, type));
    }

    @Override
    public Observable<BaseResponse<DealUserLikeEntity>> dealUserLike(String id, int type) {
        return mRepositoryManager.obtainRetrofitService(LikeService.class)
                .dealUserLike(new UserLikeRequest(id, type));
    }

    @Override
    public Observable<BaseResponse<CounselorLikeEntity>> counselorLike(String id, int type) {
        // Unlike the other likes, this one sends a LikeRequest from the home module.
        return mRepositoryManager.obtainRetrofitService(LikeService.class)
                .counselorLike(new LikeRequest(id, type));
    }
}
