package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResBean;

/**
 * 首页信息流房源 of the old layer. Nothing reads it.
 */
public class HomeRealEstateResponse extends BaseResBean {
}
