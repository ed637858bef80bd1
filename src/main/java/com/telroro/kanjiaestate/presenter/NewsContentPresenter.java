/*
 * Requests a project's news list through EastateModel.newsContent and tells the view either
 * success or failure, never both, for each call.
 */
package com.telroro.kanjiaestate.presenter;

import com.telroro.kanjiaestate.activity.view.INewsContentView;
import com.telroro.kanjiaestate.bean.response.NewsContentResponse;
import com.telroro.kanjiaestate.model.EastateModel;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;

/**
 * 楼盘动态: the news timeline of a house.
 */
public class NewsContentPresenter implements IPresenter.INewsContentPresenter {

    private final INewsContentView mView;
    private final EastateModel mModel = new EastateModel();

    public NewsContentPresenter(INewsContentView view) {
        mView = view;
    }

    @Override
    public void newsContent(String projectId) {
        mModel.newsContent(projectId, new ICallback<ResponseBean<NewsContentResponse>>() {
            @Override
            public void onCompleted(ResponseBean<NewsContentResponse> response) {
                // A completed call with no body becomes a failure carrying the server's errMsg, so
                // network errors and empty answers reach the view by the same path.
                if (response.data == null) {
                    mView.newsContentFail(response.errMsg);
                } else {
                    mView.newsContentSuccess(response.data);
                }
            }

            @Override
            public void onFailed(String errMsg) {
                mView.newsContentFail(errMsg);
            }
        });
    }
}
