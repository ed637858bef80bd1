/*
 * Requests one page of headline news through HouseFindModel and forwards the page or the failure
 * message to the view.
 */
package com.telroro.kanjiaestate.presenter;

import com.telroro.kanjiaestate.activity.view.IHeadLineListView;
import com.telroro.kanjiaestate.bean.response.HeadLineListRes;
import com.telroro.kanjiaestate.model.HouseFindModel;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;

/**
 * 热点头条 (POST v2/project/project-top-news), page by page.
 */
public class HeadLineListPresenter implements IPresenter.IHeadLineListReqPresenter {

    private final IHeadLineListView mView;
    private final HouseFindModel mModel = new HouseFindModel();

    public HeadLineListPresenter(IHeadLineListView view) {
        mView = view;
    }

    @Override
    public void headLineListReq(int page) {
        // No page state is kept here, so the caller passes the page number on every call.
        mModel.headLineList(page, new ICallback<ResponseBean<HeadLineListRes>>() {
            @Override
            public void onCompleted(ResponseBean<HeadLineListRes> response) {
                // Null data becomes an empty HeadLineListRes, so headLineListSuccess never
                // receives null.
                mView.headLineListSuccess(response.data == null ? new HeadLineListRes() : response.data);
            }

            @Override
            public void onFailed(String errMsg) {
                mView.headLineListFail(errMsg);
            }
        });
    }
}
