/*
 * Configures Fragmentation once for the app, with the stack-view button off and debug mode
 * following the build type.
 */
package com.telroro.kanjiaestate.app.init;

import android.app.Application;
import android.support.annotation.NonNull;

import com.telroro.kanjiaestate.BuildConfig;

import me.yokeyword.fragmentation.Fragmentation;

/**
 * Fragment 栈管理初始化
 */
public class FragmentationInit implements IAppInit {
    @Override
    public void init(@NonNull Application application) {
        // install() applies these settings app-wide.
        Fragmentation.builder()
                .stackViewMode(Fragmentation.NONE)
                .debug(BuildConfig.DEBUG)
                .install();
    }
}
