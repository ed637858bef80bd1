package com.telroro.kanjiaestate.house.model.entity;

/**
 * 楼盘测量 页面数据
 */
public class HouseMeasureEntity {
}
