package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResBean;

/**
 * 成交故事详情. Nothing reads it.
 */
public class ChinchDealEvaluationRes extends BaseResBean {
}
