/*
 * Stand-in for the Sobot chat SDK's ScreenUtils (com.sobot.chat.utils), which no registry serves:
 * dp to px and the screen width.
 */
package com.sobot.chat.utils;

import android.app.Activity;
import android.content.Context;

public class ScreenUtils {

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public static int getScreenWidth(Activity activity) {
        return activity.getResources().getDisplayMetrics().widthPixels;
    }
}
