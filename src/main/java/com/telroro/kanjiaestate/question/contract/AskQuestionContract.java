/*
 * Defines the contract between the ask-question screen, its presenter and its model. The model
 * returns Observables of BaseResponse that the presenter subscribes to, and the view receives the
 * consultant, the commit result or an error text.
 */
package com.telroro.kanjiaestate.question.contract;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.question.model.entity.AskCommitEntity;
import com.telroro.kanjiaestate.question.model.entity.AskCommitRequest;
import com.telroro.kanjiaestate.question.model.entity.AskQuestionEntity;
import com.telroro.kanjiaestate.question.model.entity.AskQuestionRequest;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * ================================================
 * 我要提问 contract
 * ================================================
 */
public interface AskQuestionContract {
    interface View extends IView {
        /**
         * 回答问题的咨询师
         */
        void askQuestionSuccess(AskQuestionEntity askQuestionEntity);

        /**
         * AskQuestionPresenter calls this only with non-null data from a successful response.
         */
        void askCommitSuccess(AskCommitEntity askCommitEntity);

        /**
         * Receives the server message, the local empty-question text or the no-network text.
         */
        void askCommitFail(String message);
    }

    interface Model extends IModel {
        Observable<BaseResponse<AskQuestionEntity>> askQuestion(AskQuestionRequest request);

        Observable<BaseResponse<AskCommitEntity>> askCommit(AskCommitRequest request);
    }
}
