package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.net.BaseReqBean;

/**
 * Body of the spy detail. Nothing sends it.
 */
public class SpyInfoReq extends BaseReqBean {
}
