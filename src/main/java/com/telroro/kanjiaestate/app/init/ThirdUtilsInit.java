/*
 * Gives the blankj utilcode library the application through Utils.init, as one IAppInit step.
 */
package com.telroro.kanjiaestate.app.init;

import android.app.Application;
import android.support.annotation.NonNull;

import com.blankj.utilcode.util.Utils;

/**
 * 第三方工具库初始化
 */
public class ThirdUtilsInit implements IAppInit {
    @Override
    public void init(@NonNull Application application) {
        Utils.init(application);
    }
}
