package com.telroro.kanjiaestate.activity.view;

import com.telroro.kanjiaestate.bean.response.MyPraiseTabRes;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;

/**
 * 我的点赞 tabs: their labels and counts, or the message of the failure.
 */
public interface IMyPraiseTabView extends IBaseView {

    void praiseTabSuccess(MyPraiseTabRes data);

    void praiseTabFail(String message);
}
