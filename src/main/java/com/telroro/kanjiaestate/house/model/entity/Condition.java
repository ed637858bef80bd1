package com.telroro.kanjiaestate.house.model.entity;

/**
 * 需求选项
 */
public class Condition {
}
