package com.telroro.kanjiaestate.activity.view;

import com.telroro.kanjiaestate.bean.response.DealStoryListRes;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;

/**
 * 成交故事: one page of deal stories, or the message of the failure.
 */
public interface IDeailStoryListView extends IBaseView {

    void dealStoryListSuccess(DealStoryListRes res);

    void dealStroyListFail(String msg);
}
