/*
 * Sends a feedback request that the caller has already built: feedBack passes the FeedBackRequest
 * unchanged to CenterService.getFeedBack. The response is typed as a raw BaseResponse, with no
 * payload type.
 */
package com.telroro.kanjiaestate.center.model;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.api.service.CenterService;
import com.telroro.kanjiaestate.center.contract.FeedBackContract;
import com.telroro.kanjiaestate.center.model.entity.FeedBackRequest;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 意见反馈数据模型: POST v1/common/feed-back.
 */
@FragmentScope
public class FeedBackModel extends BaseModel implements FeedBackContract.Model {

    @Inject
    public FeedBackModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> feedBack(FeedBackRequest request) {
        // All fields, including type and obj_id, must already be filled in by the caller, because
        // nothing is set here.
        return mRepositoryManager.obtainRetrofitService(CenterService.class).getFeedBack(request);
    }
}
