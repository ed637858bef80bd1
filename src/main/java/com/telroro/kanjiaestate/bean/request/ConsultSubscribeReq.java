package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.net.BaseReqBean;

/**
 * Body of a subscription to a house's price, opening or news.
 */
public class ConsultSubscribeReq extends BaseReqBean {

    public String project_id;
    /**
     * What is subscribed, as the page's SubTypeInfo gives it.
     */
    public int sub_type;
    public int type;  //1 订阅, 2 取消订阅
}
