package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.net.BaseReqBean;

/**
 * Body of the old house search. Nothing sends it; the lists use HouseService.
 */
public class SearchEastateReq extends BaseReqBean {
}
