package com.telroro.kanjiaestate.activity.view;

import com.telroro.kanjiaestate.bean.response.TripListRes;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;

/**
 * 行程列表: one page of the user's trips, or the message of the failure.
 */
public interface ITripListView extends IBaseView {

    void tripListSuccess(TripListRes data);

    void tripListFail(String message);
}
