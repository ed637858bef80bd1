/*
 * Starts Flutter engine initialisation at app startup.
 */
package com.telroro.kanjiaestate.app.init;

import android.app.Application;
import android.support.annotation.NonNull;

import com.telroro.kanjiaestate.app.base.BaseApplication;

import io.flutter.view.FlutterMain;

/**
 * flutter 框架 初始化
 */

public class FlutterInit implements IAppInit {
    @Override
    public void init(@NonNull Application application) {
        // Passes the BaseApplication singleton rather than the given application, so that
        // singleton must already be set.
        FlutterMain.startInitialization(BaseApplication.getInstance());
    }

}
