package com.telroro.kanjiaestate.fragment.view;

import com.telroro.kanjiaestate.bean.response.MyTripCommentRes;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;

/**
 * 我的行程评论: one page of them, or the message of the failure.
 */
public interface IMyTripCommentView extends IBaseView {

    void tripCommentSuccess(MyTripCommentRes data);

    void tripCommentFail(String message);
}
