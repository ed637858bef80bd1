package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.net.BaseReqBean;

/**
 * Body of 成交故事详情. Nothing sends it.
 */
public class ChinchDealEvaluationReq extends BaseReqBean {
}
