package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResBean;

/**
 * 免打扰状态 of the old layer. Nothing reads it.
 */
public class ShowDisturbRes extends BaseResBean {
}
