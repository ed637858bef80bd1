package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.net.BaseReqBean;

/**
 * "data" of the old find-a-house conditions. Nothing sends it.
 */
public class QueryQeq extends BaseReqBean {
}
