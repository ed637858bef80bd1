package com.telroro.kanjiaestate.house.model.entity;

/**
 * 城市数据
 */
public class CityDataEntity {
}
