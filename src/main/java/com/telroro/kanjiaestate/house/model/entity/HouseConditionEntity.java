/*
 * Gson-bound response for the filter screen: the full condition set of the current city, the
 * conditions shown outside the filter panel, and a list of hot search words.
 */
package com.telroro.kanjiaestate.house.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * 房源筛选网络请求返回实体类
 */
public class HouseConditionEntity {
    /**
     * 当前城市的筛选条件
     */
    @SerializedName("filter")
    public HouseFilterCondition filterCondition;

    /**
     * 外部搜索筛选项条件对象
     */
    @SerializedName("out")
    public List<HouseFilterCondition.FilterCondition> outConditions;

    /**
     * 关键字枚举
     */
    @SerializedName("hot_word")
    private List<String> hotwords;

    /**
     * Creates and stores an empty list on the first call when hot_word is missing, so later calls
     * return the same instance.
     */
    public List<String> getHotwords() {
        if (hotwords == null) {
            hotwords = new ArrayList<>();
        }
        return hotwords;
    }
}
