/*
 * Drives the app's launch flow in Robolectric against a stub server. Each test starts
 * SplashActivity with a launcher intent, idles until a dialog or view appears, taps through it,
 * and then checks three things: which stub endpoints were called, what SPUtils stored, and which
 * activity the splash started next. The helpers read shared Robolectric shadow state: dialogView
 * uses the latest dialog, nextScreen uses the queue of started intents, and denyLastRequest uses
 * the last permission request. tearDown clears the fixed location given to LocationClient, so a
 * location set in one test does not reach the next. The crash test installs a security manager
 * that turns process exits into exceptions it can detect.
 */
package com.telroro.kanjiaestate.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.telroro.kanjiaestate.AppTestEnv;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.MainActivity;
import com.telroro.kanjiaestate.home.view.activity.HomeActivity;
import com.telroro.kanjiaestate.home.view.activity.SplashActivity;
import com.telroro.kanjiaestate.home.view.fragment.ADFragment;
import com.telroro.kanjiaestate.utils.SPUtils;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import stubserver.State;
import stubserver.StubServer;

/** The start path (jobs 1-6 and 11). */
@RunWith(RobolectricTestRunner.class)
public class StartPathJobsTest {

    /**
     * Application of the test run; shadowOf(app) grants permissions and reads started intents, and
     * SPUtils.put writes preferences through it.
     */
    private Application app;

    /**
     * The return value of AppTestEnv.server() is dropped. Recorded calls are read later through
     * StubServer.get() in called.
     */
    @Before
    public void setUp() {
        AppTestEnv.server();
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * Only the location is reset here. Preferences and stub State are not touched by this class,
     * except for the crash count reset in the crash test.
     */
    @After
    public void tearDown() {
        LocationClient.setStandInLocation(null);
    }

    /**
     * setup() runs create, start and resume, but work the splash posts stays queued until a test
     * idles the looper.
     */
    private Activity splash() {
        return Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
    }

    /**
     * Matches by suffix, so a recorded "POST v3/install" satisfies "v3/install". It is true if any
     * call made so far in the test matches, so it cannot tell a first call from a repeat.
     */
    private static boolean called(String path) {
        return StubServer.get().calls().stream().anyMatch(c -> c.endsWith(path));
    }

    /**
     * Returns null both when no dialog exists and when the latest one has been dismissed, which
     * lets idleUntil conditions wait for a dialog to be showing.
     */
    private static View dialogView(int id) {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d.findViewById(id) : null;
    }

    /** The next started screen, past the permission requests (they have no component). */
    private static Intent nextScreen(Activity activity) {
        Intent next;
        do {
            next = AppTestEnv.nextStartedActivity(activity);
        } while (next != null && next.getComponent() == null);
        // Null means the queue ran out without any intent that names a component.
        return next;
    }

    /**
     * Answers the last runtime permission request of the activity with a denial, as the system's
     * answer would (which also ends the request in flight).
     */
    private static void denyLastRequest(Activity activity) {
        // Every requested permission is answered with a denial, so a request that asks for two
        // location permissions at once is denied as a whole.
        ShadowActivity.PermissionsRequest r = shadowOf(activity).getLastRequestedPermission();
        int[] results = new int[r.requestedPermissions.length];
        Arrays.fill(results, PackageManager.PERMISSION_DENIED);
        // Calling onRequestPermissionsResult directly skips the platform path that would clear
        // this flag, so it is cleared first. The denial test expects a second request, for
        // location, from the same activity afterwards.
        ReflectionHelpers.setField(activity, "mHasCurrentPermissionsRequest", false);
        activity.onRequestPermissionsResult(r.requestCode, r.requestedPermissions, results);
    }

    // jobs 1, 2, 4, 5
    @Test
    public void firstStartWalksNoticeRegistrationLocationAndGuide() {
        // All three permissions are granted, so no permission request interrupts registration or
        // locating.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // A fixed network fix at latitude 31.23, longitude 121.47. After the flow runs, the test
        // expects CITY_ID "1" to be stored.
        BDLocation here = new BDLocation();
        here.setLatitude(31.23);
        here.setLongitude(121.47);
        here.setLocType(BDLocation.TypeNetWorkLocation);
        LocationClient.setStandInLocation(here);
        Activity activity = splash();
        // The notice dialog comes first because PRIVACY_ADVISE is not set in this test. Tapping
        // its button stores true.
        assertTrue(AppTestEnv.idleUntil(() -> dialogView(R.id.tv_i_know) != null));
        dialogView(R.id.tv_i_know).performClick();
        assertEquals(true, SPUtils.get(SPUtils.PRIVACY_ADVISE, false));
        // The guide's pager appearing marks the end of registration and locating, so the install
        // call and the stored token are checked only after it shows.
        assertTrue(AppTestEnv.idleUntil(() -> activity.findViewById(R.id.viewpager) != null));
        assertTrue(called("v3/install"));
        assertTrue(!"".equals(SPUtils.get(SPUtils.ACCESS_TOKEN, "")));
        assertEquals("1", SPUtils.get(SPUtils.CITY_ID, ""));
        ((ViewPager) activity.findViewById(R.id.viewpager)).setCurrentItem(2, false);
        AppTestEnv.idle();
        activity.findViewById(R.id.btn_enter).performClick();
        assertEquals(MainActivity.class.getName(), nextScreen(activity).getComponent().getClassName());
        assertEquals(false, SPUtils.get(SPUtils.IS_FIRST, true));
    }

    // jobs 3, 4 (denials)
    @Test
    public void deniedPhoneStateTipRefuseRegistersAndDeniedLocationOpensCityList() {
        // The notice is already accepted, so the first thing the splash does is request the
        // phone-state permission.
        SPUtils.put(app, SPUtils.PRIVACY_ADVISE, true);
        Activity activity = splash();
        AppTestEnv.idle();
        denyLastRequest(activity);
        // After the denial, a tip dialog with a refuse button shows, and no install call has been
        // made yet. Registration waits for the answer to the tip.
        assertTrue(AppTestEnv.idleUntil(() -> dialogView(R.id.btn_refuse) != null));
        assertTrue(!called("v3/install"));
        dialogView(R.id.btn_refuse).performClick();
        // Refusing lets registration go ahead without the permission. The condition then also
        // waits for the next request, whose first permission name contains "LOCATION".
        assertTrue(AppTestEnv.idleUntil(() -> called("v3/install")
                && shadowOf(activity).getLastRequestedPermission().requestedPermissions[0].contains("LOCATION")));
        denyLastRequest(activity);
        AppTestEnv.idle();
        Intent next = nextScreen(activity);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // The default of 0 means a missing extra fails the check instead of matching.
        assertEquals(2, next.getIntExtra("bundle_home_entrance", 0));
        // Robolectric records the started intent but does not launch the activity, so the test
        // builds the city screen itself from that intent.
        Activity cities = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        RecyclerView list = cities.findViewById(R.id.rv_location);
        // Waits until a laid-out row shows the city text. Tapping that row stores CITY_ID "3".
        assertTrue(AppTestEnv.idleUntil(() -> itemWith(list, "杭州") != null));
        itemWith(list, "杭州").performClick();
        AppTestEnv.idle();
        assertEquals("3", SPUtils.get(SPUtils.CITY_ID, ""));
    }

    /**
     * Only looks at children currently laid out in the RecyclerView, not every adapter item.
     * Returns the first row whose collected texts include the given text, or null if none does.
     */
    private static View itemWith(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppTestEnv.texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    // job 6: the home tab of an earlier start cached the ad; the next start shows it and its picture, the count's
    // end opens the main page, a tap on the picture opens it with the ad's link
    @Test
    public void laterStartWithValidCachedAdShowsAd() {
        // These preferences describe a device that accepted the notice, holds a token and has
        // already seen the guide.
        SPUtils.put(app, SPUtils.PRIVACY_ADVISE, true);
        SPUtils.put(app, SPUtils.ACCESS_TOKEN, "t");
        SPUtils.put(app, SPUtils.IS_FIRST, false);
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class, new Intent()).setup();
        // The extra idle after the startup-conf call lets its answer be handled before
        // MainActivity is torn down.
        assertTrue(AppTestEnv.idleUntil(() -> called("v2/common/startup-conf")));
        AppTestEnv.idle();
        home.pause().stop().destroy();
        // Clears intents queued by MainActivity, so nextScreen later reads only what the splash
        // starts.
        shadowOf(app).clearNextStartedActivities();
        // Runs the same later start twice, first letting the countdown end and then tapping the
        // picture. The second pass also expects the ad to show.
        for (boolean tap : new boolean[]{false, true}) {
            FragmentActivity activity = (FragmentActivity) splash();
            assertTrue(AppTestEnv.idleUntil(() -> activity.findViewById(R.id.iv_ad) != null));
            boolean ad = false;
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                ad |= f instanceof ADFragment;
            }
            assertTrue(ad);
            assertEquals("跳过 3", ((TextView) activity.findViewById(R.id.tv_count_down)).getText().toString());
            ImageView picture = activity.findViewById(R.id.iv_ad);
            // On the countdown pass the test waits for the picture to load. On the tap pass the
            // short circuit skips the wait and clicks at once.
            assertTrue(tap || AppTestEnv.idleUntil(() -> picture.getDrawable() != null));
            if (tap) {
                activity.findViewById(R.id.iv_ad).performClick();
            }
            // A one-slot array lets the lambda store the intent it finds, so polling and capturing
            // happen in one condition.
            Intent[] next = new Intent[1];
            assertTrue(AppTestEnv.idleUntil(() -> (next[0] = nextScreen(activity)) != null));
            assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
            // The "telroro" extra is null when the countdown ends, and equals the ad's link after
            // a tap.
            assertEquals(tap ? "telroro://app.estate.example/project_list" : null, next[0].getStringExtra("telroro"));
        }
    }

    // job 2: closing the notice stores nothing (it shows again next start), the start goes on
    @Test
    public void closingNoticeKeepsItForNextStart() {
        // With fresh preferences the notice shows, and its close icon is tapped instead of the
        // accept button.
        Activity activity = splash();
        assertTrue(AppTestEnv.idleUntil(() -> dialogView(R.id.iv_close) != null));
        dialogView(R.id.iv_close).performClick();
        AppTestEnv.idle();
        assertEquals(false, SPUtils.get(SPUtils.PRIVACY_ADVISE, false));
        // The start continues to the phone-state request even though the notice was closed.
        assertEquals(Manifest.permission.READ_PHONE_STATE,
                shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
    }

    // job 1 error path
    @Test
    public void failedRegistrationShowsToastAndStaysOnSplash() {
        // The stub fails the install call with this text, and the test expects the same text as
        // the toast.
        State.get().failInstall = "注册失败";
        SPUtils.put(app, SPUtils.PRIVACY_ADVISE, true);
        // Phone state is granted, so registration runs without the tip dialog.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        Activity activity = splash();
        assertTrue(AppTestEnv.idleUntil(() -> "注册失败".equals(ShadowToast.getTextOfLatestToast())));
        AppTestEnv.idle();
        // No screen with a component was started, and the splash is not finishing.
        assertNull(nextScreen(activity));
        assertTrue(!activity.isFinishing());
    }

    // job 11
    @Test
    @SuppressWarnings("removal")
    public void crashRelaunchesSplashOnceThenExits() {
        // The test calls the default handler in place when it starts directly, instead of throwing
        // on a real thread.
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        SecurityManager old = System.getSecurityManager();
        // checkExit turns System.exit into a SecurityException carrying the status. The empty
        // checkPermission lets every other check pass, including restoring the old manager in
        // finally.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            @Override
            public void checkPermission(java.security.Permission perm) {
            }
        });
        try {
            // The first crash exits the process and relaunches the splash.
            assertTrue(crash(handler));
            Intent relaunch = shadowOf(app).getNextStartedActivity();
            assertEquals(SplashActivity.class.getName(), relaunch.getComponent().getClassName());
            // The second crash exits without a relaunch, so the crash count kept in SPUtils
            // carries over between the two calls.
            assertTrue(crash(handler));
            assertNull(shadowOf(app).getNextStartedActivity());
        } finally {
            System.setSecurityManager(old);
            Thread.setDefaultUncaughtExceptionHandler(handler);
            // Resets the stored crash count so later tests start from zero crashes.
            SPUtils.setCrashTimes(0);
        }
    }

    /** True when the handler tried to exit the process. */
    private static boolean crash(Thread.UncaughtExceptionHandler handler) {
        // Returns false when the handler comes back normally, which means it did not try to exit.
        try {
            handler.uncaughtException(Thread.currentThread(), new IllegalStateException("boom"));
            return false;
        } catch (SecurityException e) {
            return true;
        }
    }
}
