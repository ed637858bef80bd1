package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResBean;

/**
 * 地图找房筛选条件 of the old layer. Nothing reads it.
 */
public class HouseFilterData extends BaseResBean {
}
