/*
 * Loads one page of the user's trips through UserCenterModel and reports either the body or the
 * error text to the view.
 */
package com.telroro.kanjiaestate.presenter;

import com.telroro.kanjiaestate.activity.view.ITripListView;
import com.telroro.kanjiaestate.bean.response.TripListRes;
import com.telroro.kanjiaestate.model.UserCenterModel;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;

/**
 * 行程列表 (POST v1/user/trip), page by page.
 */
public class TripListPresenter implements IPresenter.ITripListPresenter {

    private final ITripListView mView;
    private final UserCenterModel mModel = new UserCenterModel();

    public TripListPresenter(ITripListView view) {
        mView = view;
    }

    @Override
    public void tripList(int page) {
        mModel.tripList(page, new ICallback<ResponseBean<TripListRes>>() {
            @Override
            public void onCompleted(ResponseBean<TripListRes> response) {
                // Only the body is passed on, null included, so the view has to match it to the
                // page it requested.
                mView.tripListSuccess(response.data);
            }

            @Override
            public void onFailed(String errMsg) {
                mView.tripListFail(errMsg);
            }
        });
    }
}
