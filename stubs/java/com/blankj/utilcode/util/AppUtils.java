/*
 * Stand-in for AndroidUtilCode's AppUtils: this app's package name and version.
 */
package com.blankj.utilcode.util;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class AppUtils {

    private AppUtils() {
    }

    public static String getAppPackageName() {
        return Utils.getApp().getPackageName();
    }

    /**
     * The versionName of the manifest, or "" when the package cannot be read.
     */
    public static String getAppVersionName() {
        PackageInfo pi = packageInfo();
        return pi == null ? "" : pi.versionName;
    }

    /**
     * The versionCode of the manifest, or -1 when the package cannot be read.
     */
    public static int getAppVersionCode() {
        PackageInfo pi = packageInfo();
        return pi == null ? -1 : pi.versionCode;
    }

    private static PackageInfo packageInfo() {
        try {
            return Utils.getApp().getPackageManager().getPackageInfo(getAppPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }
}
