/*
 * Asks UserCenterModel.myPraiseTab for the tab data with no argument and reports to
 * praiseTabSuccess or praiseTabFail; each call is independent, so it can be repeated to refresh.
 */
package com.telroro.kanjiaestate.presenter;

import com.telroro.kanjiaestate.activity.view.IMyPraiseTabView;
import com.telroro.kanjiaestate.bean.response.MyPraiseTabRes;
import com.telroro.kanjiaestate.model.UserCenterModel;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;

/**
 * 我的点赞 tabs (POST v2/my/like-tab).
 */
public class MyPraiseTabPresenter implements IPresenter.IEmptyReqPresenter {

    private final IMyPraiseTabView mView;
    private final UserCenterModel mModel = new UserCenterModel();

    public MyPraiseTabPresenter(IMyPraiseTabView view) {
        mView = view;
    }

    @Override
    public void emptyReq() {
        mModel.myPraiseTab(new ICallback<ResponseBean<MyPraiseTabRes>>() {
            @Override
            public void onCompleted(ResponseBean<MyPraiseTabRes> response) {
                // response.data is forwarded without a null check; the view handles an empty body.
                mView.praiseTabSuccess(response.data);
            }

            @Override
            public void onFailed(String errMsg) {
                mView.praiseTabFail(errMsg);
            }
        });
    }
}
