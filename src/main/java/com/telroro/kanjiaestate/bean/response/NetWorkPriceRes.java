package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResBean;

/**
 * 全网比价. The details page takes it and shows nothing from it.
 */
public class NetWorkPriceRes extends BaseResBean {
}
