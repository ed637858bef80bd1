package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.net.BaseReqBean;

/**
 * Body of the old district statistics call. Nothing sends it; the price data pages use the newer call.
 */
public class AreaDataRequsetBean extends BaseReqBean {
}
