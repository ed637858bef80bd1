package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResBean;

/**
 * 开盘时间. Nothing reads it.
 */
public class OpenTimeRes extends BaseResBean {
}
