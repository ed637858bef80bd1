package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.net.BaseReqBean;

/**
 * Body of the consultants' reviews of a house, one page of them.
 */
public class ConsultantReviewReq extends BaseReqBean {

    public String project_id;
    public int page;
}
