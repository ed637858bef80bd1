/*
 * Stand-in for Flutter's FlutterView (io.flutter.view), which no registry serves: a plain view in
 * place of the Flutter screen, showing the route it was opened at. It is the BinaryMessenger the
 * app's MethodChannel talks through.
 */
package io.flutter.view;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import io.flutter.plugin.common.BinaryMessenger;

public class FlutterView extends FrameLayout implements BinaryMessenger {

    private final String mInitialRoute;

    public FlutterView(Context context, String initialRoute) {
        super(context);
        mInitialRoute = initialRoute;
        TextView label = new TextView(context);
        label.setText("Flutter: " + initialRoute);
        label.setGravity(Gravity.CENTER);
        addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public String getInitialRoute() {
        return mInitialRoute;
    }
}
