/*
 * Search answer for private-car viewing: a list of buildings, each with an id, a description and
 * its count of units on sale; list stays null when the answer has none.
 */
package com.telroro.kanjiaestate.home.model.entity;

import java.util.List;

/**
 * 专车看房 楼盘搜索结果
 */
public class PrivateCarSearchEntity {

    public List<BuildingEntity> list;

    public static class BuildingEntity {
        public String id;
        public String desc;
        //在售房源数
        public int total;
    }
}
