/*
 * Stand-in for MVPArms' ArmsUtils: small helpers around resources, lists, starting screens and
 * reaching the app-wide AppComponent.
 */
package com.jess.arms.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;

import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;

public final class ArmsUtils {

    private ArmsUtils() {
    }

    public static String getString(Context context, int stringID) {
        return context.getResources().getString(stringID);
    }

    public static Drawable getDrawablebyResource(Context context, int drawableId) {
        return context.getResources().getDrawable(drawableId);
    }

    /**
     * Starts the screen from the top activity, or from the application when none is open.
     */
    public static void startActivity(Intent content) {
        AppManager.getAppManager().startActivity(content);
    }

    public static void configRecyclerView(final RecyclerView recyclerView, RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    @NonNull
    public static AppComponent obtainAppComponentFromContext(Context context) {
        Preconditions.checkNotNull(context, "%s cannot be null", Context.class.getName());
        Context applicationContext = context.getApplicationContext();
        if (!(applicationContext instanceof App)) {
            throw new IllegalStateException("The Application must implement " + App.class.getName());
        }
        return ((App) applicationContext).getAppComponent();
    }
}
