/*
 * Stand-in for AndroidUtilCode's PathUtils (the member the app calls).
 */
package com.blankj.utilcode.util;

public final class PathUtils {

    private PathUtils() {
    }

    /**
     * The app's internal cache folder (/data/data/package/cache).
     */
    public static String getInternalAppCachePath() {
        return Utils.getApp().getCacheDir().getAbsolutePath();
    }
}
