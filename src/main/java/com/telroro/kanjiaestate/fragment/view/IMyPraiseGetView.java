package com.telroro.kanjiaestate.fragment.view;

import com.telroro.kanjiaestate.bean.response.MyPraiseGetRes;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;

/**
 * 我收到的赞: one page of them, or the message of the failure.
 */
public interface IMyPraiseGetView extends IBaseView {

    void praiseGetSuccess(MyPraiseGetRes data);

    void praiseGetFail(String message);
}
