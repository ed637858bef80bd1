package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.net.BaseReqBean;

/**
 * Body of the old push id report. Nothing sends it; the home page reports through HomeService.
 */
public class JPushReq extends BaseReqBean {
}
