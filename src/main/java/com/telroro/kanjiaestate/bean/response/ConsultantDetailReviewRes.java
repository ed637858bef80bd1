package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResBean;

/**
 * Review tab of the old consultant page. Nothing reads it.
 */
public class ConsultantDetailReviewRes extends BaseResBean {
}
