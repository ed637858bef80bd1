/*
 * Stand-in for AndroidUtilCode's ActivityUtils (the members the app calls).
 */
package com.blankj.utilcode.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public final class ActivityUtils {

    private ActivityUtils() {
    }

    /**
     * The activity behind the context (unwrapping context wrappers), or null.
     */
    @Nullable
    public static Activity getActivityByContext(@Nullable Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * Starts from the top activity, or from the application in a new task when none is open.
     */
    public static void startActivity(@NonNull Intent intent) {
        Context context = Utils.getTopActivity();
        if (context == null) {
            context = Utils.getApp();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
