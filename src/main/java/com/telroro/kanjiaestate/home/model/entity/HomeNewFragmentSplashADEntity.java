package com.telroro.kanjiaestate.home.model.entity;

import com.telroro.kanjiaestate.bean.response.SplashRes;

import java.util.List;

/**
 * 开屏广告返回. The same shape as SplashRes: the home presenter keeps it as JSON per city for the
 * splash screen of the next launch.
 */
public class HomeNewFragmentSplashADEntity {

    public List<SplashRes.SplashInfo> list;
}
