/*
 * Asks for one house type's detail, naming it by house type id, house id and room type, each sent
 * under a snake_case key exactly as passed.
 */
package com.telroro.kanjiaestate.house.model.entity;

import com.google.gson.annotations.SerializedName;
import com.telroro.kanjiaestate.api.request.BaseRequest;

/**
 * 户型详情请求: the house type, its house and its room type.
 */
public class HouseTypeDetailRequest extends BaseRequest {

    @SerializedName("house_type_id")
    private String houseTypeId;
    @SerializedName("project_id")
    private String projectId;
    @SerializedName("room_type")
    private String roomType;

    public HouseTypeDetailRequest(String houseTypeId, String projectId, String roomType) {
        this.houseTypeId = houseTypeId;
        this.projectId = projectId;
        this.roomType = roomType;
    }
}
