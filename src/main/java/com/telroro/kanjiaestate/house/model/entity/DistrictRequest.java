/*
 * Request body for the district list: a favorite flag, a search keyword and the same Filter type
 * that HouseListRequest sends, so selected conditions serialize under identical short keys.
 */
package com.telroro.kanjiaestate.house.model.entity;

import com.telroro.kanjiaestate.api.request.BaseRequest;
import com.google.gson.annotations.SerializedName;

public class DistrictRequest extends BaseRequest {

    @SerializedName("filter")
    public HouseListRequest.Filter filter;
    @SerializedName("is_favorite")
    public int isFavorite;

    @SerializedName("keyword")
    public  String keyword;

    public DistrictRequest(int isFavorite, String keyword,HouseListRequest.Filter filter) {
        this.isFavorite = isFavorite;
        this.filter = filter;
        this.keyword = keyword;
    }
}
