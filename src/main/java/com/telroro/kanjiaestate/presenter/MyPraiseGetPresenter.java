/*
 * Passes the page to UserCenterModel.myPraiseGet and routes the answer to the view's
 * praise-received callbacks; it keeps no page counter, so the fragment decides which page to ask
 * for.
 */
package com.telroro.kanjiaestate.presenter;

import com.telroro.kanjiaestate.bean.response.MyPraiseGetRes;
import com.telroro.kanjiaestate.fragment.view.IMyPraiseGetView;
import com.telroro.kanjiaestate.model.UserCenterModel;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;

/**
 * 我收到的赞 (POST v2/my/liked), page by page, through the paged request of the comment lists.
 */
public class MyPraiseGetPresenter implements IPresenter.IMyHouseCommentPresenter {

    private final IMyPraiseGetView mView;
    private final UserCenterModel mModel = new UserCenterModel();

    public MyPraiseGetPresenter(IMyPraiseGetView view) {
        mView = view;
    }

    @Override
    public void myHouseCommentReq(int page) {
        mModel.myPraiseGet(page, new ICallback<ResponseBean<MyPraiseGetRes>>() {
            @Override
            public void onCompleted(ResponseBean<MyPraiseGetRes> response) {
                // The body is handed over unchecked, so a null reaches praiseGetSuccess.
                mView.praiseGetSuccess(response.data);
            }

            @Override
            public void onFailed(String errMsg) {
                mView.praiseGetFail(errMsg);
            }
        });
    }
}
