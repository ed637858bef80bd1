package com.telroro.kanjiaestate.house.model.entity;

/**
 * 帮我找房结果
 */
public class SeekHouseResultEntity {
}
