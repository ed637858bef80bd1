/*
 * Runs the paged question search through QAModel.question, passing the search text, project, type
 * and page as given, and sends answer likes through QAModel.questionLike. List results and list
 * failures go to the view; a like reports only success.
 */
package com.telroro.kanjiaestate.presenter;

import com.telroro.kanjiaestate.activity.view.IQuestionView;
import com.telroro.kanjiaestate.bean.response.QuestionLikeRes;
import com.telroro.kanjiaestate.bean.response.QuestionRes;
import com.telroro.kanjiaestate.model.QAModel;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;

/**
 * 问一问列表 (POST v1/qa/index) and the like of an answer (POST v1/qa/click-favor).
 */
public class QuestionPresenter implements IPresenter.IQuestionPresenter {

    private final IQuestionView mView;
    private final QAModel mModel = new QAModel();

    public QuestionPresenter(IQuestionView view) {
        mView = view;
    }

    @Override
    public void question(String searchContent, String projectId, String type, int page) {
        mModel.question(searchContent, projectId, type, page, new ICallback<ResponseBean<QuestionRes>>() {
            @Override
            public void onCompleted(ResponseBean<QuestionRes> response) {
                // No null check is made: a completed call with an empty body still reaches
                // questionSuccess.
                mView.questionSuccess(response.data);
            }

            @Override
            public void onFailed(String errMsg) {
                mView.questionaFail(errMsg);
            }
        });
    }

    @Override
    public void questionLike(String answerId, int status) {
        mModel.questionLike(answerId, status, new ICallback<ResponseBean<QuestionLikeRes>>() {
            @Override
            public void onCompleted(ResponseBean<QuestionLikeRes> response) {
                // Unlike QADetailPresenter, the raw QuestionLikeRes is handed over, possibly null,
                // without being reshaped into a FavorEntity.
                mView.questionLikeSuccess(response.data);
            }

            @Override
            public void onFailed(String errMsg) {
                // questionaFail would show the no-network page over the list, so a failed like
                // leaves the card as it was.
            }
        });
    }
}
