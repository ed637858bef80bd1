package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResBean;

/**
 * 帮我找房 of the old layer. Nothing reads it.
 */
public class SeekResultRes extends BaseResBean {
}
