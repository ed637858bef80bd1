/*
 * Adds the project_id of the house whose neighbouring houses are asked for.
 */
package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.net.BaseReqBean;

/**
 * Body of 周边楼盘.
 */
public class NearbyBuildingReq extends BaseReqBean {

    public String project_id;
}
