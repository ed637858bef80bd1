package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.net.BaseReqBean;

/**
 * Body of a house's special-price houses, one page of them.
 */
public class SpecialHouseReq extends BaseReqBean {

    public String project_id;
    public int page;
}
