package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResBean;

/**
 * 详情 of the old spy list. Nothing reads it.
 */
public class SpyInfoRes extends BaseResBean {
}
