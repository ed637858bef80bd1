package com.telroro.kanjiaestate.house.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 帮我找房结果: how many houses fit and the message to show.
 */
public class SeekHouseResultEntity {
    @SerializedName("total")
    private int total;
    @SerializedName("tips")
    private String tips;

    public int getTotal() {
        return total;
    }

    public String getTips() {
        return tips == null ? "" : tips;
    }
}
