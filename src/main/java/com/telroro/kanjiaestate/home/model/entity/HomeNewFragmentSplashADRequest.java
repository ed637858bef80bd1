/*
 * Splash-ad request: the constructor writes the given city into BaseRequest's inherited cityId and
 * stores the width and height alongside it.
 */
package com.telroro.kanjiaestate.home.model.entity;

import com.telroro.kanjiaestate.api.request.BaseRequest;

/**
 * 开屏广告请求
 */
public class HomeNewFragmentSplashADRequest extends BaseRequest {

    private int width;
    private int height;

    public HomeNewFragmentSplashADRequest(String cityId, int width, int height) {
        this.cityId = cityId;
        this.width = width;
        this.height = height;
    }
}
