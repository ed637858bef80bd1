package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResBean;

/**
 * 顾问详情 of the old layer. Nothing reads it; the consultant page uses ConsultantService.
 */
public class ConsultantDetailRes extends BaseResBean {
}
