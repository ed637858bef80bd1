/*
 * Asks the discount model for the count of people who booked a car, once for each emptyReq call,
 * and hands the body to the view.
 */
package com.telroro.kanjiaestate.presenter;

import com.telroro.kanjiaestate.activity.view.ISpecialCarSeeHouseView;
import com.telroro.kanjiaestate.bean.response.SpecialCarSeeHouseRes;
import com.telroro.kanjiaestate.model.DiscountModel;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;

/**
 * 专车看房 (POST v1/user/contract-car): the count of people who booked a free car.
 */
public class SpecialCarSeeHousePresenter implements IPresenter.IEmptyReqPresenter {

    private final ISpecialCarSeeHouseView mView;
    private final DiscountModel mModel = new DiscountModel();

    public SpecialCarSeeHousePresenter(ISpecialCarSeeHouseView view) {
        mView = view;
    }

    @Override
    public void emptyReq() {
        mModel.specialCarSeeHouse(new ICallback<ResponseBean<SpecialCarSeeHouseRes>>() {
            @Override
            public void onCompleted(ResponseBean<SpecialCarSeeHouseRes> response) {
                // The body goes through unchecked, so a null data field reaches specialCarSuccess
                // as null.
                mView.specialCarSuccess(response.data);
            }

            // Failures are dropped: the view gets no callback and no message.
            @Override
            public void onFailed(String errMsg) {
            }
        });
    }
}
