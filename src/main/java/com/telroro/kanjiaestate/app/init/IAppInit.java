package com.telroro.kanjiaestate.app.init;

import android.app.Application;
import android.support.annotation.NonNull;

/**
 * One piece of app start-up; AppLifecyclesImpl runs them in order in Application.onCreate.
 */
public interface IAppInit {
    void init(@NonNull Application application);
}
