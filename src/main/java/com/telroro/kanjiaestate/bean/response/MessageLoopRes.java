package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResBean;

/**
 * 消息列表. Nothing reads it.
 */
public class MessageLoopRes extends BaseResBean {
}
