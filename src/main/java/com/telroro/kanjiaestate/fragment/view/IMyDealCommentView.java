package com.telroro.kanjiaestate.fragment.view;

import com.telroro.kanjiaestate.bean.response.MyDealCommentRes;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;

/**
 * 我的成交评论: one page of them, or the message of the failure.
 */
public interface IMyDealCommentView extends IBaseView {

    void dealCommentSuccess(MyDealCommentRes data);

    void dealCommentFail(String message);
}
