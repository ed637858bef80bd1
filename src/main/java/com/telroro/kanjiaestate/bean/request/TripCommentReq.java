package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.net.BaseReqBean;

/**
 * Body of what a trip comment is written about.
 */
public class TripCommentReq extends BaseReqBean {

    public String see_id;  // the trip
}
