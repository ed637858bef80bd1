package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.net.BaseReqBean;

/**
 * Body of the spy list. Nothing sends it.
 */
public class ConsultListReq extends BaseReqBean {
}
