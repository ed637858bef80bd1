/*
 * Sends the page number unchanged to UserCenterModel.serviceList and forwards the answer to
 * serviceListSuccess or serviceListFail; no paging state is kept, so the view supplies each page.
 */
package com.telroro.kanjiaestate.presenter;

import com.telroro.kanjiaestate.activity.view.IServiceListView;
import com.telroro.kanjiaestate.bean.response.ServiceListRes;
import com.telroro.kanjiaestate.model.UserCenterModel;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;

/**
 * 服务列表 (POST v1/user/service), page by page.
 */
public class ServiceListPresenter implements IPresenter.IServiceListPresenter {

    private final IServiceListView mView;
    private final UserCenterModel mModel = new UserCenterModel();

    public ServiceListPresenter(IServiceListView view) {
        mView = view;
    }

    @Override
    public void serviceList(int page) {
        mModel.serviceList(page, new ICallback<ResponseBean<ServiceListRes>>() {
            @Override
            public void onCompleted(ResponseBean<ServiceListRes> response) {
                // A completed call with an empty body still reaches the view as success.
                mView.serviceListSuccess(response.data);
            }

            @Override
            public void onFailed(String errMsg) {
                mView.serviceListFail(errMsg);
            }
        });
    }
}
