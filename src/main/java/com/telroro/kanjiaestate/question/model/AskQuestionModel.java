/*
 * Turns the two ask-question requests into calls on QuestionService, obtained from the repository
 * manager, and returns the resulting Observables. It neither subscribes nor picks threads;
 * AskQuestionPresenter does both, so nothing is sent until the presenter subscribes.
 */
package com.telroro.kanjiaestate.question.model;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.api.service.QuestionService;
import com.telroro.kanjiaestate.question.contract.AskQuestionContract;
import com.telroro.kanjiaestate.question.model.entity.AskCommitEntity;
import com.telroro.kanjiaestate.question.model.entity.AskCommitRequest;
import com.telroro.kanjiaestate.question.model.entity.AskQuestionEntity;
import com.telroro.kanjiaestate.question.model.entity.AskQuestionRequest;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 我要提问 model: the consultant who will answer (v1/qa/put-qa) and the question itself (v1/qa/ask)
 */
@FragmentScope
public class AskQuestionModel extends BaseModel implements AskQuestionContract.Model {

    @Inject
    public AskQuestionModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<AskQuestionEntity>> askQuestion(AskQuestionRequest request) {
        // Returns the consultant for the given request; the request object is passed through
        // unchanged.
        return mRepositoryManager.obtainRetrofitService(QuestionService.class).askQuestion(request);
    }

    @Override
    public Observable<BaseResponse<AskCommitEntity>> askCommit(AskCommitRequest request) {
        // Sends the question itself; empty content is rejected by the presenter, not here.
        return mRepositoryManager.obtainRetrofitService(QuestionService.class).askCommit(request);
    }
}
