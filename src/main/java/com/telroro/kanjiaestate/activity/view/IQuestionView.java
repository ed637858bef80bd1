package com.telroro.kanjiaestate.activity.view;

import com.telroro.kanjiaestate.bean.response.QuestionLikeRes;
import com.telroro.kanjiaestate.bean.response.QuestionRes;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;

/**
 * 问一问列表: one page of Q&A, the message of a failure, the result of a like.
 */
public interface IQuestionView extends IBaseView {

    void questionSuccess(QuestionRes questionRes);

    void questionaFail(String error);

    void questionLikeSuccess(QuestionLikeRes questionLikeRes);
}
