package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResBean;

/**
 * Visit record tab of the old consultant page. Nothing reads it.
 */
public class ConsultantDetailRecordRes extends BaseResBean {
}
