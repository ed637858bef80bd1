package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.net.BaseReqBean;

/**
 * Body of the old "ask" call. Nothing sends it; asking goes through QAService.
 */
public class AskReq extends BaseReqBean {
}
