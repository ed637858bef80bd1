/*
 * Implements the intelligence Model by forwarding each call to a Retrofit service taken from the
 * repository manager. Every method builds the service call eagerly and wraps the resulting
 * Observable with Observable.just. It then flattens it with an identity flatMap. The outer
 * Observable therefore emits exactly what the service Observable emits, and the inner one is
 * subscribed only when the caller subscribes. Requests go to four services: IntelligenceService,
 * QAService, VideoService and HouseDetailsService.
 */
package com.telroro.kanjiaestate.intelligence.model;

import android.app.Application;

import com.telroro.kanjiaestate.api.request.BaseRequest;
import com.telroro.kanjiaestate.api.request.IntelligenceRequest;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.api.service.HouseDetailsService;
import com.telroro.kanjiaestate.api.service.IntelligenceService;
import com.telroro.kanjiaestate.api.service.QAService;
import com.telroro.kanjiaestate.api.service.VideoService;
import com.telroro.kanjiaestate.bean.response.EmployeeResp;
import com.telroro.kanjiaestate.bean.response.QuestionResp;
import com.telroro.kanjiaestate.home.model.entity.LikeRequest;
import com.telroro.kanjiaestate.home.model.entity.QuestionRequest;
import com.telroro.kanjiaestate.intelligence.contract.IntelligenceContract;
import com.telroro.kanjiaestate.intelligence.model.entities.Additions;
import com.telroro.kanjiaestate.intelligence.model.entities.IntelligenceList;
import com.telroro.kanjiaestate.intelligence.model.entities.Tab;
import com.telroro.kanjiaestate.video.model.FavorRequest;
import com.telroro.kanjiaestate.video.model.VideoListRequest;
import com.telroro.kanjiaestate.video.model.entity.FavorEntity;
import com.telroro.kanjiaestate.video.model.entity.VideoListEntity;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

import javax.inject.Inject;

/**
 * Description 智库model
 */

@ActivityScope
public class IntelligenceModel extends BaseModel implements IntelligenceContract.Model {
    /**
     * Field-injected alongside the constructor-injected repository manager. It is cleared in
     * onDestroy, so it is null after teardown.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * Dagger supplies the repository manager. BaseModel keeps it as mRepositoryManager, which
     * every method below uses to obtain its service.
     */
    @Inject
    public IntelligenceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Calls the base teardown first, then drops the injected references. Nothing should call into
     * this model after it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<List<Tab>>> tabConfig(int type) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(IntelligenceService.class)
                .tabConfig(new IntelligenceRequest().setType(type)))
                .flatMap(observable -> observable);
    }

    @Override
    public Observable<BaseResponse<QuestionResp>> qa(QuestionRequest model) {
        // The anonymous Function returns its argument unchanged, the same identity step the lambda
        // form does elsewhere. The caller's QuestionRequest is sent as given.
        return Observable.just(mRepositoryManager.obtainRetrofitService(QAService.class).qa(model))
                .flatMap(new Function<Observable<BaseResponse<QuestionResp>>, Observable<BaseResponse<QuestionResp>>>() {
                    @Override
                    public Observable<BaseResponse<QuestionResp>> apply(Observable<BaseResponse<QuestionResp>> observable) throws Exception {
                        return observable;
                    }
                });
    }

    @Override
    public Observable<BaseResponse<EmployeeResp>> getTopEmployee() {
        // Sends a fresh, empty BaseRequest on each call; the method itself has no inputs.
        return Observable.just(mRepositoryManager.obtainRetrofitService(QAService.class)
                .getTopEmployee(new BaseRequest()))
                .flatMap(new Function<Observable<BaseResponse<EmployeeResp>>, Observable<BaseResponse<EmployeeResp>>>() {
                    @Override
                    public Observable<BaseResponse<EmployeeResp>> apply(Observable<BaseResponse<EmployeeResp>> observable) throws Exception {
                        return observable;
                    }
                });
    }

    @Override
    public Observable<BaseResponse<IntelligenceList>> newsFlashList(IntelligenceRequest request) {
        // The caller's request is forwarded unchanged; paging and filter values must already be
        // set on it.
        return Observable.just(mRepositoryManager.obtainRetrofitService(IntelligenceService.class)
                .newsFlashList(request))
                .flatMap(new Function<Observable<BaseResponse<IntelligenceList>>, Observable<BaseResponse<IntelligenceList>>>() {
                    @Override
                    public Observable<BaseResponse<IntelligenceList>> apply(Observable<BaseResponse<IntelligenceList>> observable) throws Exception {
                        return observable;
                    }
                });
    }

    @Override
    public Observable<BaseResponse<IntelligenceList>> recommendList(IntelligenceRequest request) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(IntelligenceService.class)
                .recommendList(request))
                .flatMap(observable -> observable);
    }

    @Override
    public Observable<BaseResponse<IntelligenceList>> videoList(VideoListRequest request) {
        // Returns an IntelligenceList from IntelligenceService. getVideoList takes the same
        // VideoListRequest but calls VideoService and returns a VideoListEntity instead.
        return Observable.just(mRepositoryManager.obtainRetrofitService(IntelligenceService.class)
                .videoList(request))
                .flatMap(observable -> observable);
    }

    @Override
    public Observable<BaseResponse<FavorEntity>> headlineLike(FavorRequest request) {
        // Unlike videoLike, the FavorRequest here is built by the caller and passed through as is.
        return Observable.just(mRepositoryManager.obtainRetrofitService(IntelligenceService.class)
                .headlineLike(request))
                .flatMap(observable -> observable);
    }

    @Override
    public Observable<BaseResponse<VideoListEntity>> getVideoList(VideoListRequest request) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(VideoService.class)
                .getVideoList(request))
                .flatMap(observable -> observable);
    }

    @Override
    public Observable<BaseResponse<Additions>> newAdditions(IntelligenceRequest request) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(IntelligenceService.class)
            .newAdditions(request))
            .flatMap(observable -> observable);
    }

    @Override
    public Observable<BaseResponse<FavorEntity>> videoLike(String relId, int type) {
        // Builds a FavorRequest from relId and type, in that order.
        return Observable.just(mRepositoryManager.obtainRetrofitService(VideoService.class)
                .videoLike(new FavorRequest(relId,type)))
                .flatMap(observable -> observable);
    }

    @Override
    public Observable<BaseResponse<FavorEntity>> questionLike(String relId, int type) {
        // Goes to QAService's clickFavor with a LikeRequest, not a FavorRequest, though the result
        // type is the same.
        return Observable.just(mRepositoryManager.obtainRetrofitService(QAService.class)
                .clickFavor(new LikeRequest(relId,type)))
                .flatMap(observable -> observable);
    }

    @Override
    public Observable<BaseResponse<FavorEntity>> consultLike(String relId, int type) {
        // Same LikeRequest shape as questionLike, but sent through HouseDetailsService's
        // consultLike.
        return Observable.just(mRepositoryManager.obtainRetrofitService(HouseDetailsService.class)
                .consultLike(new LikeRequest(relId,type)))
                .flatMap(observable -> observable);
    }
}
