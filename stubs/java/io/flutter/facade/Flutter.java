/*
 * Stand-in for Flutter's add-to-app facade (io.flutter.facade.Flutter), which no registry serves:
 * makes the view that stands in for a Flutter screen.
 */
package io.flutter.facade;

import android.app.Activity;
import android.arch.lifecycle.Lifecycle;

import io.flutter.view.FlutterView;

public final class Flutter {

    public static FlutterView createView(Activity activity, Lifecycle lifecycle, String initialRoute) {
        return new FlutterView(activity, initialRoute);
    }
}
