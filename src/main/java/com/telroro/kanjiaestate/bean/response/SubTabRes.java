package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResBean;

/**
 * 订阅标签. Nothing reads it.
 */
public class SubTabRes extends BaseResBean {
}
