package com.telroro.kanjiaestate.house.model.entity;

import com.telroro.kanjiaestate.api.request.BaseRequest;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

/**
 * 帮我找房请求: the phone to call back and the chosen requirements (district, price range in
 * 万, room types, wishes), keyed as the options are.
 */
public class SeekHouseRequest extends BaseRequest {
    @SerializedName("mobile")
    private String mobile;
    @SerializedName("source")
    private int source;
    @SerializedName("ext")
    private String ext;
    @SerializedName("option")
    private HashMap<String, Object> option;

    public SeekHouseRequest(String mobile, int source, String ext, HashMap<String, Object> option) {
        this.mobile = mobile;
        this.source = source;
        this.ext = ext;
        this.option = option;
    }
}
