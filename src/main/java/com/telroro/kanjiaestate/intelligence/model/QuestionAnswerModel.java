/*
 * Implements the 问答 Model with the same Retrofit pattern as IntelligenceModel, but under
 * FragmentScope and with QAService as its only service. Each method obtains the service from the
 * repository manager and builds the call immediately. It then wraps the resulting Observable with
 * Observable.just and an identity flatMap. The inner request Observable therefore runs only when
 * the caller subscribes. Inputs given as plain values are packed into request objects here.
 */
package com.telroro.kanjiaestate.intelligence.model;

import android.app.Application;

import com.telroro.kanjiaestate.api.request.BaseRequest;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.api.service.QAService;
import com.telroro.kanjiaestate.bean.response.QuestionResp;
import com.telroro.kanjiaestate.home.model.entity.LikeRequest;
import com.telroro.kanjiaestate.home.model.entity.QuestionRequest;
import com.telroro.kanjiaestate.intelligence.contract.QuestionAnswerContract;
import com.telroro.kanjiaestate.intelligence.model.entities.QaTab;
import com.telroro.kanjiaestate.video.model.entity.FavorEntity;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Description 问答 model
 */

@FragmentScope
public class QuestionAnswerModel extends BaseModel implements QuestionAnswerContract.Model {
    /**
     * Injected by field, then nulled in onDestroy along with mApplication.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * Dagger passes in the repository manager. BaseModel stores it as mRepositoryManager for the
     * service lookups below.
     */
    @Inject
    public QuestionAnswerModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Clears the injected references after base teardown, so they are null from then on.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<QaTab>> headerList() {
        return Observable.just(mRepositoryManager.obtainRetrofitService(QAService.class)
                .headerList(new BaseRequest()))
                .flatMap(observable -> observable);

    }

    @Override
    public Observable<BaseResponse<QaTab>> tabConfig() {
        return Observable.just(mRepositoryManager.obtainRetrofitService(QAService.class)
                .tabConfig(new BaseRequest()))
                .flatMap(observable -> observable);
    }

    @Override
    public Observable<BaseResponse<QuestionResp>> question(String id, String title,String percentS,int questionNum) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(QAService.class)
                .question(new QuestionRequest(id,title,percentS,questionNum)))
                .flatMap(observable -> observable);
    }

    @Override
    public Observable<BaseResponse<FavorEntity>> questionLike(String relId, int type) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(QAService.class)
                .clickFavor(new LikeRequest(relId,type)))
                .flatMap(observable -> observable);
    }
}
