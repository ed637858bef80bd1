package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.net.BaseReqBean;

/**
 * Body of 服务列表, one page of it.
 */
public class ServiceListReq extends BaseReqBean {

    public int page;
}
