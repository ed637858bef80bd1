/*
 * Starts the Adhoc A/B testing tracker for the application. Its config is built from the
 * application context and the app key, with debug assist switched off.
 */
package com.telroro.kanjiaestate.app.init;

import android.app.Application;
import android.support.annotation.NonNull;

import com.adhoc.adhocsdk.AdhocTracker;
import com.adhoc.config.AdhocConfig;
import com.telroro.kanjiaestate.app.base.BaseApplication;

public class ABTestInit implements IAppInit {
    @Override
    public void init(@NonNull final Application application) {
        // Setup runs as a task on BaseApplication.EXECUTOR, so init may return before the tracker
        // is ready.
        BaseApplication.EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                AdhocTracker.init(new AdhocConfig.Builder()
                        .context(application) //上下文 application对象
                        .appKey("ADHOC_APP_KEY_PLACEHOLDER") //在adhoc获取的appkey
                        .enableDebugAssist(false) //正式发布时关闭此开关
                        .build());
            }
        });
    }
}
