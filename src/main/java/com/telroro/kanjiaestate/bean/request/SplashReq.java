package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.net.BaseReqBean;

/**
 * Body of the old splash ad call. Nothing sends it; the home page asks HomeService.
 */
public class SplashReq extends BaseReqBean {
}
