package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.net.BaseReqBean;

/**
 * Body of the old device registration. Nothing sends it; SplashPresenter registers through HomeService.
 */
public class DeviceRegistReq extends BaseReqBean {
}
