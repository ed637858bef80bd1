package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResBean;

/**
 * 找房条件 of the old layer. Nothing reads it.
 */
public class QueryRes extends BaseResBean {
}
