package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.net.BaseReqBean;

/**
 * Body of 成交故事, one page of them.
 */
public class DealStoryListReq extends BaseReqBean {

    public int page;
}
