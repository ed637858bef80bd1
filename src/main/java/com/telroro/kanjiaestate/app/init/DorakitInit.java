package com.telroro.kanjiaestate.app.init;

import android.app.Application;
import android.support.annotation.NonNull;

import com.didichuxing.doraemonkit.DoraemonKit;
import com.telroro.kanjiaestate.BuildConfig;

import java.util.Collections;

/**
 * The debug kit with the app's environment switch (DorakitEnvSwitchInit), in debug builds only.
 */
public class DorakitInit implements IAppInit {
    @Override
    public void init(@NonNull Application application) {
        if (BuildConfig.DEBUG) {
            DoraemonKit.install(application, Collections.singletonList(new DorakitEnvSwitchInit()));
        }
    }
}
