/*
 * Tests MainActivity's home tab on a fixed 360x640dp xhdpi screen: the two-level pull on the
 * refresh view, the city pop-up that collects a phone number, a shortcut icon, the all-Q&A link,
 * and liking a house through the event bus. launch() builds MainActivity, records its controller
 * and waits until the stub server has logged the project search call. tearDown then pauses, stops
 * and destroys every launched activity, so none stays registered on the event bus for the next
 * test. Tests seed and read the stub server's state directly to check what the screens sent.
 */
package com.telroro.kanjiaestate.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.telroro.kanjiaestate.AppTestEnv;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.MainActivity;
import com.telroro.kanjiaestate.activity.WebActivity;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.telroro.kanjiaestate.utils.TancengHelperA;
import com.telroro.kanjiaestate.widget.config.ConfigPopupInputPhoneNo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/** The home tab's two-level pull (job 18) and its pop-up (job 19). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HomePullAndPopupTest {

    private StubServer server;

    /**
     * Controllers of every activity that launch() built during the test, kept so tearDown can run
     * each through its destroy callbacks.
     */
    private final java.util.List<org.robolectric.android.controller.ActivityController<MainActivity>> launched =
            new java.util.ArrayList<>();

    /** Earlier screens leave the event bus, as Android would destroy them. */
    @org.junit.After
    public void tearDown() {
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
        // Waits for the exact POST v1/project/search log entry, then idles once more so responses
        // arriving with it are applied.
        AppTestEnv.idleUntil(() -> server.calls().contains("POST v1/project/search"));
        AppTestEnv.idle();
        return activity;
    }

    /**
     * Returns the first ConfigPopupInputPhoneNo that is still showing, or null; getShownDialogs
     * also lists dialogs already dismissed, hence the isShowing check.
     */
    private static Dialog popup() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof ConfigPopupInputPhoneNo && d.isShowing()) {
                return d;
            }
        }
        return null;
    }

    @Test
    public void job18_pullTwoLevelsOpensBrandPage() {
        MainActivity activity = launch();
        View refresh = activity.findViewById(R.id.refresh);
        // All events share downTime t; the finger moves from y=300 down to 1900 in 40-pixel steps,
        // a drag long enough to go past the first refresh level into the second.
        long t = SystemClock.uptimeMillis();
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 300, 0));
        for (int y = 320; y <= 1900; y += 40) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 2000, MotionEvent.ACTION_UP, 100, 1900, 0));
        AppTestEnv.idle();
        // Other screens may start during launch, so started intents are drained until the
        // WebActivity one, whose web_view_url must be the brand page.
        Intent web = AppTestEnv.nextStartedActivity(activity);
        while (web != null && !WebActivity.class.getName().equals(web.getComponent().getClassName())) {
            web = AppTestEnv.nextStartedActivity(activity);
        }
        assertNotNull(web);
        assertEquals("http://127.0.0.1/brand.html", web.getStringExtra("web_view_url"));
    }

    /**
     * Looks up a dialog fragment by tag in MainActivity's fragment manager and returns its view,
     * or null while none is added.
     */
    private static View dialog(MainActivity a, String tag) {
        android.support.v4.app.DialogFragment d = (android.support.v4.app.DialogFragment)
                a.getSupportFragmentManager().findFragmentByTag(tag);
        return d == null ? null : d.getView();
    }

    /**
     * Types into et_phone and presses bt_confirm of the tagged dialog; the same two ids serve both
     * the phone step and the code step.
     */
    private static void enter(MainActivity a, String tag, String text) {
        ((android.widget.EditText) dialog(a, tag).findViewById(R.id.et_phone)).setText(text);
        dialog(a, tag).findViewById(R.id.bt_confirm).performClick();
        AppTestEnv.idle();
    }

    @Test
    public void job19_cityPopupLeavePhoneOnceADay() throws Exception {
        // A device token and city 3 are stored before launch; with them the home screen must show
        // the city pop-up.
        SPUtils.put(RuntimeEnvironment.getApplication(), SPUtils.ACCESS_TOKEN, "device-t19");
        SPUtils.put(RuntimeEnvironment.getApplication(), SPUtils.CITY_ID, "3");
        SPUtils.put(RuntimeEnvironment.getApplication(), SPUtils.CITY_NAME, "杭州");
        MainActivity activity = launch();
        Dialog dialog = popup();
        assertNotNull(dialog);
        // Tapping the pop-up's picture leads on to the phone entry dialog.
        dialog.findViewById(R.id.iv_config_pic).performClick();
        AppTestEnv.idle();
        String phone = "13900000019";
        enter(activity, "entry_phone_num", phone);
        // The stub server records the code it issued for each phone, so the test reads it back
        // instead of knowing it in advance.
        AppTestEnv.idleUntil(() -> stubserver.State.get().codesByPhone.containsKey(phone));
        enter(activity, "verification_code", stubserver.State.get().codesByPhone.get(phone));
        AppTestEnv.idleUntil(() -> dialog(activity, "entry_commit_success") != null);
        assertEquals("预约成功", ((android.widget.TextView) dialog(activity, "entry_commit_success")
                .findViewById(R.id.tv_title)).getText().toString());
        // Booking must call the discount endpoint and record a trip with op_type 10050 for that
        // phone's user.
        assertTrue(server.calls().contains("POST v1/user/discount"));
        assertEquals("10050", stubserver.State.get().usersByPhone.get(phone).records("trip").get(0).get("op_type").getAsString());
        assertTrue(!dialog.isShowing());
        // a second launch today, in a new process: the pop-up helper keeps nothing in memory
        for (java.lang.reflect.Field f : TancengHelperA.class.getDeclaredFields()) {
            if (java.util.Collection.class.isAssignableFrom(f.getType())) {
                f.setAccessible(true);
                ((java.util.Collection<?>) f.get(TancengHelperA.getInstance())).clear();
            }
        }
        // Resets the dialog record so popup() sees only dialogs of the second launch, and it must
        // find none.
        ShadowDialog.reset();
        launch();
        assertEquals(null, popup());
    }

    @Test
    public void job17_shortcutIconOpensItsRoute() {
        MainActivity activity = launch();
        // The first shortcut icon must start MapFindHouseActivity as the next started intent.
        activity.findViewById(R.id.iv_icon1_bg).performClick();
        Intent next = AppTestEnv.nextStartedActivity(activity);
        assertNotNull(next);
        assertEquals(com.telroro.kanjiaestate.activity.MapFindHouseActivity.class.getName(),
                next.getComponent().getClassName());
    }

    @Test
    public void job17_allQaOpensTheQaPageOfTabTwo() {
        MainActivity activity = launch();
        android.support.v7.widget.RecyclerView feed = activity.findViewById(R.id.rv_recycleView);
        View more = null;
        // A RecyclerView lays out only visible rows, so each position is scrolled to and a
        // 720x1280 layout forced before its children are searched for the tv_more label.
        for (int i = 0; more == null && i < feed.getAdapter().getItemCount(); i++) {
            feed.scrollToPosition(i);
            feed.measure(0, 0);
            feed.layout(0, 0, 720, 1280);
            for (int c = 0; c < feed.getChildCount(); c++) {
                View tv = feed.getChildAt(c).findViewById(R.id.tv_more);
                if (tv != null && "全部3条问答".contentEquals(((android.widget.TextView) tv).getText())) {
                    more = tv;
                }
            }
        }
        more.performClick();
        AppTestEnv.idle();
        // The link switches MainActivity to tab index 2, whose pager must then show a Q&A
        // fragment.
        assertEquals(2, activity.mCurrIndex);
        android.support.v4.view.ViewPager station = activity.findViewById(R.id.vp_intelligence_station);
        android.support.v4.app.Fragment page = ((android.support.v4.app.FragmentPagerAdapter) station.getAdapter())
                .getItem(station.getCurrentItem());
        assertTrue(page.getClass().getName(), page instanceof com.telroro.kanjiaestate.intelligence.view.fragment.QAFragment
                || page instanceof com.telroro.kanjiaestate.intelligence.view.fragment.QuestionAnswerFragment);
    }

    @Test
    public void job21_likeRecommendedHouse() {
        // The stored device token is set on the stub user and the user's id saved as login data,
        // so the app's requests are made as this user.
        SPUtils.put(RuntimeEnvironment.getApplication(), SPUtils.ACCESS_TOKEN, "device-t2");
        stubserver.State.User user = stubserver.State.get().login("13900000021");
        user.token = "device-t2";
        SPUtils.putLoginData(null, SPUtils.USER_ID, user.id);
        launch();
        String projectId = stubserver.State.get().seedList("projects").get(0).getAsJsonObject().get("project_id").getAsString();
        // An EventBusBean with key projectId carrying the first seeded project's id; the launched
        // screen must turn it into a favor call for this user.
        com.telroro.kanjiaestate.bean.EventBusBean like = new com.telroro.kanjiaestate.bean.EventBusBean("projectId");
        like.setString(projectId);
        org.greenrobot.eventbus.EventBus.getDefault().post(like);
        AppTestEnv.idleUntil(() -> stubserver.State.get().liked(user, projectId));
        assertTrue(server.calls().contains("POST v3/favor/click-favor"));
        assertTrue(stubserver.State.get().liked(user, projectId));
    }
}
