/*
 * Loads the user's browse history through UserCenterModel and hands the view either the response
 * data or the failure message, one view call per request.
 */
package com.telroro.kanjiaestate.presenter;

import com.telroro.kanjiaestate.activity.view.IBrowseView;
import com.telroro.kanjiaestate.bean.response.CollectionRes;
import com.telroro.kanjiaestate.model.UserCenterModel;
import com.telroro.kanjiaestate.mvp.ibase.IBasePresenter;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;

/**
 * 浏览记录 (GET v1/user/user-browse-history).
 */
public class BrowsePresenter implements IBasePresenter {

    private final IBrowseView mView;
    private final UserCenterModel mModel = new UserCenterModel();

    public BrowsePresenter(IBrowseView view) {
        mView = view;
    }

    /**
     * Each call starts a new request, and overlapping calls each report to the view on their own.
     */
    public void browse() {
        mModel.browse(new ICallback<ResponseBean<CollectionRes>>() {
            @Override
            public void onCompleted(ResponseBean<CollectionRes> response) {
                // response.data is passed on without a null check, so browseSuccess can receive
                // null.
                mView.browseSuccess(response.data);
            }

            @Override
            public void onFailed(String errMsg) {
                mView.browseFail(errMsg);
            }
        });
    }
}
