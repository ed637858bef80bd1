package com.telroro.kanjiaestate.activity.view;

import com.telroro.kanjiaestate.bean.response.ServiceDetailRes;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;

/**
 * 服务详情: one service order, or the message of the failure.
 */
public interface IServiceDeatailView extends IBaseView {

    void serviceDetailSuccess(ServiceDetailRes data);

    void serviceDetailFail(String message);
}
