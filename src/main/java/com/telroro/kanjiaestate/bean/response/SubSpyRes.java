package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResBean;

/**
 * 我的等通知列表. Nothing reads it.
 */
public class SubSpyRes extends BaseResBean {
}
