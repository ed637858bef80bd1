package com.telroro.kanjiaestate.api.request;

import com.google.gson.annotations.SerializedName;

/**
 * Request body that carries only a page number besides the common city and channel.
 */
public class PageRequest extends BaseRequest {

    @SerializedName("page")
    private int page;

    public PageRequest(int page) {
        this.page = page;
    }
}
