package com.telroro.kanjiaestate.activity.view;

import com.telroro.kanjiaestate.bean.response.ServiceListRes;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;

/**
 * 服务列表: one page of the user's service orders, or the message of the failure.
 */
public interface IServiceListView extends IBaseView {

    void serviceListSuccess(ServiceListRes data);

    void serviceListFail(String message);
}
