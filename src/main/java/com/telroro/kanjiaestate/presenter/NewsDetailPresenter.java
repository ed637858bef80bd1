/*
 * Sends the id and type unchanged to EastateModel.newsDetail and passes the outcome to
 * newsDetailSuccess or newsDetailFail.
 */
package com.telroro.kanjiaestate.presenter;

import com.telroro.kanjiaestate.activity.view.INewsDetailView;
import com.telroro.kanjiaestate.bean.response.NewsDetailRes;
import com.telroro.kanjiaestate.model.EastateModel;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;

/**
 * 楼盘动态详情 (POST v2/project/news-info).
 */
public class NewsDetailPresenter implements IPresenter.INewsDetailPresenter {

    private final INewsDetailView mView;
    private final EastateModel mModel = new EastateModel();

    public NewsDetailPresenter(INewsDetailView view) {
        mView = view;
    }

    @Override
    public void newsDetailReq(String id, int type) {
        mModel.newsDetail(id, type, new ICallback<ResponseBean<NewsDetailRes>>() {
            @Override
            public void onCompleted(ResponseBean<NewsDetailRes> response) {
                // Unlike NewsContentPresenter, a null body is not turned into a failure; the view
                // receives it as success.
                mView.newsDetailSuccess(response.data);
            }

            @Override
            public void onFailed(String errMsg) {
                mView.newsDetailFail(errMsg);
            }
        });
    }
}
