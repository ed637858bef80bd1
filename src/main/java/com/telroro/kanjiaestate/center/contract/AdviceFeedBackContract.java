package com.telroro.kanjiaestate.center.contract;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.center.model.entity.AdviceFeedBackEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * 建议反馈: a title and a suggestion, sent with POST v1/common/suggest.
 */
public interface AdviceFeedBackContract {

    interface View extends IView {
        /**
         * The suggestion was accepted.
         */
        void getCommitData();
    }

    interface Model extends IModel {
        Observable<BaseResponse<AdviceFeedBackEntity>> commitData(String title, String content);
    }
}
