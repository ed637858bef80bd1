/*
 * Initializes the Baidu map SDK with the application; this has to happen before map classes are
 * used.
 */
package com.telroro.kanjiaestate.app.init;

import android.app.Application;
import android.support.annotation.NonNull;

import com.baidu.mapapi.SDKInitializer;

/**
 * 百度地图 SDK 初始化
 */
public class BaiduInit implements IAppInit {
    @Override
    public void init(@NonNull Application application) {
        SDKInitializer.initialize(application);
    }
}
