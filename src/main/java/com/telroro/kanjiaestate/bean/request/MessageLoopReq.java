package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.net.BaseReqBean;

/**
 * Body of the message list (InformationFragment): city and channel only.
 */
public class MessageLoopReq extends BaseReqBean {
}
