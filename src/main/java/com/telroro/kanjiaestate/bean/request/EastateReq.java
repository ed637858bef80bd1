package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.net.BaseReqBean;

/**
 * Body of the house details calls (details, pictures, price comparison).
 */
public class EastateReq extends BaseReqBean {

    public String project_id;
}
