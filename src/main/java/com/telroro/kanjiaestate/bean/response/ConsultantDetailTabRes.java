package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResBean;

/**
 * Tabs of the old consultant page. Nothing reads it.
 */
public class ConsultantDetailTabRes extends BaseResBean {
}
