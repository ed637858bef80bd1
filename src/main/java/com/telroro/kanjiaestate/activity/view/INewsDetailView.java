package com.telroro.kanjiaestate.activity.view;

import com.telroro.kanjiaestate.bean.response.NewsDetailRes;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;

/**
 * 楼盘动态详情: one news item, or the message of the failure.
 */
public interface INewsDetailView extends IBaseView {

    void newsDetailSuccess(NewsDetailRes newsDetailRes);

    void newsDetailFail(String errMsg);
}
