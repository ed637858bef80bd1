/*
 * Parsed page of map house results: the houses, a more-pages flag, the page number, an in-view
 * count and a total text.
 */
package com.telroro.kanjiaestate.house.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * 地图 - 楼盘列表实体
 *
 */
public class MapHouseListEntity {

    @SerializedName("list")
    private List<GlobalHouseEntity> houseEntityList;

    @SerializedName("has_more")
    private int hasMore;

    /**
     * Filled from the "is_in_view" key.
     */
    @SerializedName("is_in_view")
    private int isOutView;

    @SerializedName("page")
    private int page;

    @SerializedName("in_view_count")
    private int inViewCount;

    @SerializedName("total_str")
    private String totalStr;

    /**
     * Returns a new empty list on each call while the field is null, without storing it, so items
     * added to that list are not kept, unlike the lazy getters in the other entities.
     */
    public List<GlobalHouseEntity> getHouseEntityList() {
        if (houseEntityList == null) {
            return new ArrayList<>();
        }
        return houseEntityList;
    }

    public int getHasMore() {
        return hasMore;
    }

    public int getIsOutView() {
        return isOutView;
    }

    public int getPage() {
        return page;
    }

    public int getInViewCount() {
        return inViewCount;
    }

    public String getTotalStr() {
        return totalStr == null ? "" : totalStr;
    }

}
