/*
 * Forwards the page number unchanged to UserCenterModel.myTripComment and passes the outcome to
 * tripCommentSuccess or tripCommentFail; the presenter stores no paging state, so the fragment
 * supplies each page.
 */
package com.telroro.kanjiaestate.presenter;

import com.telroro.kanjiaestate.bean.response.MyTripCommentRes;
import com.telroro.kanjiaestate.fragment.view.IMyTripCommentView;
import com.telroro.kanjiaestate.model.UserCenterModel;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;

/**
 * 我的行程评论 (POST v2/my/remark-xc), page by page, through the paged request of the house comments.
 */
public class MyTripCommentPresenter implements IPresenter.IMyHouseCommentPresenter {

    private final IMyTripCommentView mView;
    private final UserCenterModel mModel = new UserCenterModel();

    public MyTripCommentPresenter(IMyTripCommentView view) {
        mView = view;
    }

    @Override
    public void myHouseCommentReq(int page) {
        mModel.myTripComment(page, new ICallback<ResponseBean<MyTripCommentRes>>() {
            @Override
            public void onCompleted(ResponseBean<MyTripCommentRes> response) {
                // A completed call reaches the view as success even when its body is null.
                mView.tripCommentSuccess(response.data);
            }

            @Override
            public void onFailed(String errMsg) {
                // errMsg comes straight from the model's callback.
                mView.tripCommentFail(errMsg);
            }
        });
    }
}
