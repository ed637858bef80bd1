package com.telroro.kanjiaestate.app.init;

import android.app.Application;
import android.support.annotation.NonNull;

import com.squareup.leakcanary.LeakCanary;

/**
 * 内存泄漏检测
 */
public class LeakCanaryInit implements IAppInit {
    @Override
    public void init(@NonNull Application application) {
        // The analyzer runs in a process of its own, where the app itself is not set up.
        if (LeakCanary.isInAnalyzerProcess(application)) {
            return;
        }
        LeakCanary.install(application);
    }
}
