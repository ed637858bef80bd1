/*
 * Defines how the question-and-answer list screen talks to its data source. The Model fetches one
 * page of questions and sends a like for a question, each as an Observable of a BaseResponse. The
 * View gets the outcome through questionSuccess, questionFail or questionLikeSuccess, and it also
 * supplies its activity and context.
 */
package com.telroro.kanjiaestate.home.contract;

import android.content.Context;
import android.support.v4.app.FragmentActivity;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.bean.response.QuestionResp;
import com.telroro.kanjiaestate.video.model.entity.FavorEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * <pre>
 *     desc   : 问答列表
 * </pre>
 */

public interface QAListContract {
    interface View extends IView {
        FragmentActivity getActivityContext();

        Context getContextInstance();

        void questionSuccess(QuestionResp data);

        void questionFail(String msg);

        void questionLikeSuccess(FavorEntity data);
    }

    interface Model extends IModel {
        /**
         * The page number is passed through as given; the Model does not check it or count from a
         * fixed start.
         */
        Observable<BaseResponse<QuestionResp>> question(String recommendType, String cityId, String channelId, int page);

        Observable<BaseResponse<FavorEntity>> questionLike(String questionId, int likeType);
    }
}
