package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.net.BaseReqBean;

/**
 * Body of the old feedback call. Nothing sends it; feedback goes through CenterService.
 */
public class IdeaFeedBackReq extends BaseReqBean {
}
