/*
 * Stand-in for AndroidUtilCode's BarUtils: the status bar's visibility and icon colour.
 */
package com.blankj.utilcode.util;

import android.app.Activity;
import android.os.Build;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.WindowManager;

public final class BarUtils {

    private BarUtils() {
    }

    /**
     * Hides the status bar (full screen) or shows it again.
     */
    public static void setStatusBarVisibility(@NonNull Activity activity, boolean isVisible) {
        if (isVisible) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    /**
     * Dark status bar icons for a light background (Android 6.0 and later), or light icons.
     */
    public static void setStatusBarLightMode(@NonNull Activity activity, boolean isLightMode) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decorView = activity.getWindow().getDecorView();
        int vis = decorView.getSystemUiVisibility();
        if (isLightMode) {
            vis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            vis &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(vis);
    }
}
