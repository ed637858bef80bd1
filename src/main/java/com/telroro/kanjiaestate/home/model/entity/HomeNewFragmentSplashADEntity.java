package com.telroro.kanjiaestate.home.model.entity;

/**
 * 开屏广告返回
 */
public class HomeNewFragmentSplashADEntity {
}
