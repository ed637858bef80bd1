/*
 * Requests one page of deal stories through HouseFindModel and passes the page data or the failure
 * message to the view.
 */
package com.telroro.kanjiaestate.presenter;

import com.telroro.kanjiaestate.activity.view.IDeailStoryListView;
import com.telroro.kanjiaestate.bean.response.DealStoryListRes;
import com.telroro.kanjiaestate.model.HouseFindModel;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;

/**
 * 成交故事 (POST v2/project/deal-record), page by page.
 */
public class DealStoryListPresenter implements IPresenter.IDealStoryListPresenter {

    private final IDeailStoryListView mView;
    private final HouseFindModel mModel = new HouseFindModel();

    public DealStoryListPresenter(IDeailStoryListView view) {
        mView = view;
    }

    @Override
    public void dealStoryListUpLoad(int page) {
        // This presenter keeps no page state, so the caller supplies the page number on each call.
        mModel.dealStoryList(page, new ICallback<ResponseBean<DealStoryListRes>>() {
            @Override
            public void onCompleted(ResponseBean<DealStoryListRes> response) {
                // response.data is forwarded without a null check, unlike the headline presenter,
                // which substitutes an empty bean.
                mView.dealStoryListSuccess(response.data);
            }

            @Override
            public void onFailed(String errMsg) {
                mView.dealStroyListFail(errMsg);
            }
        });
    }
}
