/*
 * Stand-in for Bugly (com.tencent.bugly), a crash-report service: it keeps what it is started
 * with and sends nothing anywhere.
 */
package com.tencent.bugly;

import android.content.Context;

public class Bugly {
    private static String sAppId;
    private static BuglyStrategy sStrategy;

    public static synchronized void init(Context context, String appId, boolean isDebug, BuglyStrategy strategy) {
        sAppId = appId;
        sStrategy = strategy;
    }

    public static synchronized BuglyStrategy getStrategy() {
        return sStrategy;
    }
}
