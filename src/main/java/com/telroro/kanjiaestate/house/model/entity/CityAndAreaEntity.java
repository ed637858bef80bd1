package com.telroro.kanjiaestate.house.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 城市及区域数据: a district's market data, in the shape of the city's.
 */
public class CityAndAreaEntity extends CityDataEntity {
    @SerializedName("district_id")
    private String districtId;
    @SerializedName("district_name")
    private String districtName;

    public String getDistrictId() {
        return districtId;
    }

    public String getDistrictName() {
        return districtName == null ? "" : districtName;
    }
}
