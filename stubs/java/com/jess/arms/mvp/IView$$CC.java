/*
 * Stand-in for the companion class that Java 8 desugaring makes for IView's default methods:
 * some first-commit views call IView's defaults through it.
 */
package com.jess.arms.mvp;

import android.content.Intent;
import android.support.annotation.NonNull;

import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

public final class IView$$CC {

    private IView$$CC() {
    }

    public static void launchActivity(@NonNull IView view, @NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    public static void killMyself(@NonNull IView view) {
    }
}
