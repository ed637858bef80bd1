package com.telroro.kanjiaestate.activity.view;

import com.telroro.kanjiaestate.bean.response.HeadLineListRes;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;

/**
 * 热点头条: one page of headlines, or the message of the failure.
 */
public interface IHeadLineListView extends IBaseView {

    void headLineListSuccess(HeadLineListRes res);

    void headLineListFail(String msg);
}
