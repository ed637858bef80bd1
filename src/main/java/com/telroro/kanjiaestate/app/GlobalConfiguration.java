package com.telroro.kanjiaestate.app;

import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ConfigModule;
import com.telroro.kanjiaestate.utils.Constants;

import java.util.List;

import okhttp3.HttpUrl;

/**
 * The app's configuration for MVPArms, named in the manifest with the value "ConfigModule". The
 * API base URL is Constants.host (the server environment setting in debug builds), every request
 * and response goes through GlobalHttpHandlerImpl, and AppLifecyclesImpl runs at app start.
 */
public final class GlobalConfiguration implements ConfigModule {

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlobalConfigModule.Builder builder) {
        // Read when Retrofit is first built, so the server environment setting is read then.
        builder.baseurl(() -> HttpUrl.parse(Constants.host))
                .globalHttpHandler(new GlobalHttpHandlerImpl(context));
    }

    @Override
    public void injectAppLifecycle(@NonNull Context context, @NonNull List<AppLifecycles> lifecycles) {
        lifecycles.add(new AppLifecyclesImpl());
    }

    @Override
    public void injectActivityLifecycle(@NonNull Context context, @NonNull List<Application.ActivityLifecycleCallbacks> lifecycles) {
    }

    @Override
    public void injectFragmentLifecycle(@NonNull Context context, @NonNull List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
    }
}
