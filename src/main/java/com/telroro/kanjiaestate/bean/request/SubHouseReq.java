package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.net.BaseReqBean;

/**
 * Body of 我订阅的楼盘, one page of it.
 */
public class SubHouseReq extends BaseReqBean {

    public int page;
}
