/*
 * Stand-in for AndroidUtilCode's IntentUtils (the member the app calls).
 */
package com.blankj.utilcode.util;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

public final class IntentUtils {

    private IntentUtils() {
    }

    /**
     * Opens the system settings page of the package (permissions, storage ...).
     */
    public static Intent getLaunchAppDetailsSettingsIntent(final String packageName) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + packageName));
        return intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
}
