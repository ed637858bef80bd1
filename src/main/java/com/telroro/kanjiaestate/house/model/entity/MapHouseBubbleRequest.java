/*
 * Request body for map bubbles; it extends BaseRequest with an area polygon, the house-list
 * filter, a favourite flag, a project id and a keyword, each written under its serialized key.
 */
package com.telroro.kanjiaestate.house.model.entity;

import com.telroro.kanjiaestate.api.request.BaseRequest;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MapHouseBubbleRequest extends BaseRequest {

    // 区域多边形顶点坐标
    @SerializedName("polygon")
    private List<String> polygon;

    // 筛选条件
    @SerializedName("filter")
    private HouseListRequest.Filter filter;

    // 是否收藏
    @SerializedName("is_favorite")
    private int isFavorite;

    // 楼盘id
    @SerializedName("project_id")
    private String projectId;

    // 搜索关键词
    @SerializedName("keyword")
    private String keyword;

    /**
     * Stores the given list and filter references directly, so changes the caller makes before
     * serialization show in the request.
     */
    public MapHouseBubbleRequest(List<String> polygon, HouseListRequest.Filter filter, int isFavorite, String projectId, String keyword) {
        this.polygon = polygon;
        this.filter = filter;
        this.isFavorite = isFavorite;
        this.projectId = projectId;
        this.keyword = keyword;
    }

}
