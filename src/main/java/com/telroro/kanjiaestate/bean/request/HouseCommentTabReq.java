package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.net.BaseReqBean;

/**
 * Body of a house's comment tabs.
 */
public class HouseCommentTabReq extends BaseReqBean {

    public String project_id;
}
