package com.telroro.kanjiaestate;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telroro.kanjiaestate.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/**
 * What every test does first: the server stand-in runs (one per test process, state reset), and
 * the app's server-environment setting points at it, as the debug picker would set it.
 */
public final class AppTestEnv {

    private AppTestEnv() {
    }

    public static StubServer server() {
        StubServer server = StubServer.get();
        server.reset();
        Application app = RuntimeEnvironment.getApplication();
        SPUtils.put(app, SPUtils.API_ENVIRONMENT, server.url());
        return server;
    }

    /**
     * Lets posted and delayed work run (two seconds of the main looper's clock), and waits for
     * answers of the server stand-in to come back.
     */
    public static void idle() {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            try {
                Thread.sleep(15);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds or about ten seconds pass. */
    public static boolean idleUntil(java.util.function.BooleanSupplier condition) {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return condition.getAsBoolean();
    }

    public static Intent nextStartedActivity(Activity activity) {
        return shadowOf(activity.getApplication()).getNextStartedActivity();
    }

    /** The texts of every TextView under the view, for asserting what a screen shows. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), out);
            }
        }
    }
}
