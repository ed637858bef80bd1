/*
 * Names, by order_id, the order whose service details are asked for.
 */
package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.net.BaseReqBean;

/**
 * Body of 服务详情.
 */
public class ServiceDetailReq extends BaseReqBean {

    public String order_id;
}
