/*
 * Sends the suggestion feedback. commitData copies the title and content into an
 * AdviceFeedBackRequest and returns the CenterService call as an Observable, which does nothing
 * until something subscribes to it.
 */
package com.telroro.kanjiaestate.center.model;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.api.service.CenterService;
import com.telroro.kanjiaestate.center.contract.AdviceFeedBackContract;
import com.telroro.kanjiaestate.center.model.entity.AdviceFeedBackEntity;
import com.telroro.kanjiaestate.center.model.entity.AdviceFeedBackRequest;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 建议反馈数据模型: POST v1/common/suggest.
 */
@FragmentScope
public class AdviceFeedBackModel extends BaseModel implements AdviceFeedBackContract.Model {

    @Inject
    public AdviceFeedBackModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<AdviceFeedBackEntity>> commitData(String title, String content) {
        // Title and content are not checked here, so null or empty text goes into the request as
        // given.
        AdviceFeedBackRequest request = new AdviceFeedBackRequest();
        request.title = title;
        request.content = content;
        // The Retrofit service is asked for from the repository manager on each call rather than
        // kept in a field.
        return mRepositoryManager.obtainRetrofitService(CenterService.class).commitData(request);
    }
}
