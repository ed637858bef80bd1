/*
 * Holds one QAModel for two separate requests: the detail of a question within a project, and
 * toggling the like on an answer. Both report failure through the same requestFail, so from that
 * call alone the view cannot tell which request failed.
 */
package com.telroro.kanjiaestate.presenter;

import com.telroro.kanjiaestate.activity.view.IQADetailView;
import com.telroro.kanjiaestate.bean.response.QADetailRes;
import com.telroro.kanjiaestate.bean.response.QuestionLikeRes;
import com.telroro.kanjiaestate.model.QAModel;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;
import com.telroro.kanjiaestate.video.model.entity.FavorEntity;

/**
 * 问答详情 (POST v1/qa/detail) and the like of its answer (POST v1/qa/click-favor); the like's
 * answer reaches the screen as a FavorEntity.
 */
public class QADetailPresenter implements IPresenter.IQADetailPresenter {

    private final IQADetailView mView;
    private final QAModel mModel = new QAModel();

    public QADetailPresenter(IQADetailView view) {
        mView = view;
    }

    @Override
    public void getQADetail(String qaId, String projectId) {
        mModel.qaDetail(qaId, projectId, new ICallback<ResponseBean<QADetailRes>>() {
            @Override
            public void onCompleted(ResponseBean<QADetailRes> response) {
                // The detail body is forwarded without a null check.
                mView.requestSuccess(response.data);
            }

            @Override
            public void onFailed(String errMsg) {
                mView.requestFail(errMsg);
            }
        });
    }

    @Override
    public void questionLike(String answerId, int status) {
        mModel.questionLike(answerId, status, new ICallback<ResponseBean<QuestionLikeRes>>() {
            @Override
            public void onCompleted(ResponseBean<QuestionLikeRes> response) {
                // With no body, or no favor block, the callback ends silently: neither success nor
                // failure reaches the view.
                if (response.data == null || response.data.favor == null) {
                    return;
                }
                // Copies is_favor into isFavor and favor_number into likeNum, so the view works
                // with FavorEntity instead of the response bean.
                FavorEntity favorEntity = new FavorEntity();
                favorEntity.favor = new FavorEntity.FavorInfo();
                favorEntity.favor.isFavor = response.data.favor.is_favor;
                favorEntity.favor.likeNum = response.data.favor.favor_number;
                mView.questionLikeSuccess(favorEntity);
            }

            @Override
            public void onFailed(String errMsg) {
                mView.requestFail(errMsg);
            }
        });
    }
}
