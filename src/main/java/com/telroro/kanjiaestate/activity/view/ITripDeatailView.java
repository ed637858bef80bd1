package com.telroro.kanjiaestate.activity.view;

import com.telroro.kanjiaestate.bean.response.TripDetailRes;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;

/**
 * 行程详情: one trip, or the message of the failure.
 */
public interface ITripDeatailView extends IBaseView {

    void tripDetailSuccess(TripDetailRes data);

    void tripDetailFail(String message);
}
