/*
 * Loads the detail of one trip by order id through UserCenterModel and reports either the body or
 * the error text to the view; it keeps no state between calls.
 */
package com.telroro.kanjiaestate.presenter;

import com.telroro.kanjiaestate.activity.view.ITripDeatailView;
import com.telroro.kanjiaestate.bean.response.TripDetailRes;
import com.telroro.kanjiaestate.model.UserCenterModel;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;

/**
 * 行程详情 (POST v1/user/trip-detail).
 */
public class TripDetailPresenter implements IPresenter.ITripDetailPresenter {

    private final ITripDeatailView mView;
    private final UserCenterModel mModel = new UserCenterModel();

    public TripDetailPresenter(ITripDeatailView view) {
        mView = view;
    }

    @Override
    public void tripDetail(String orderId) {
        // Every call starts a new request; nothing here cancels an earlier one.
        mModel.tripDetail(orderId, new ICallback<ResponseBean<TripDetailRes>>() {
            @Override
            public void onCompleted(ResponseBean<TripDetailRes> response) {
                // There is no null check, so a missing body reaches tripDetailSuccess as null.
                mView.tripDetailSuccess(response.data);
            }

            @Override
            public void onFailed(String errMsg) {
                mView.tripDetailFail(errMsg);
            }
        });
    }
}
