package com.telroro.kanjiaestate.activity.view;

import com.telroro.kanjiaestate.bean.response.MyCommentTabRes;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;

/**
 * 我的点评 tabs: their labels and counts, or the message of the failure.
 */
public interface IMyCommentTabView extends IBaseView {

    void commentTabSuccess(MyCommentTabRes data);

    void comentTabFail(String message);
}
