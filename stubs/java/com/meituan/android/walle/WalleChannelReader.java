/*
 * Stand-in for Walle's WalleChannelReader (com.meituan.android.walle), which no registry serves:
 * reads the channel written into the signed APK. This host runs an unsigned build, so there is no
 * channel and the default comes back, as Walle answers then.
 */
package com.meituan.android.walle;

import android.content.Context;

public final class WalleChannelReader {

    public static String getChannel(Context context, String defaultChannel) {
        return defaultChannel;
    }
}
