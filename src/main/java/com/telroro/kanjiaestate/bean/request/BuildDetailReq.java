/*
 * Adds the house's project_id to whatever BaseReqBean itself sends.
 */
package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.net.BaseReqBean;

/**
 * Body of 楼栋详情.
 */
public class BuildDetailReq extends BaseReqBean {

    public String project_id;
}
