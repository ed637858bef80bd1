/*
 * Stand-in for MVPArms' BaseUrl: a base URL that is asked for when Retrofit is built, not when
 * the app's options are set.
 */
package com.jess.arms.http;

import android.support.annotation.NonNull;

import okhttp3.HttpUrl;

public interface BaseUrl {
    @NonNull
    HttpUrl url();
}
