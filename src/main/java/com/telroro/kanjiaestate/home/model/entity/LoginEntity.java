package com.telroro.kanjiaestate.home.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 登录返回: the same data as the old layer's LoginRes (user_id, mobile ...).
 */
public class LoginEntity {

    @SerializedName("user_id")
    private String userId;

    private String mobile;

    public String getUserId() {
        return userId;
    }

    public String getMobile() {
        return mobile;
    }
}
