/*
 * Stand-in for ImageSelector's ScreenUtils (com.yongchun.library), which no registry serves: dp to
 * pixels, and the screen width.
 */
package com.yongchun.library.utils;

import android.content.Context;

public class ScreenUtils {

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
