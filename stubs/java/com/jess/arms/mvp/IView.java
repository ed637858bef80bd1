/*
 * Stand-in for MVPArms' IView: what a presenter may ask of its view. Only showMessage has no
 * default; launchActivity starts the screen from the top activity.
 */
package com.jess.arms.mvp;

import android.content.Intent;
import android.support.annotation.NonNull;

public interface IView {
    default void showLoading() {
    }

    default void hideLoading() {
    }

    void showMessage(@NonNull String message);

    default void launchActivity(@NonNull Intent intent) {
        IView$$CC.launchActivity(this, intent);
    }

    default void killMyself() {
        IView$$CC.killMyself(this);
    }
}
