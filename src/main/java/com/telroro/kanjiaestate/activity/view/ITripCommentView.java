package com.telroro.kanjiaestate.activity.view;

import com.telroro.kanjiaestate.bean.response.TripCommentRes;
import com.telroro.kanjiaestate.bean.response.TripWriteCommentRes;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;

/**
 * 行程评价: what the comment is about, and the outcome of publishing it.
 */
public interface ITripCommentView extends IBaseView {

    void tripCommentSuccess(TripCommentRes data);

    void tripCommentFail(String message);

    void writeCommentSuccess(TripWriteCommentRes data);

    void writeCommentFail(String message);
}
