/*
 * Stand-in for MVPArms' GlobalConfigModule: the options the app's ConfigModule sets for the
 * app-wide objects (base URL of the API, HTTP handler, error listener).
 */
package com.jess.arms.di.module;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.jess.arms.http.BaseUrl;
import com.jess.arms.http.GlobalHttpHandler;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

public class GlobalConfigModule {
    private final String mBaseUrl;
    private final BaseUrl mLazyBaseUrl;
    private final GlobalHttpHandler mHandler;
    private final ResponseErrorListener mErrorListener;

    private GlobalConfigModule(Builder builder) {
        this.mBaseUrl = builder.baseUrl;
        this.mLazyBaseUrl = builder.lazyBaseUrl;
        this.mHandler = builder.handler;
        this.mErrorListener = builder.responseErrorListener;
    }

    public static Builder builder() {
        return new Builder();
    }

    @NonNull
    public String provideBaseUrl() {
        if (mLazyBaseUrl != null) {
            return mLazyBaseUrl.url().toString();
        }
        // MVPArms returns a default base URL here instead of throwing when none is set, and hands
        // the URL out as an HttpUrl rather than a String.
        if (mBaseUrl == null) {
            throw new IllegalStateException("No base URL: call GlobalConfigModule.Builder#baseurl in the ConfigModule's applyOptions");
        }
        return mBaseUrl;
    }

    @Nullable
    public GlobalHttpHandler provideGlobalHttpHandler() {
        return mHandler;
    }

    @NonNull
    public ResponseErrorListener provideResponseErrorListener() {
        return mErrorListener == null ? ResponseErrorListener.EMPTY : mErrorListener;
    }

    public static final class Builder {
        private String baseUrl;
        private BaseUrl lazyBaseUrl;
        private GlobalHttpHandler handler;
        private ResponseErrorListener responseErrorListener;

        private Builder() {
        }

        public Builder baseurl(String baseUrl) {
            if (TextUtils.isEmpty(baseUrl)) {
                throw new NullPointerException("BaseUrl can not be empty");
            }
            this.baseUrl = baseUrl;
            return this;
        }

        /**
         * The base URL is asked for when Retrofit is first built.
         */
        public Builder baseurl(BaseUrl baseUrl) {
            if (baseUrl == null) {
                throw new NullPointerException("BaseUrl can not be null");
            }
            this.lazyBaseUrl = baseUrl;
            return this;
        }

        /**
         * Runs on every request and every response of the app's OkHttp client.
         */
        public Builder globalHttpHandler(GlobalHttpHandler handler) {
            this.handler = handler;
            return this;
        }

        /**
         * Receives the errors that reach the app-wide RxErrorHandler.
         */
        public Builder responseErrorListener(ResponseErrorListener listener) {
            this.responseErrorListener = listener;
            return this;
        }

        public GlobalConfigModule build() {
            return new GlobalConfigModule(this);
        }
    }
}
