/*
 * Stand-in for AndroidUtilCode's Utils: holds the application the other utils use, and the
 * activity most recently resumed. Set by Utils.init (the app's MVPArms delegate calls it as the
 * application is created).
 */
package com.blankj.utilcode.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

public final class Utils {
    private static Application sApplication;
    private static WeakReference<Activity> sTopActivity = new WeakReference<>(null);

    private static final Application.ActivityLifecycleCallbacks ACTIVITY_LIFECYCLE = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            sTopActivity = new WeakReference<>(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            sTopActivity = new WeakReference<>(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            if (sTopActivity.get() == activity) {
                sTopActivity = new WeakReference<>(null);
            }
        }
    };

    private Utils() {
    }

    /**
     * Keeps the application; a second call with the same application does nothing.
     */
    public static void init(final Application app) {
        if (app == null || app == sApplication) {
            return;
        }
        if (sApplication != null) {
            sApplication.unregisterActivityLifecycleCallbacks(ACTIVITY_LIFECYCLE);
        }
        sApplication = app;
        sApplication.registerActivityLifecycleCallbacks(ACTIVITY_LIFECYCLE);
    }

    public static Application getApp() {
        if (sApplication == null) {
            throw new NullPointerException("u should init first");
        }
        return sApplication;
    }

    /**
     * The activity most recently created or resumed and not destroyed since, or null.
     */
    static Activity getTopActivity() {
        return sTopActivity.get();
    }
}
