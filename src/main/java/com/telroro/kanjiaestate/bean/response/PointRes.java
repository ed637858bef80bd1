package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResBean;

/**
 * Answer of adding points. Nothing reads it.
 */
public class PointRes extends BaseResBean {
}
