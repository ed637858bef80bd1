package com.telroro.kanjiaestate.app.init;

import android.app.Application;
import android.support.annotation.NonNull;

/**
 * Registered as an init step, but does nothing when called.
 */
public class DorakitInit implements IAppInit {
    @Override
    public void init(@NonNull Application application) {
    }
}
