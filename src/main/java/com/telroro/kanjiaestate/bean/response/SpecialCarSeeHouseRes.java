package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResBean;

/**
 * 专车看房: how many people booked a free car.
 */
public class SpecialCarSeeHouseRes extends BaseResBean {

    public String total_people;
}
