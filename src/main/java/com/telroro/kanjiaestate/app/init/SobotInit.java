/*
 * Starts the Sobot customer-chat SDK on BaseApplication.EXECUTOR, taking its app key from the
 * zhichi_appkey string resource.
 */
package com.telroro.kanjiaestate.app.init;

import android.app.Application;
import android.support.annotation.NonNull;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.base.BaseApplication;
import com.sobot.chat.SobotApi;

public class SobotInit implements IAppInit {
    @Override
    public void init(@NonNull final Application application) {

        // The SDK starts inside an executor task, so code that opens chat right after startup may
        // find it not yet initialised.
        BaseApplication.EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                // 初始化sdk
                SobotApi.initSobotSDK(application, application.getResources().getString(R.string.zhichi_appkey), "");
            }
        });
    }
}
