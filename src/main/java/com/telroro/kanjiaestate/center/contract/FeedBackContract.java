package com.telroro.kanjiaestate.center.contract;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.center.model.entity.FeedBackRequest;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * 意见反馈 on a house, an answer or the app: POST v1/common/feed-back.
 */
public interface FeedBackContract {

    interface View extends IView {
        void feedBackSuccess();
    }

    interface Model extends IModel {
        Observable<BaseResponse> feedBack(FeedBackRequest request);
    }
}
