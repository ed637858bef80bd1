/*
 * Forwards the page number unchanged to UserCenterModel.myPraiseContent and reports to
 * praiseContentSuccess or praiseContentFail; the presenter is stateless, so paging is driven
 * wholly by the fragment's calls.
 */
package com.telroro.kanjiaestate.presenter;

import com.telroro.kanjiaestate.bean.response.MyPraiseContentRes;
import com.telroro.kanjiaestate.fragment.view.IMyPraiseContentView;
import com.telroro.kanjiaestate.model.UserCenterModel;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;

/**
 * 我的点赞列表 (POST v2/my/likes), page by page, through the paged request of the comment lists.
 */
public class MyPraiseContentPresenter implements IPresenter.IMyHouseCommentPresenter {

    private final IMyPraiseContentView mView;
    private final UserCenterModel mModel = new UserCenterModel();

    public MyPraiseContentPresenter(IMyPraiseContentView view) {
        mView = view;
    }

    @Override
    public void myHouseCommentReq(int page) {
        mModel.myPraiseContent(page, new ICallback<ResponseBean<MyPraiseContentRes>>() {
            @Override
            public void onCompleted(ResponseBean<MyPraiseContentRes> response) {
                // response.data may be null here and is forwarded as it is.
                mView.praiseContentSuccess(response.data);
            }

            @Override
            public void onFailed(String errMsg) {
                // Only the model's error text reaches the view; the page that failed is not
                // recorded.
                mView.praiseContentFail(errMsg);
            }
        });
    }
}
