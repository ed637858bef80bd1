package com.telroro.kanjiaestate.api.request;

import com.google.gson.annotations.SerializedName;

/**
 * Request body of the news feed endpoints. The setters return this so a call can be built in one
 * chain, e.g. new IntelligenceRequest().setTimestamp(t).setPage(1).
 */
public class IntelligenceRequest extends BaseRequest {

    @SerializedName("type")
    private int type;

    @SerializedName("timestamp")
    private long timestamp;

    /**
     * 1 刷新，2 加载更多
     */
    @SerializedName("page")
    private int page;

    public IntelligenceRequest setType(int type) {
        this.type = type;
        return this;
    }

    public IntelligenceRequest setTimestamp(long timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    public IntelligenceRequest setPage(int page) {
        this.page = page;
        return this;
    }
}
