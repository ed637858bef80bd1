package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResBean;

/**
 * 首页浏览记录 of the old layer. Nothing reads it.
 */
public class HomeBrowseHistoryRes extends BaseResBean {
}
