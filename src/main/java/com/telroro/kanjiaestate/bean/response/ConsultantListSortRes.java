package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResBean;

/**
 * 顾问列表筛选条件 of the old layer. Nothing reads it.
 */
public class ConsultantListSortRes extends BaseResBean {
}
