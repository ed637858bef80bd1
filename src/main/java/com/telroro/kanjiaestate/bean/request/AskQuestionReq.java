package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.net.BaseReqBean;

/**
 * Body of the old "put a question" call. Nothing sends it; asking goes through QAService.
 */
public class AskQuestionReq extends BaseReqBean {
}
