package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResBean;

/**
 * 查询列表 of the spy (wait-for-notice) feature. Nothing reads it.
 */
public class ConsultListRes extends BaseResBean {
}
