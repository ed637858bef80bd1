package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResBean;

/**
 * 户型详情 of the old layer. Nothing reads it; the house type page uses HouseService.
 */
public class RoommodelRes extends BaseResBean {
}
