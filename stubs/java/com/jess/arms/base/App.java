/*
 * Stand-in for MVPArms' App: an Application that hands out the app-wide AppComponent
 * (ArmsUtils.obtainAppComponentFromContext casts the application context to it).
 */
package com.jess.arms.base;

import android.support.annotation.NonNull;

import com.jess.arms.di.component.AppComponent;

public interface App {
    @NonNull
    AppComponent getAppComponent();
}
