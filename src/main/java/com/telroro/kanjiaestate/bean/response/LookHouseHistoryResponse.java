package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResBean;

/**
 * 看房团记录. Nothing reads it.
 */
public class LookHouseHistoryResponse extends BaseResBean {
}
