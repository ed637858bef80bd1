package com.telroro.kanjiaestate.activity.view;

import com.telroro.kanjiaestate.bean.response.CollectionRes;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;

/**
 * 浏览记录: the answer of the browse history, or the message of its failure.
 */
public interface IBrowseView extends IBaseView {

    void browseSuccess(CollectionRes data);

    void browseFail(String message);
}
