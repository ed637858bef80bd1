package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.net.BaseReqBean;

/**
 * Body of a house's house types.
 */
public class HouseTypeReq extends BaseReqBean {

    public String project_id;
}
