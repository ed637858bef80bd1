package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.net.BaseReqBean;

/**
 * Body of the city's special-price house types, one page of them.
 */
public class SpecialPriHouseceReq extends BaseReqBean {

    public int page;
}
