/*
 * Boots the app in Robolectric against the stub server and replays the activities the app starts
 * on its own. It then prints the shown screen's view tree, and that of a dialog on top, and
 * renders both into a PNG. NATIVE graphics mode and a fixed 360x640dp xhdpi screen give the bitmap
 * drawn pixels and a fixed size.
 */
package com.telroro.kanjiaestate;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telroro.kanjiaestate.home.view.activity.SplashActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start command: starts the server stand-in, points the app's server setting at it, launches
 * the launcher activity as Android would (the Application first), follows the screens the app
 * starts by itself, prints the view tree and writes target/screenshots/start.png.
 *   mvn -B -q test -Dtest=StartApp
 * Not matched by surefire's default includes, so `mvn test` does not run it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        // server() must run before the splash is built, because it resets the stub's state and
        // writes its URL into the app's server setting before any request is made.
        System.out.println("Server stand-in at " + AppTestEnv.server().url());
        // setup() takes the activity through create, start, resume and visible, with the
        // MAIN/LAUNCHER intent a launcher would send.
        Activity activity = Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        AppTestEnv.idle();
        // follow the screens the app opens by itself (splash -> main ...)
        for (int i = 0; i < 3; i++) {
            // Each pass takes the next intent the current activity started and builds that
            // activity. There are at most three hops, and the loop stops early when nothing was
            // started or the intent names no component.
            Intent next = AppTestEnv.nextStartedActivity(activity);
            if (next == null || next.getComponent() == null) {
                break;
            }
            // The cast is unchecked because the class comes from a name read out of the intent at
            // run time.
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            activity = Robolectric.buildActivity(cls, next).setup().get();
            AppTestEnv.idle();
        }
        View root = activity.getWindow().getDecorView();
        System.out.println("Showing " + activity.getClass().getName());
        dump(root, 0);
        // The latest dialog is dumped and drawn only while it is still showing, since a dismissed
        // dialog can still be the latest one.
        Dialog dialog = ShadowDialog.getLatestDialog();
        View dialogRoot = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : null;
        if (dialogRoot != null) {
            System.out.println("Dialog on top:");
            dump(dialogRoot, 1);
        }
        // The path can be overridden with -Dstart.png. getAbsoluteFile keeps getParentFile
        // non-null even for a bare file name, so mkdirs always has a folder to create.
        File png = new File(System.getProperty("start.png", "target/screenshots/start.png"));
        png.getAbsoluteFile().getParentFile().mkdirs();
        // Sized to the decor view after layout, which is 720x1280 px on the configured 360x640dp
        // screen at twice density.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        // The dialog is drawn centred over a dim of alpha 150. For example, a 600 px wide dialog
        // on the 720 px screen is shifted right by (720-600)/2 = 60 px.
        if (dialogRoot != null && dialogRoot.getWidth() > 0) {
            canvas.drawARGB(150, 0, 0, 0);
            canvas.translate((root.getWidth() - dialogRoot.getWidth()) / 2f, (root.getHeight() - dialogRoot.getHeight()) / 2f);
            dialogRoot.draw(canvas);
        }
        // PNG is lossless, so compress ignores the quality value of 100.
        try (OutputStream os = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }

    /**
     * Prints one line per view: two spaces per depth level, the simple class name, #entry when the
     * id has a resource name, the quoted text for TextViews, and a gone or invisible mark.
     * Children recurse at depth+1, and the dialog tree starts at depth 1 so it sits under its
     * heading.
     */
    private static void dump(View v, int depth) {
        StringBuilder line = new StringBuilder();
        for (int i = 0; i < depth; i++) {
            line.append("  ");
        }
        line.append(v.getClass().getSimpleName());
        if (v.getId() != View.NO_ID) {
            // An id made at run time has no resource entry, and getResourceEntryName then throws a
            // RuntimeException; catching it lets the line still print.
            try {
                line.append(" #").append(v.getResources().getResourceEntryName(v.getId()));
            } catch (RuntimeException ignored) {
                // an id without a name
            }
        }
        if (v instanceof TextView) {
            line.append(" \"").append(((TextView) v).getText()).append('"');
        }
        if (v.getVisibility() != View.VISIBLE) {
            line.append(v.getVisibility() == View.GONE ? " (gone)" : " (invisible)");
        }
        System.out.println(line);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                dump(g.getChildAt(i), depth + 1);
            }
        }
    }
}
