/*
 * Request body for one page of the map house list; it extends BaseRequest with the filter, area
 * polygon, project id, page number and in-view flag, all serialized under their keys.
 */
package com.telroro.kanjiaestate.house.model.entity;

import com.telroro.kanjiaestate.api.request.BaseRequest;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MapHouseListRequest extends BaseRequest {

    // 筛选条件
    @SerializedName("filter")
    private HouseListRequest.Filter filter;

    // 顶点坐标
    @SerializedName("polygon")
    private List<String> polygon;

    // 楼盘id
    @SerializedName("project_id")
    private String projectId;

    /**
     * 当前页码
     */
    @SerializedName("page")
    private int page;

    /**
     * 区域外加载全部
     */
    @SerializedName("is_in_view")
    private int isOutView;

    /**
     * Keeps the passed filter and polygon references as given, not copies.
     */
    public MapHouseListRequest(HouseListRequest.Filter filter, List<String> polygon, String projectId, int page, int isOutView) {
        this.filter = filter;
        this.polygon = polygon;
        this.projectId = projectId;
        this.page = page;
        this.isOutView = isOutView;
    }
}
