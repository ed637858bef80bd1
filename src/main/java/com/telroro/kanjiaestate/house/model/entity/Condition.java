package com.telroro.kanjiaestate.house.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 需求选项: one choice of the help-find-a-house form (a district, a room count, a wish).
 */
public class Condition {
    @SerializedName("name")
    private String name;
    @SerializedName("value")
    private String value;

    public String getName() {
        return name == null ? "" : name;
    }

    public String getValue() {
        return value == null ? "" : value;
    }
}
