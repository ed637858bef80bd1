/*
 * Stand-in for the TeaAgent analytics SDK, which no registry serves: an analytics service, so it
 * only keeps the channel it is started with.
 */
package com.ss.android.common.applog;

import android.content.Context;

public final class TeaAgent {
    private static Context sContext;
    private static String sChannel;

    private TeaAgent() {
    }

    public static void init(Context context, String channel) {
        sContext = context.getApplicationContext();
        sChannel = channel;
    }

    public static String getChannel() {
        return sChannel;
    }
}
