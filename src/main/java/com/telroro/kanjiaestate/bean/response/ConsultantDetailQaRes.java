package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResBean;

/**
 * Q&A tab of the old consultant page. Nothing reads it.
 */
public class ConsultantDetailQaRes extends BaseResBean {
}
