package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResBean;

/**
 * Answer of dismissing the no-disturb notice. Nothing reads it.
 */
public class CancelDisturbMsgRes extends BaseResBean {
}
