package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResBean;

/**
 * 地图找房 of the old layer. Nothing reads it.
 */
public class MapBuildingInfoRes extends BaseResBean {
}
