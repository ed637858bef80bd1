/*
 * Sends the given page to UserCenterModel.myHouseComment and forwards the result or the error text
 * to the view; nothing is remembered between pages, so the fragment chooses each page number.
 */
package com.telroro.kanjiaestate.presenter;

import com.telroro.kanjiaestate.bean.response.MyHouseCommentRes;
import com.telroro.kanjiaestate.fragment.view.IMyHouseCommentView;
import com.telroro.kanjiaestate.model.UserCenterModel;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;

/**
 * 我的楼盘评论 (POST v2/my/remark-lp), page by page.
 */
public class MyHouseCommentPresenter implements IPresenter.IMyHouseCommentPresenter {

    private final IMyHouseCommentView mView;
    private final UserCenterModel mModel = new UserCenterModel();

    public MyHouseCommentPresenter(IMyHouseCommentView view) {
        mView = view;
    }

    @Override
    public void myHouseCommentReq(int page) {
        mModel.myHouseComment(page, new ICallback<ResponseBean<MyHouseCommentRes>>() {
            @Override
            public void onCompleted(ResponseBean<MyHouseCommentRes> response) {
                // No null check is made; a completed call with an empty body still counts as
                // success.
                mView.houseCommentSuccess(response.data);
            }

            @Override
            public void onFailed(String errMsg) {
                mView.houseCommentFail(errMsg);
            }
        });
    }
}
