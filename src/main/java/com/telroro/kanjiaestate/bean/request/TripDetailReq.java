/*
 * Request body for one trip's details, naming the trip by order_id.
 */
package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.net.BaseReqBean;

/**
 * Body of 行程详情.
 */
public class TripDetailReq extends BaseReqBean {

    public String order_id;
}
