/*
 * Stand-in for MVPArms' AppDelegate: the Application's helper. It reads the ConfigModules named
 * in the manifest, builds the AppComponent from their options, registers the activity and
 * fragment lifecycle callbacks, and runs the AppLifecycles the modules add.
 */
package com.jess.arms.base.delegate;

import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;

import com.blankj.utilcode.util.Utils;
import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.component.DaggerAppComponent;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ActivityLifecycle;
import com.jess.arms.integration.ConfigModule;
import com.jess.arms.integration.FragmentLifecycle;
import com.jess.arms.integration.ManifestParser;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

public class AppDelegate implements App, AppLifecycles {
    private Application mApplication;
    private AppComponent mAppComponent;
    private List<ConfigModule> mModules;
    private final List<AppLifecycles> mAppLifecycles = new ArrayList<>();
    private final List<Application.ActivityLifecycleCallbacks> mActivityLifecycles = new ArrayList<>();
    private final List<FragmentManager.FragmentLifecycleCallbacks> mFragmentLifecycles = new ArrayList<>();
    private Application.ActivityLifecycleCallbacks mActivityLifecycle;

    public AppDelegate(@NonNull Context context) {
        this.mModules = new ManifestParser(context).parse();
        for (ConfigModule module : mModules) {
            module.injectAppLifecycle(context, mAppLifecycles);
            module.injectActivityLifecycle(context, mActivityLifecycles);
        }
    }

    @Override
    public void attachBaseContext(@NonNull Context base) {
        for (AppLifecycles lifecycle : mAppLifecycles) {
            lifecycle.attachBaseContext(base);
        }
    }

    @Override
    public void onCreate(@NonNull Application application) {
        this.mApplication = application;
        // The util library finds the application through this, even before the app's own init.
        Utils.init(application);
        GlobalConfigModule.Builder builder = GlobalConfigModule.builder();
        for (ConfigModule module : mModules) {
            module.applyOptions(application, builder);
            module.injectFragmentLifecycle(application, mFragmentLifecycles);
        }
        mAppComponent = DaggerAppComponent.builder()
                .application(application)
                .globalConfigModule(builder.build())
                .build();
        mAppComponent.extras().put(ConfigModule.class.getName(), mModules);
        this.mModules = null;

        // Unlike MVPArms, which also registers an activity callback for RxLifecycle and
        // memory-trim ComponentCallbacks2 here and unregisters them in onTerminate, this stub
        // registers only this ActivityLifecycle and the modules' own callbacks.
        mActivityLifecycle = new ActivityLifecycle(mAppComponent.appManager(), new FragmentLifecycle(), mFragmentLifecycles);
        mApplication.registerActivityLifecycleCallbacks(mActivityLifecycle);
        for (Application.ActivityLifecycleCallbacks lifecycle : mActivityLifecycles) {
            mApplication.registerActivityLifecycleCallbacks(lifecycle);
        }
        for (AppLifecycles lifecycle : mAppLifecycles) {
            lifecycle.onCreate(mApplication);
        }
    }

    @Override
    public void onTerminate(@NonNull Application application) {
        if (mActivityLifecycle != null) {
            mApplication.unregisterActivityLifecycleCallbacks(mActivityLifecycle);
        }
        for (Application.ActivityLifecycleCallbacks lifecycle : mActivityLifecycles) {
            mApplication.unregisterActivityLifecycleCallbacks(lifecycle);
        }
        for (AppLifecycles lifecycle : mAppLifecycles) {
            lifecycle.onTerminate(mApplication);
        }
        this.mAppComponent = null;
        this.mActivityLifecycle = null;
        this.mApplication = null;
    }

    @NonNull
    @Override
    public AppComponent getAppComponent() {
        Preconditions.checkNotNull(mAppComponent,
                "AppComponent cannot be null, first call AppDelegate#onCreate(Application) in the Application's onCreate()");
        return mAppComponent;
    }
}
