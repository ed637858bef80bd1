/*
 * Implements QAListContract.Model for a fragment-scoped screen. Each call builds a request object
 * and passes it to the Retrofit QAService obtained from the repository manager. Both methods wrap
 * the service's Observable in Observable.just and then flatten it, so subscribers get the
 * service's own emissions unchanged.
 */
package com.telroro.kanjiaestate.home.model;

import android.app.Application;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.api.service.QAService;
import com.telroro.kanjiaestate.bean.response.QuestionResp;
import com.telroro.kanjiaestate.home.contract.QAListContract;
import com.telroro.kanjiaestate.home.model.entity.LikeRequest;
import com.telroro.kanjiaestate.home.model.entity.QuestionRequest;
import com.telroro.kanjiaestate.video.model.entity.FavorEntity;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * <pre>
 *     desc   : 问答tab
 * </pre>
 */
@FragmentScope
public class QAListModel extends BaseModel implements QAListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public QAListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<QuestionResp>> question(String recommendType, String cityId, String channelId, int page) {
        // The service method runs as soon as question is called, and only its Observable is handed
        // on. For example, page 2 is packed into a QuestionRequest with the three ids, and flatMap
        // unwraps the nested Observable without caching or transforming it.
        return Observable.just(mRepositoryManager.obtainRetrofitService(QAService.class).question(new QuestionRequest(recommendType, cityId, channelId, page)))
                .flatMap(observable -> observable);
    }

    @Override
    public Observable<BaseResponse<FavorEntity>> questionLike(String questionId, int likeType) {
        // Same pattern as question: the questionId and likeType go unchanged into a LikeRequest
        // sent through clickFavor.
        return Observable.just(mRepositoryManager.obtainRetrofitService(QAService.class).clickFavor(new LikeRequest(questionId, likeType)))
                .flatMap(observable -> observable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
