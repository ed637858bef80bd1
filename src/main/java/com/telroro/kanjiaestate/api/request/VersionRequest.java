package com.telroro.kanjiaestate.api.request;

import com.google.gson.annotations.SerializedName;

/**
 * Request body of the theme config call; version is the app version the theme is asked for.
 */
public class VersionRequest extends BaseRequest {

    @SerializedName("version")
    private String version;

    public VersionRequest(String version) {
        this.version = version;
    }
}
