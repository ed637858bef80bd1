package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.net.BaseReqBean;

/**
 * Body of a like on a message. Nothing sends it.
 */
public class MessageLikeReq extends BaseReqBean {
}
