/*
 * Forwards the view's request to UserCenterModel.myCommentTab and routes the callback to
 * commentTabSuccess or comentTabFail; it holds no state, so calling it again simply reloads.
 */
package com.telroro.kanjiaestate.presenter;

import com.telroro.kanjiaestate.activity.view.IMyCommentTabView;
import com.telroro.kanjiaestate.bean.response.MyCommentTabRes;
import com.telroro.kanjiaestate.model.UserCenterModel;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;

/**
 * 我的点评 tabs (POST v2/my/comment-tab).
 */
public class MyCommentTabPresenter implements IPresenter.IEmptyReqPresenter {

    private final IMyCommentTabView mView;
    private final UserCenterModel mModel = new UserCenterModel();

    public MyCommentTabPresenter(IMyCommentTabView view) {
        mView = view;
    }

    @Override
    public void emptyReq() {
        mModel.myCommentTab(new ICallback<ResponseBean<MyCommentTabRes>>() {
            @Override
            public void onCompleted(ResponseBean<MyCommentTabRes> response) {
                // response.data is passed on without a null check, so the view must accept a null
                // body.
                mView.commentTabSuccess(response.data);
            }

            @Override
            public void onFailed(String errMsg) {
                mView.comentTabFail(errMsg);
            }
        });
    }
}
