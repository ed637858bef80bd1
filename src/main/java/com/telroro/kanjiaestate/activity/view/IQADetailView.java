package com.telroro.kanjiaestate.activity.view;

import com.telroro.kanjiaestate.bean.response.QADetailRes;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;
import com.telroro.kanjiaestate.video.model.entity.FavorEntity;

/**
 * 问答详情: the Q&A, the message of a failure, the result of a like.
 */
public interface IQADetailView extends IBaseView {

    void requestSuccess(QADetailRes qaDetailRes);

    void requestFail(String msg);

    void questionLikeSuccess(FavorEntity favorEntity);
}
