package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.net.BaseReqBean;

/**
 * Body of the message list. Nothing sends it.
 */
public class MessageLoopReq extends BaseReqBean {
}
