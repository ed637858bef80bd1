/*
 * Adds the house's project_id to whatever BaseReqBean itself sends.
 */
package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.net.BaseReqBean;

/**
 * Body of 楼盘简介.
 */
public class HouseSynopsisReq extends BaseReqBean {

    public String project_id;
}
