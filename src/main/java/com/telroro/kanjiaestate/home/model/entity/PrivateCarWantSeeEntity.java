/*
 * A building the user wants to view: its id and description, read only through getters.
 */
package com.telroro.kanjiaestate.home.model.entity;

/**
 * 专车看房 想看的楼盘
 */
public class PrivateCarWantSeeEntity {

    private String id;
    private String desc;

    public String getId() {
        return id;
    }

    public String getDesc() {
        return desc;
    }
}
