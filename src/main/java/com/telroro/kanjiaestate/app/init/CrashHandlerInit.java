/*
 * Sets a crash policy for the process: the first uncaught exception in a launch records one crash,
 * relaunches SplashActivity and exits. A second crash before the counter is reset exits without
 * relaunching. On oppo devices the finalizer watchdog is also stopped.
 */
package com.telroro.kanjiaestate.app.init;

import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.support.annotation.NonNull;

import com.telroro.kanjiaestate.home.view.activity.SplashActivity;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.telroro.kanjiaestate.utils.WatchDogKiller;

import java.util.concurrent.TimeoutException;

public class CrashHandlerInit implements IAppInit {

    /**
     * Crash安全间隔时间
     */
    private static final int CRASH_INTERNAL = 30*1000;

    @Override
    public void init(@NonNull Application application) {

        // oppo 设备上停止 FinalizerWatchdogDaemon
        if ("oppo".equalsIgnoreCase(Build.BRAND)) {
            WatchDogKiller.stopWatchDog();
        }

        //保证安全间隔时间内，只允许该次启动发生一次Crash
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                SPUtils.setCrashTimes(0);
            }
        }, CRASH_INTERNAL);

        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable e) {
                // 忽略 FinalizerWatchdogDaemon 的超时异常
                if ("FinalizerWatchdogDaemon".equals(thread.getName()) && e instanceof TimeoutException) {
                } else {
                    if(SPUtils.getCrashTimes() == 1){ //第二次crash
                        System.exit(1);

                    }else{
                        SPUtils.setCrashTimes(1);
                        Intent intent = new Intent(application, SplashActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                        application.startActivity(intent);
                        System.exit(1);
                    }
                }
            }
        });
    }
}
