/*
 * Answer of the device registration: install id, access token and unique id as strings, read
 * through getters only.
 */
package com.telroro.kanjiaestate.home.model.entity;

/**
 * 设备注册返回
 */
public class RegisterDeviceEntity {

    private String installId;
    private String accessToken;
    private String uniqueId;

    public String getInstallId() {
        return installId;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getUniqueId() {
        return uniqueId;
    }
}
