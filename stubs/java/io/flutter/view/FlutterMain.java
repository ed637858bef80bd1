/*
 * Stand-in for Flutter's FlutterMain (io.flutter.view), which no registry serves: starts the
 * Flutter engine. The stand-in has no engine and only notes the call.
 */
package io.flutter.view;

import android.content.Context;

public class FlutterMain {

    private static volatile boolean sInitialized;

    public static void startInitialization(Context applicationContext) {
        sInitialized = true;
    }
}
