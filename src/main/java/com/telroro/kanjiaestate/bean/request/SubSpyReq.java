package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.net.BaseReqBean;

/**
 * Body of 我的等通知列表. Nothing sends it.
 */
public class SubSpyReq extends BaseReqBean {
}
