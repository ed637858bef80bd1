package com.telroro.kanjiaestate.app.base;

import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;

import com.jess.arms.base.App;
import com.jess.arms.base.delegate.AppDelegate;
import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's Application. AppDelegate reads the ConfigModule named in the manifest
 * (GlobalConfiguration), builds the AppComponent and runs AppLifecyclesImpl, which starts the
 * SDK initializers.
 */
public class BaseApplication extends Application implements App {

    /**
     * Background work of the initializers. One thread, so tasks run one at a time in the order
     * they were handed in.
     */
    public static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "app-init");
        thread.setDaemon(true);
        return thread;
    });

    private static BaseApplication sInstance;

    private AppLifecycles mAppDelegate;

    /**
     * Set once the base context is attached, so preferences can be read from then on.
     */
    public static BaseApplication getInstance() {
        return sInstance;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        sInstance = this;
        if (mAppDelegate == null) {
            this.mAppDelegate = new AppDelegate(base);
        }
        this.mAppDelegate.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (mAppDelegate != null) {
            this.mAppDelegate.onCreate(this);
        }
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        if (mAppDelegate != null) {
            this.mAppDelegate.onTerminate(this);
        }
    }

    @NonNull
    @Override
    public AppComponent getAppComponent() {
        Preconditions.checkNotNull(mAppDelegate, "%s cannot be null", AppDelegate.class.getName());
        return ((App) mAppDelegate).getAppComponent();
    }
}
