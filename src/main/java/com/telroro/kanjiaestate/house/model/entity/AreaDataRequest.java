/*
 * Request body for the district data call: a BaseRequest plus the district id, which Gson writes
 * under the key district_id.
 */
package com.telroro.kanjiaestate.house.model.entity;

import com.telroro.kanjiaestate.api.request.BaseRequest;
import com.google.gson.annotations.SerializedName;

/**
 * 区域数据请求
 */
public class AreaDataRequest extends BaseRequest {
    @SerializedName("district_id")
    private String districtId;

    public AreaDataRequest(String districtId) {
        this.districtId = districtId;
    }
}
