package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.net.BaseReqBean;

/**
 * Body of 开盘时间. Nothing sends it.
 */
public class OpenTimeReq extends BaseReqBean {
}
