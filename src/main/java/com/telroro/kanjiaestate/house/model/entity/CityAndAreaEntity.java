package com.telroro.kanjiaestate.house.model.entity;

/**
 * 城市及区域数据
 */
public class CityAndAreaEntity {
}
