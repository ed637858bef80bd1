package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.net.BaseReqBean;

/**
 * "data" of the old home feed. Nothing sends it; the home page uses HomeService.
 */
public class HomeReq extends BaseReqBean {
}
