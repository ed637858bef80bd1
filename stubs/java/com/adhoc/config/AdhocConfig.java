/*
 * Stand-in for the AppAdhoc A/B testing SDK's AdhocConfig (com.adhoc.config), which no registry
 * serves: the context and app key AdhocTracker.init is given.
 */
package com.adhoc.config;

import android.content.Context;

public class AdhocConfig {

    private final Context mContext;
    private final String mAppKey;
    private final boolean mDebugAssist;

    private AdhocConfig(Builder builder) {
        mContext = builder.mContext;
        mAppKey = builder.mAppKey;
        mDebugAssist = builder.mDebugAssist;
    }

    public Context getContext() {
        return mContext;
    }

    public static class Builder {

        private Context mContext;
        private String mAppKey;
        private boolean mDebugAssist;

        public Builder context(Context context) {
            mContext = context;
            return this;
        }

        public Builder appKey(String appKey) {
            mAppKey = appKey;
            return this;
        }

        public Builder enableDebugAssist(boolean enable) {
            mDebugAssist = enable;
            return this;
        }

        public AdhocConfig build() {
            return new AdhocConfig(this);
        }
    }
}
