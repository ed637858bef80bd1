package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.net.BaseReqBean;

/**
 * Body of the old consultant list. Nothing sends it; the list uses ConsultantService.
 */
public class ConsultantListReq extends BaseReqBean {
}
