package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.net.BaseReqBean;

/**
 * Body of the old consultant page tabs. Nothing sends it.
 */
public class ConsultantDetailTabReq extends BaseReqBean {
}
