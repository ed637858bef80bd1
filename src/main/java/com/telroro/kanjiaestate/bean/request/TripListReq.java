package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.net.BaseReqBean;

/**
 * Body of 行程列表, one page of it.
 */
public class TripListReq extends BaseReqBean {

    public int page;
}
