package com.telroro.kanjiaestate.bean;

/**
 * Parameter of the area data page link.
 */
public class DistrictId {

    public String district_id;
}
