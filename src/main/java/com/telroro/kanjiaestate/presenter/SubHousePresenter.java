/*
 * Loads one page of the user's subscribed projects through UserCenterModel and reports either the
 * body or the error text to the view.
 */
package com.telroro.kanjiaestate.presenter;

import com.telroro.kanjiaestate.bean.response.SubHouseRes;
import com.telroro.kanjiaestate.fragment.view.ISubHouseView;
import com.telroro.kanjiaestate.model.UserCenterModel;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;

/**
 * 我订阅的楼盘 (POST v1/user/my-sub-type-project), page by page.
 */
public class SubHousePresenter implements IPresenter.ISubHousePrsenter {

    private final ISubHouseView mView;
    private final UserCenterModel mModel = new UserCenterModel();

    public SubHousePresenter(ISubHouseView view) {
        mView = view;
    }

    @Override
    public void subHouse(int page) {
        mModel.subHouse(page, new ICallback<ResponseBean<SubHouseRes>>() {
            @Override
            public void onCompleted(ResponseBean<SubHouseRes> response) {
                // The body is passed as is, null included; the page number is not sent back, so
                // the view has to match the result to the page it asked for.
                mView.subHouseSuccess(response.data);
            }

            @Override
            public void onFailed(String errMsg) {
                mView.subHouseFail(errMsg);
            }
        });
    }
}
