package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.net.BaseReqBean;

/**
 * Body of the consultant search. Nothing sends it.
 */
public class SearchQeq extends BaseReqBean {
}
