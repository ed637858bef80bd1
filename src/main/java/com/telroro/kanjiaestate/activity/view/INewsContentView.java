package com.telroro.kanjiaestate.activity.view;

import com.telroro.kanjiaestate.bean.response.NewsContentResponse;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;

/**
 * 楼盘动态: the news timeline of a house, or the message of the failure.
 */
public interface INewsContentView extends IBaseView {

    void newsContentSuccess(NewsContentResponse newsContentResponse);

    void newsContentFail(String msg);
}
