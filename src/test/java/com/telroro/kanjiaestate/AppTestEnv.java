package com.telroro.kanjiaestate;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telroro.kanjiaestate.bean.response.LoginRes;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.RuntimeEnvironment;

import stubserver.State;
import stubserver.StubServer;

/**
 * What every test does first: the server stand-in runs (one per test process, state reset), and
 * the app's server-environment setting points at it, as the debug picker would set it.
 */
public final class AppTestEnv {

    static {
        // The app's crash handler (CrashHandlerInit) ends the process on an uncaught exception of
        // any thread; in the test process that exit is refused, so one test cannot end the run.
        if (!(System.getSecurityManager() instanceof NoAppExit)) {
            System.setSecurityManager(new NoAppExit());
        }
    }

    private static final class NoAppExit extends SecurityManager {
        @Override
        public void checkPermission(java.security.Permission perm) {
        }

        @Override
        public void checkPermission(java.security.Permission perm, Object context) {
        }

        @Override
        public void checkExit(int status) {
            for (StackTraceElement e : Thread.currentThread().getStackTrace()) {
                if (e.getClassName().startsWith("com.telroro.kanjiaestate.app.init.CrashHandlerInit")) {
                    throw new SecurityException("exit from the app's crash handler");
                }
            }
        }
    }

    private AppTestEnv() {
    }

    public static StubServer server() {
        // No screen of an earlier test stays on the event bus, and ButterKnife takes clicks.
        setStatic(org.greenrobot.eventbus.EventBus.class, "defaultInstance", null);
        setStatic(butterknife.internal.DebouncingOnClickListener.class, "enabled", true);
        StubServer server = StubServer.get();
        server.reset();
        // The app's start tasks (push init among them) have run before the test begins.
        try {
            com.telroro.kanjiaestate.app.base.BaseApplication.EXECUTOR.submit(() -> { }).get();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        Application app = RuntimeEnvironment.getApplication();
        SPUtils.put(app, SPUtils.API_ENVIRONMENT, server.url());
        return server;
    }

    private static void setStatic(Class<?> cls, String field, Object value) {
        try {
            java.lang.reflect.Field f = cls.getDeclaredField(field);
            f.setAccessible(true);
            f.set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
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

    /** What the app keeps after a phone login whose token the server ties to the user. */
    public static State.User login(String phone) {
        State.User user = State.get().login(phone);
        SPUtils.put(RuntimeEnvironment.getApplication(), SPUtils.ACCESS_TOKEN, user.token);
        LoginRes res = new LoginRes();
        res.user_id = user.id;
        res.mobile = user.phone;
        LoginManager.saveUser(res);
        return user;
    }

    /** Runs the looper until a screen of that class is started; returns its intent. */
    public static Intent awaitScreen(Class<? extends Activity> cls) {
        Intent[] found = new Intent[1];
        idleUntil(() -> {
            for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(cls.getName())) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        });
        org.junit.Assert.assertNotNull("no " + cls.getSimpleName() + " started", found[0]);
        return found[0];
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
