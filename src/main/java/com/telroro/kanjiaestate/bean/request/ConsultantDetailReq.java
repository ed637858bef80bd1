package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.net.BaseReqBean;

/**
 * Body of the old consultant page calls. Nothing sends it; the consultant page uses ConsultantService.
 */
public class ConsultantDetailReq extends BaseReqBean {
}
