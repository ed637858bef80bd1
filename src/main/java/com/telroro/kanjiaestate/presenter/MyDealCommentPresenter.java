/*
 * Passes the page number unchanged to UserCenterModel.myDealComment and hands the outcome to the
 * view's deal-comment callbacks; no page state is kept here, so the caller tracks which page comes
 * next.
 */
package com.telroro.kanjiaestate.presenter;

import com.telroro.kanjiaestate.bean.response.MyDealCommentRes;
import com.telroro.kanjiaestate.fragment.view.IMyDealCommentView;
import com.telroro.kanjiaestate.model.UserCenterModel;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;

/**
 * 我的成交评论 (POST v2/my/remark-cj), page by page. It takes the paged request of the house comments, as its fragment calls it.
 */
public class MyDealCommentPresenter implements IPresenter.IMyHouseCommentPresenter {

    private final IMyDealCommentView mView;
    private final UserCenterModel mModel = new UserCenterModel();

    public MyDealCommentPresenter(IMyDealCommentView view) {
        mView = view;
    }

    @Override
    public void myHouseCommentReq(int page) {
        mModel.myDealComment(page, new ICallback<ResponseBean<MyDealCommentRes>>() {
            @Override
            public void onCompleted(ResponseBean<MyDealCommentRes> response) {
                // The body goes to the view as received, null included.
                mView.dealCommentSuccess(response.data);
            }

            @Override
            public void onFailed(String errMsg) {
                // errMsg is whatever the model's callback reports, passed on unchanged.
                mView.dealCommentFail(errMsg);
            }
        });
    }
}
