/*
 * Stand-in for the Baidu map SDK's SDKInitializer: the map engine is not loaded on a desktop JVM,
 * so it only keeps the application context it is started with.
 */
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    private static Context sContext;

    public static void initialize(Context context) {
        sContext = context.getApplicationContext();
    }

    public static boolean isInitialized() {
        return sContext != null;
    }
}
