package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.net.BaseReqBean;

/**
 * Body of 动态详情.
 */
public class NewsDetailReq extends BaseReqBean {

    public String id;  // the news item
    public int type;
}
