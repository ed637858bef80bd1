/*
 * Stand-in for the Sobot chat SDK's StatusBarCompat (com.sobot.chat.widget.statusbar), which no
 * registry serves: colours the status bar.
 */
package com.sobot.chat.widget.statusbar;

import android.app.Activity;
import android.os.Build;

public class StatusBarCompat {

    public static void setStatusBarColor(Activity activity, int statusColor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().setStatusBarColor(statusColor);
        }
    }
}
