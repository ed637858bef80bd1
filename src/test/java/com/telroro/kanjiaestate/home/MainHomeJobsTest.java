/*
 * Covers MainActivity and its home tab against the stub server: tab switching and double-back
 * exit, the home feed requests and offline retry, the device report, choosing a city, the
 * located-city prompt, forced login on early launches, and the update dialog. launch() builds
 * MainActivity with an empty Intent, records its controller, waits for a call ending in
 * v1/project/search and idles. tearDown destroys every recorded activity so each leaves the event
 * bus. Tests seed stub server state before launching and read back its call log, counting calls
 * where a reload must add one.
 */
package com.telroro.kanjiaestate.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.telroro.kanjiaestate.AppTestEnv;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.MainActivity;
import com.telroro.kanjiaestate.home.view.activity.HomeActivity;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.telroro.kanjiaestate.widget.dialog.OutLoginDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubserver.StubServer;

/** Main screen and home tab (jobs 9, 12-15, 20), MainActivity launched directly. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MainHomeJobsTest {

    private StubServer server;

    private final java.util.List<org.robolectric.android.controller.ActivityController<MainActivity>> launched =
            new java.util.ArrayList<>();

    /** Earlier screens leave the event bus, as Android would destroy them. */
    @org.junit.After
    public void tearDown() {
        // Pause, stop and destroy run in the order Android would use.
        for (org.robolectric.android.controller.ActivityController<MainActivity> c : launched) {
            c.pause().stop().destroy();
        }
    }

    @Before
    public void setUp() {
        server = AppTestEnv.server();
    }

    private MainActivity launch() {
        org.robolectric.android.controller.ActivityController<MainActivity> c =
                Robolectric.buildActivity(MainActivity.class, new Intent()).setup();
        launched.add(c);
        MainActivity activity = c.get();
        // endsWith accepts the search call whatever method prefix the log entry carries.
        AppTestEnv.idleUntil(() -> server.calls().stream().anyMatch(s -> s.endsWith("v1/project/search")));
        AppTestEnv.idle();
        return activity;
    }

    /**
     * The first UpdateDialog shown since the last reset, whether still showing or not; null means
     * no update was offered.
     */
    private static android.app.Dialog updateDialog() {
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (d instanceof com.telroro.kanjiaestate.widget.dialog.UpdateDialog) {
                return d;
            }
        }
        return null;
    }

    /**
     * Counts exact matches in the call log; job15 compares the count of home loads before and
     * after choosing a city.
     */
    private int count(String call) {
        int n = 0;
        for (String c : server.calls()) {
            if (c.equals(call)) {
                n++;
            }
        }
        return n;
    }

    @Test
    public void job12_switchTabsBackHomeDoubleBackExits() {
        MainActivity activity = launch();
        // Tab indexes used here: home 0, look-house 1, my 3.
        assertEquals(0, activity.mCurrIndex);
        activity.findViewById(R.id.ll_tab_my).performClick();
        assertEquals(3, activity.mCurrIndex);
        activity.findViewById(R.id.ll_tab_lookhouse).performClick();
        assertEquals(1, activity.mCurrIndex);
        // Back from another tab returns to home; back at home first only toasts, and only the next
        // back finishes the activity.
        activity.onBackPressedSupport();
        assertEquals(0, activity.mCurrIndex);
        activity.onBackPressedSupport();
        assertEquals("再点一次退出", ShadowToast.getTextOfLatestToast());
        assertTrue(!activity.isFinishing());
        activity.onBackPressedSupport();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void job14_homeFeedLoadsFromServer() {
        MainActivity activity = launch();
        List<String> calls = server.calls();
        // Each of these calls must appear in the log after one launch; on failure the message
        // lists the whole log.
        for (String c : new String[]{"GET v2/common/conf", "GET v3/common/home", "POST v1/project/search",
                "POST v2/project/project-browse-history", "POST v2/common/theme-config"}) {
            assertTrue(c + " in " + calls, calls.contains(c));
        }
        RecyclerView list = activity.findViewById(R.id.rv_recycleView);
        assertTrue(list.getAdapter().getItemCount() > 0);
        List<String> texts = AppTestEnv.texts(activity.getWindow().getDecorView());
        // The text 北京 from the stub data must appear among the window's texts.
        assertTrue(texts.toString(), texts.contains("北京"));
    }

    @Test
    public void job14_offlineShowsNoNetAndRetryReloadsOnceOnline() {
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) org.robolectric.RuntimeEnvironment
                .getApplication().getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        // The active network is saved so it can be restored; clearing it and taking the server
        // offline makes the screen show ll_no_net.
        android.net.NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        server.offline(true);
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class, new Intent()).setup();
        launched.add(c);
        View noNet = c.get().findViewById(R.id.ll_no_net);
        assertTrue(AppTestEnv.idleUntil(() -> noNet.getVisibility() == View.VISIBLE));
        ShadowToast.reset();
        // A retry while still offline only toasts; once network and server are back, the same
        // retry must fetch the home data, hide the no-net view and fill the feed.
        c.get().findViewById(R.id.bt_again_load).performClick();
        assertEquals("网络不给力，请稍后重试", ShadowToast.getTextOfLatestToast());
        shadowOf(cm).setActiveNetworkInfo(online);
        server.offline(false);
        c.get().findViewById(R.id.bt_again_load).performClick();
        RecyclerView list = c.get().findViewById(R.id.rv_recycleView);
        assertTrue(AppTestEnv.idleUntil(() -> server.calls().contains("GET v3/common/home")
                && noNet.getVisibility() == View.GONE && list.getAdapter().getItemCount() > 0));
    }

    @Test
    public void job9_reportsPushIdAndDevice() {
        // A stored push id must be sent in the device report, whose posi field the stub server
        // keeps.
        SPUtils.put(org.robolectric.RuntimeEnvironment.getApplication(), "jpush_registration_id", "jp-9");
        launch();
        assertTrue(server.calls().contains("POST v1/common/report"));
        assertEquals("jp-9", stubserver.State.get().shared("device_reports").get(0).get("posi").getAsString());
    }

    @Test
    public void job15_chooseCityFromHomeTitleReloadsFeed() {
        MainActivity activity = launch();
        activity.findViewById(R.id.cl_location_left).performClick();
        Intent next = AppTestEnv.nextStartedActivity(activity);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // City choice opens HomeActivity at entrance 2; the home-call count is taken before the
        // city screen runs so the reload is measured from this point.
        assertEquals(2, next.getIntExtra("bundle_home_entrance", 0));
        int homeCalls = count("GET v3/common/home");
        HomeActivity cities = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        RecyclerView rv = cities.findViewById(R.id.rv_location);
        AppTestEnv.idleUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 1);
        // Forcing measure and a 1080x1920 layout makes the list create row views, so the row
        // showing 上海 can be found and clicked.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        View shanghai = null;
        for (int i = 0; i < rv.getChildCount(); i++) {
            View child = rv.getChildAt(i);
            if (AppTestEnv.texts(child).contains("上海")) {
                shanghai = child;
            }
        }
        assertNotNull(AppTestEnv.texts(rv).toString(), shanghai);
        shanghai.performClick();
        // The click stores city id 1 and finishes the picker; MainActivity must then call the home
        // data again and show 上海.
        assertEquals("1", SPUtils.get(cities, SPUtils.CITY_ID, ""));
        assertTrue(cities.isFinishing());
        AppTestEnv.idleUntil(() -> count("GET v3/common/home") > homeCalls);
        AppTestEnv.idle();
        assertTrue(AppTestEnv.texts(activity.getWindow().getDecorView()).contains("上海"));
    }

    @Test
    public void job15_locatedInAnotherCityTheSwitchConfirmReads() {
        // Location permissions and a stored city 2 are set, and LocationClient is given a network
        // location at lat 30.274, lng 120.155 before launch, so the located city differs from the
        // stored one.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        SPUtils.put(RuntimeEnvironment.getApplication(), SPUtils.CITY_ID, "2");
        BDLocation hangzhou = new BDLocation();
        hangzhou.setLatitude(30.274);
        hangzhou.setLongitude(120.155);
        hangzhou.setLocType(BDLocation.TypeNetWorkLocation);
        LocationClient.setStandInLocation(hangzhou);
        launch();
        // Cleared right after launch so later tests get no preset location.
        LocationClient.setStandInLocation(null);
        android.app.Dialog ask = null;
        // Keeps the last OutLoginDialog that is still showing; that dialog is the switch prompt.
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
            ask = d instanceof OutLoginDialog && d.isShowing() ? d : ask;
        }
        assertTrue(AppTestEnv.texts(ask.getWindow().getDecorView()).contains("定位到您在杭州，是否切换？"));
        TextView yes = ask.findViewById(R.id.bt_yes);
        // The yes button's text colour must differ from its background colour, so its label stays
        // readable.
        assertNotEquals(((ColorDrawable) yes.getBackground()).getColor(), yes.getCurrentTextColor());
    }

    @Test
    public void job20_forcedLoginAtMostThreeLaunches() {
        // Seeding is_jump_login 1 turns on forced login; the loop then launches four times.
        stubserver.State.get().seed().getAsJsonObject("home_config").addProperty("is_jump_login", 1);
        for (int i = 0; i < 4; i++) {
            MainActivity activity = launch();
            Intent next = AppTestEnv.nextStartedActivity(activity);
            while (next != null && !HomeActivity.class.getName().equals(next.getComponent().getClassName())) {
                next = AppTestEnv.nextStartedActivity(activity);
            }
            // Launches 0, 1 and 2 must start HomeActivity at entrance 1 and the fourth must not,
            // so forced login stops after three launches.
            if (i < 3) {
                assertNotNull("launch " + i, next);
                assertEquals(1, next.getIntExtra("bundle_home_entrance", 0));
            } else {
                assertEquals(null, next);
            }
        }
        // the bottom banner opens the login page too
        MainActivity activity = launch();
        View banner = activity.findViewById(R.id.ll_bottom_login);
        activity.findViewById(R.id.bt_home_login).performClick();
        Intent login = AppTestEnv.nextStartedActivity(activity);
        while (login != null && !HomeActivity.class.getName().equals(login.getComponent().getClassName())) {
            login = AppTestEnv.nextStartedActivity(activity);
        }
        assertNotNull(login);
        assertEquals(1, login.getIntExtra("bundle_home_entrance", 0));
    }

    @Test
    public void job13_updateOfferedForNewerRelease() {
        // A release with version_code 73 is seeded as newer than the installed build, so the
        // dialog is offered; is_force 0 lets the cancel button just close it.
        stubserver.State.get().shared("app_releases").add(new com.google.gson.JsonParser().parse("{version_code:73,"
                + "version_name:'7.3.0',url:'http://127.0.0.1/a.apk',size:'33M',upgrade_desc:'新版本说明',is_force:0}").getAsJsonObject());
        launch();
        assertTrue(server.calls().contains("GET v1/common/upgrade"));
        android.app.Dialog dialog = updateDialog();
        assertNotNull(dialog);
        List<String> texts = AppTestEnv.texts(dialog.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("检测到新的版本") && texts.contains("新版本说明"));
        dialog.findViewById(R.id.bt_canel_updata).performClick();
        assertTrue(!dialog.isShowing());
    }

    @Test
    public void job13_noOfferForSameVersion() {
        // With no seeded release the upgrade call is still made, but no dialog is shown.
        launch();
        assertTrue(server.calls().contains("GET v1/common/upgrade"));
        assertEquals(null, updateDialog());
    }

    @Test
    public void job13_forcedUpdateRefusedClosesApp() {
        // A forced release (is_force 1) shows the important-upgrade title, and cancelling it
        // finishes MainActivity.
        stubserver.State.get().shared("app_releases").add(new com.google.gson.JsonParser().parse("{version_code:74,"
                + "version_name:'7.4.0',url:'http://127.0.0.1/b.apk',size:'34M',upgrade_desc:'必须升级',is_force:1}").getAsJsonObject());
        MainActivity activity = launch();
        android.app.Dialog dialog = updateDialog();
        assertTrue(AppTestEnv.texts(dialog.getWindow().getDecorView()).contains("重要升级提示"));
        dialog.findViewById(R.id.bt_canel_updata).performClick();
        assertTrue(activity.isFinishing());
    }
}
