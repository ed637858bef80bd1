/*
 * Holds the filter conditions of a jump link as a loose key-value map.
 */
package com.telroro.kanjiaestate.house.model.entity;

import java.util.Map;

/**
 * 跳转协议中携带的筛选条件
 */
public class FilterJsonEntity {

    public Map<String, ?> filter;
}
