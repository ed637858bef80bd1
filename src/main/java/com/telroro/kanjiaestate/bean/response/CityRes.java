package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResBean;

/**
 * 城市列表 of the old layer. Nothing reads it; the city page uses the newer city call.
 */
public class CityRes extends BaseResBean {
}
