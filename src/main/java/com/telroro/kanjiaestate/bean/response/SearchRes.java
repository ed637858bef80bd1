package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResBean;

/**
 * 搜索顾问. Nothing reads it.
 */
public class SearchRes extends BaseResBean {
}
