/*
 * Common POST body that stamps each request with the city and channel ids saved in preferences,
 * read once when the object is built, with fallbacks when nothing is saved.
 */
package com.telroro.kanjiaestate.api.request;

import com.telroro.kanjiaestate.app.base.BaseApplication;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BaseRequest implements Serializable {

    private static final long serialVersionUID = -1L;

    @SerializedName("city_id")
    public String cityId = (String) SPUtils.get(BaseApplication.getInstance(), SPUtils.CITY_ID, "2");

    @SerializedName("channel_id")
    public String channelId = (String) SPUtils.get(BaseApplication.getInstance(), SPUtils.CHNNEL_ID, "-1");

    /**
     * Null becomes an empty string, so callers never get null even after the field is cleared.
     */
    public String getCityId() {
        if (cityId == null) {
            return "";
        } else {
            return cityId;
        }
    }

    public String getChannelId() {
        if (channelId == null) {
            return "";
        } else {
            return channelId;
        }
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
