/*
 * Fetches one service order by id through UserCenterModel.serviceDetail and passes the result or
 * the error text to the view.
 */
package com.telroro.kanjiaestate.presenter;

import com.telroro.kanjiaestate.activity.view.IServiceDeatailView;
import com.telroro.kanjiaestate.bean.response.ServiceDetailRes;
import com.telroro.kanjiaestate.model.UserCenterModel;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;

/**
 * 服务详情 (POST v1/user/service-detail).
 */
public class ServiceDetailPresenter implements IPresenter.IServiceDetailPresenter {

    private final IServiceDeatailView mView;
    private final UserCenterModel mModel = new UserCenterModel();

    public ServiceDetailPresenter(IServiceDeatailView view) {
        mView = view;
    }

    @Override
    public void serviceDetail(String orderId) {
        mModel.serviceDetail(orderId, new ICallback<ResponseBean<ServiceDetailRes>>() {
            @Override
            public void onCompleted(ResponseBean<ServiceDetailRes> response) {
                // The body may be null; it is forwarded without a check.
                mView.serviceDetailSuccess(response.data);
            }

            @Override
            public void onFailed(String errMsg) {
                // errMsg is passed on exactly as the model's callback gave it.
                mView.serviceDetailFail(errMsg);
            }
        });
    }
}
