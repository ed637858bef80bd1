/*
 * Robolectric tests that drive the user-centre screens through their real views and check what
 * they show and what reached the stub server. Each test starts in setUp: the splash runs with
 * privacy accepted and phone-state permission so an access token is stored. Then, unless the
 * method name starts with loggedOut, the app's own SMS login runs on its login page. Tests seed
 * the stub user's records and marks, open activities with open(), click views, and then read
 * server.calls(), the stub State, toasts or view texts.
 */
package com.telroro.kanjiaestate.center;

import static com.telroro.kanjiaestate.AppTestEnv.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.SystemClock;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.telroro.kanjiaestate.AppTestEnv;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.BrowseActivity;
import com.telroro.kanjiaestate.activity.CommentSuccessActivity;
import com.telroro.kanjiaestate.activity.HouseDetailsPageActivity;
import com.telroro.kanjiaestate.activity.MainActivity;
import com.telroro.kanjiaestate.activity.MyCommentActivity;
import com.telroro.kanjiaestate.activity.MyPraiseActivity;
import com.telroro.kanjiaestate.activity.MyServiceDetailActivity;
import com.telroro.kanjiaestate.activity.MyServiceListActivity;
import com.telroro.kanjiaestate.activity.MySubActivity;
import com.telroro.kanjiaestate.activity.MyTripDetailActivity;
import com.telroro.kanjiaestate.activity.MyTripListActivity;
import com.telroro.kanjiaestate.activity.QADetailActivity;
import com.telroro.kanjiaestate.activity.TripCommentActivity;
import com.telroro.kanjiaestate.activity.UserHouseCommentActivity;
import com.telroro.kanjiaestate.center.view.activity.CenterActivity;
import com.telroro.kanjiaestate.center.view.fragment.ModifyUserNameFragment;
import com.telroro.kanjiaestate.home.view.activity.HomeActivity;
import com.telroro.kanjiaestate.home.view.activity.SplashActivity;
import com.telroro.kanjiaestate.housedetail.view.activity.HouseDetailActivity;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.telroro.kanjiaestate.utils.ServerEnv;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.yongchun.library.view.ImageSelectorActivity;

import io.flutter.plugin.common.MethodChannel;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import com.didichuxing.doraemonkit.DoraemonKit;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestName;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.State;
import stubserver.StubServer;

/** The user centre's jobs (61-72), logged in through the app's own SMS login. */
@RunWith(RobolectricTestRunner.class)
public class CenterJobsTest {

    /**
     * The login phone; the stub keeps verification codes and users keyed by it.
     */
    private static final String PHONE = "13800000000";
    private StubServer server;
    /**
     * The stub's record of the logged-in user, set by login(); it stays null in loggedOut tests.
     */
    private State.User user;

    @Rule
    public TestName test = new TestName();

    @Before
    public void setUp() {
        // This call must come first, because it resets the stub state and points the app's server
        // setting at it before the splash makes any request.
        server = AppTestEnv.server();
        // the start registers the install (v3/install gives the device token a login binds to)
        SPUtils.put(RuntimeEnvironment.getApplication(), SPUtils.PRIVACY_ADVISE, true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_PHONE_STATE");
        Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
        // idleUntil gives up after about ten seconds, so a token that never arrives fails here
        // rather than later inside the login.
        assertTrue(idleUntil(() -> !"".equals(SPUtils.get(SPUtils.ACCESS_TOKEN, ""))));
        // The method name picks the starting state: loggedOut tests stay logged out, and all
        // others log in through HomeActivity's login entrance.
        if (!test.getMethodName().startsWith("loggedOut")) {
            login(open(HomeActivity.class, new Intent()
                    .putExtra(HomeActivity.BUNDLE_HOME_ENTRANCE, HomeActivity.ENTRANCE_LOGIN)));
        }
    }

    /** The app's SMS login on its login page. */
    private void login(Activity login) {
        ((EditText) login.findViewById(R.id.et_code_phone)).setText(PHONE);
        // Tapping the countdown asks for the SMS code. The stub stores the code in codesByPhone,
        // and it is read back from there.
        login.findViewById(R.id.tv_count_down).performClick();
        assertTrue(idleUntil(() -> State.get().codesByPhone.containsKey(PHONE)));
        ((EditText) login.findViewById(R.id.et_phone_vertify_code)).setText(State.get().codesByPhone.get(PHONE));
        login.findViewById(R.id.btn_login).performClick();
        // The wait ends once LoginManager reports a saved login.
        assertTrue(idleUntil(LoginManager::isLogin));
        user = State.get().usersByPhone.get(PHONE);
        // Requests from the splash and the login are dropped here, so in each test calls() holds
        // only what the test's own screens sent.
        server.calls().clear();
    }

    /**
     * Builds the activity through setup() and then idles, so its first requests have been answered
     * before the test reads its views.
     */
    private static <T extends Activity> T open(Class<T> cls, Intent intent) {
        T a = Robolectric.buildActivity(cls, intent).setup().get();
        AppTestEnv.idle();
        return a;
    }

    /**
     * CenterActivity shows the page picked by the BUNDLE_CENTER_ENTRANCE extra, which is one of
     * its ENTER_ or ENTRANCE_ constants.
     */
    private static Activity center(int entrance) {
        return open(CenterActivity.class, new Intent().putExtra(CenterActivity.BUNDLE_CENTER_ENTRANCE, entrance));
    }

    private static void click(View root, int id) {
        root.findViewById(id).performClick();
        AppTestEnv.idle();
    }

    private static void click(Activity a, int id) {
        click(a.getWindow().getDecorView(), id);
    }

    /**
     * Clicks the first touchable TextView whose text equals the given text, for buttons found by
     * label such as dialog buttons. The error lists every visible text under root.
     */
    private static void clickText(View root, String text) {
        for (View v : root.getTouchables()) {
            if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
                v.performClick();
                AppTestEnv.idle();
                return;
            }
        }
        throw new AssertionError("no " + text + " in " + AppTestEnv.texts(root));
    }

    /**
     * The stub's recorded calls as one string, so contains() can look for a path and a failed
     * assertion prints every call.
     */
    private String calls() {
        return server.calls().toString();
    }

    private Intent next(Activity a) {
        return AppTestEnv.nextStartedActivity(a);
    }

    /**
     * Seeds one trip record for house 101, dated a day (86400000 ms) in the past. The trip,
     * comment and service tests reach it through the first row of their list.
     */
    private void booking() {
        JsonObject trip = new JsonObject();
        trip.addProperty("project_id", "101");
        trip.addProperty("time", System.currentTimeMillis() - 86400000L);
        user.records("trip").add(trip);
    }

    @Test
    public void loggedOut_centreEntryAsksLoginThenOpensThePage() {
        // With nobody logged in, the favourites entry on the "my" tab starts the login page with
        // ENTRANCE_LOGIN. After the login, the same main activity goes on to start CenterActivity
        // with ENTER_USER_COLLECTION.
        Activity main = open(MainActivity.class, new Intent());
        click(main, R.id.ll_tab_my);
        click(main, R.id.tv_my_collection);
        Intent login = next(main);
        assertEquals(HomeActivity.ENTRANCE_LOGIN, login.getIntExtra(HomeActivity.BUNDLE_HOME_ENTRANCE, 0));
        login(open(HomeActivity.class, login));
        // The extra idle lets the main screen react to the finished login before its next started
        // activity is read.
        AppTestEnv.idle();
        Intent page = next(main);
        assertEquals(CenterActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(CenterActivity.ENTER_USER_COLLECTION, page.getIntExtra(CenterActivity.BUNDLE_CENTER_ENTRANCE, 0));
    }

    @Test
    public void job61_favouritesEditSelectAllDelete() {
        // Two favourite projects make the list show. After select-all and delete, the stub's mark
        // set must be empty and the no-data background visible.
        user.marks("favorite_project").add("101");
        user.marks("favorite_project").add("102");
        Activity a = center(CenterActivity.ENTER_USER_COLLECTION);
        assertTrue(calls(), calls().contains("v1/favorite/index"));
        assertEquals(View.VISIBLE, a.findViewById(R.id.rv_collection).getVisibility());
        click(a, R.id.tv_titlebar_collection);
        assertEquals(View.VISIBLE, a.findViewById(R.id.rl_check_all).getVisibility());
        click(a, R.id.ck_all);
        click(a, R.id.bt_delete_edit);
        assertTrue(idleUntil(() -> user.marks("favorite_project").isEmpty()));
        AppTestEnv.idle();
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_nodata_collection_bg).getVisibility());
    }

    @Test
    public void job62_browsedEmptyLeadsToHouseList() {
        // A fresh user has no browse history, so the empty view shows, and its button leads to the
        // house search screen.
        Activity a = open(BrowseActivity.class, new Intent());
        assertTrue(calls(), calls().contains("v1/user/user-browse-history"));
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_nodata_collection_bg).getVisibility());
        click(a, R.id.bt_select_good_house);
        assertEquals("com.telroro.kanjiaestate.activity.SearchHouseActivity", next(a).getComponent().getClassName());
    }

    @Test
    public void job62_viewedHousesListedLatestFirst() {
        // City 2 is stored before MainActivity is built, so the home loads with that city.
        SPUtils.put(RuntimeEnvironment.getApplication(), SPUtils.CITY_ID, "2");
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class, new Intent()).setup();
        AppTestEnv.idle();
        // Two house pages are visited: 101 through HouseDetailsPageActivity, then 103 through
        // HouseDetailActivity with entrance 1.
        open(HouseDetailsPageActivity.class, new Intent().putExtra("project", "101"));
        open(HouseDetailActivity.class, new Intent().putExtra("project", "103").putExtra("bundle_housedetail_entrance", 1));
        // The browse list's texts are joined with "|", and the later visit (103) must come before
        // 101.
        String list = String.join("|", AppTestEnv.texts(open(BrowseActivity.class, new Intent()).findViewById(R.id.rv_browse)));
        assertTrue(list, list.indexOf("中关村学府") >= 0 && list.indexOf("中关村学府") < list.indexOf("望京悦府"));
        // back on the home, its browsing block shows the house page A kept, with its price
        home.pause().resume();
        AppTestEnv.idle();
        MainActivity main = home.get();
        List<String> block = AppTestEnv.texts(browsingBlock(main.getWindow().getDecorView()));
        assertTrue(block.toString(), block.contains("望京悦府") && block.contains("612万起"));
        click(main, R.id.ll_tab_my);
        // The browse count on the "my" tab equals the two houses visited.
        assertEquals("2", ((TextView) main.findViewById(R.id.tv_my_browse_num)).getText().toString());
    }

    /** The home's list of browsed houses. */
    private static View browsingBlock(View v) {
        // Depth-first search for the RecyclerView whose adapter class is named
        // BrowingHistoryAdapter. When none is found it returns null, texts(null) is empty, and the
        // assertion fails.
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() != null
                && ((RecyclerView) v).getAdapter().getClass().getSimpleName().equals("BrowingHistoryAdapter")) {
            return v;
        }
        // The loop condition checks instanceof ViewGroup before each cast, so a leaf view skips
        // the loop and returns null.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = browsingBlock(((ViewGroup) v).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void job63_subscriptionsListed() {
        // A subscription to 101 of type 1 is seeded on the stub. It must come back from
        // my-sub-type-project and show the house's name in the list.
        JsonObject sub = new JsonObject();
        sub.addProperty("project_id", "101");
        sub.addProperty("sub_type", 1);
        user.records("subscribe").add(sub);
        Activity a = open(MySubActivity.class, new Intent());
        assertTrue(calls(), calls().contains("v1/user/my-sub-type-project"));
        assertTrue(AppTestEnv.texts(a.findViewById(R.id.rv_sub_house)).contains("望京悦府"));
    }

    @Test
    public void job64_tripListAndDetail() {
        booking();
        Activity a = open(MyTripListActivity.class, new Intent());
        assertTrue(calls(), calls().contains("v1/user/trip"));
        // Tapping the first trip's top area starts the detail page, whose intent the test then
        // builds.
        click(a, R.id.rl_trip_top_bg);
        Intent detail = next(a);
        assertEquals(MyTripDetailActivity.class.getName(), detail.getComponent().getClassName());
        Activity d = open(MyTripDetailActivity.class, detail);
        assertTrue(calls(), calls().contains("v1/user/trip-detail"));
        clickText(d.getWindow().getDecorView(), d.getString(R.string.center_trip_comment));
        assertEquals(TripCommentActivity.class.getName(), next(d).getComponent().getClassName());
        // re-book the trip's house: the booking goes to v1/user/discount at once (logged in)
        click(d, R.id.bt_order_again);
        // Index 1 is the new booking, after the seeded trip at index 0.
        assertTrue(idleUntil(() -> user.records("trip").size() == 2));
        assertEquals("10028", user.records("trip").get(1).get("op_type").getAsString());
    }

    @Test
    public void job65_commentOnTrip() {
        booking();
        Activity list = open(MyTripListActivity.class, new Intent());
        click(list, R.id.rl_trip_top_bg);
        Activity d = open(MyTripDetailActivity.class, next(list));
        clickText(d.getWindow().getDecorView(), d.getString(R.string.center_trip_comment));
        Activity c = open(TripCommentActivity.class, next(d));
        assertTrue(calls(), calls().contains("v1/user/evaluate"));
        // rate() taps at the far right of the star view, so the score sent is the top one, checked
        // as 5 below.
        rate(c.findViewById(R.id.srv));
        ((EditText) c.findViewById(R.id.et_trip_comment_content)).setText("顾问讲解很细致");
        click(c, R.id.bt_trip_comment);
        // The comment reaches the stub's trip_comment records with score 5, and the page then goes
        // on to CommentSuccessActivity.
        assertTrue(idleUntil(() -> !user.records("trip_comment").isEmpty()));
        assertEquals(5, user.records("trip_comment").get(0).get("score").getAsInt());
        AppTestEnv.idle();
        assertEquals(CommentSuccessActivity.class.getName(), next(c).getComponent().getClassName());
    }

    @Test
    public void job65_commentNeedsRateAndText() {
        booking();
        Activity list = open(MyTripListActivity.class, new Intent());
        click(list, R.id.rl_trip_top_bg);
        Activity d = open(MyTripDetailActivity.class, next(list));
        clickText(d.getWindow().getDecorView(), d.getString(R.string.center_trip_comment));
        Activity c = open(TripCommentActivity.class, next(d));
        // Submitting with no rating gives the no-rate toast, and a rating with the two-character
        // text gives the too-short toast. Neither submission reaches write-evaluate.
        click(c, R.id.bt_trip_comment);
        assertEquals(c.getString(R.string.center_trip_comment_no_rate), ShadowToast.getTextOfLatestToast());
        rate(c.findViewById(R.id.srv));
        ((EditText) c.findViewById(R.id.et_trip_comment_content)).setText("不错");
        click(c, R.id.bt_trip_comment);
        assertEquals(c.getString(R.string.center_trip_comment_too_short), ShadowToast.getTextOfLatestToast());
        assertTrue(calls(), !calls().contains("write-evaluate"));
    }

    /**
     * A DOWN then an UP at x=1000, y=5 in the view's pixels, with one shared timestamp, lands past
     * the right end of the stars, so the highest rating is picked.
     */
    private static void rate(View stars) {
        long t = SystemClock.uptimeMillis();
        stars.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1000, 5, 0));
        stars.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 1000, 5, 0));
    }

    @Test
    public void job66_serviceListAndDetail() {
        // The service pages read the same seeded trip. The test checks the list and detail calls,
        // and that the first row opens MyServiceDetailActivity.
        booking();
        Activity a = open(MyServiceListActivity.class, new Intent());
        assertTrue(calls(), calls().contains("v1/user/service"));
        click(a, R.id.rl_trip_top_bg);
        Intent detail = next(a);
        assertEquals(MyServiceDetailActivity.class.getName(), detail.getComponent().getClassName());
        Activity d = open(MyServiceDetailActivity.class, detail);
        assertTrue(calls(), calls().contains("v1/user/service-detail"));
    }

    @Test
    public void job67_myCommentsThreeTabs() {
        Activity a = open(MyCommentActivity.class, new Intent());
        // the tabs stand in the order of the pages
        ViewGroup tabs = (ViewGroup) a.findViewById(R.id.ck_house_comment).getParent();
        android.support.v4.view.ViewPager pages = a.findViewById(R.id.vp_my_comment);
        // Tabs are clicked from last to first, so each click moves the pager off its current page,
        // and tab i must show page i.
        for (int i = tabs.getChildCount() - 1; i >= 0; i--) {
            tabs.getChildAt(i).performClick();
            AppTestEnv.idle();
            assertEquals(i, pages.getCurrentItem());
        }
        // a tap on the tab already shown leaves it checked
        click(a, R.id.ck_house_comment);
        assertTrue(((CheckBox) a.findViewById(R.id.ck_house_comment)).isChecked());
        // The tab call and the three remark-list calls must each have been made by the end.
        for (String path : new String[]{"v2/my/comment-tab", "v2/my/remark-lp", "v2/my/remark-xc", "v2/my/remark-cj"}) {
            assertTrue(calls(), calls().contains(path));
        }
    }

    @Test
    @Config(qualifiers = "h1000dp")
    public void job68_likesGivenAndReceived() {
        // a house comment and an answer liked on their pages are listed under 我赞过的
        click(open(HouseDetailsPageActivity.class, new Intent().putExtra("project", "101")), R.id.ck_user_comment_like_pic);
        // Answer 601 of house 101 is liked on the Q&A page opened through
        // QADetailActivity.createIntent.
        click(open(QADetailActivity.class, QADetailActivity.createIntent(RuntimeEnvironment.getApplication(), "601", "101", "望京悦府")),
                R.id.tv_ask_card_like_num);
        Activity a = open(MyPraiseActivity.class, new Intent());
        String shown = String.join("|", AppTestEnv.texts(a.getWindow().getDecorView()));
        // Both liked items must show: the comment text, and the question text followed directly by
        // the asker's name in the join.
        assertTrue(shown, shown.contains("户型方正，采光不错") && shown.contains("望京悦府离地铁站有多远？|王先生")
                && shown.contains("步行约8分钟到14号线望京站"));
        // ck_liked is tapped twice and must end checked, so a tap on the tab already shown does
        // not uncheck it.
        click(a, R.id.ck_liked);
        click(a, R.id.ck_liked);
        assertTrue(((CheckBox) a.findViewById(R.id.ck_liked)).isChecked());
        for (String path : new String[]{"v2/my/like-tab", "v2/my/likes", "v2/my/liked"}) {
            assertTrue(calls(), calls().contains(path));
        }
    }

    @Test
    @Config(qualifiers = "h1000dp")
    public void job67_68_writtenHouseCommentListedAndItsLikeReceived() {
        // the user writes a comment on 望京悦府 from its page
        Activity house = open(HouseDetailsPageActivity.class, new Intent().putExtra("project", "101"));
        // The write-comment row starts UserHouseCommentActivity. A 4-star rating and the text are
        // submitted, and the 发布成功 toast marks success.
        click(house, R.id.rl_user_write_comment_bg);
        Activity page = open(UserHouseCommentActivity.class, next(house));
        ((RatingBar) page.findViewById(R.id.rb_house_comment)).setRating(4);
        ((EditText) page.findViewById(R.id.et_feedback)).setText("楼间距很大，小区安静，适合老人");
        click(page, R.id.bt_house_comment);
        assertTrue(idleUntil(() -> "发布成功".equals(ShadowToast.getTextOfLatestToast())));
        Activity mine = open(MyCommentActivity.class, new Intent());
        // The house-comment tab title carries its count in parentheses, now 1.
        assertEquals("楼盘点评(1)", ((TextView) mine.findViewById(R.id.ck_house_comment)).getText().toString());
        assertTrue(AppTestEnv.texts(mine.findViewById(R.id.vp_my_comment)).contains("楼间距很大，小区安静，适合老人"));
        // another user likes it on the house's page: it is among the likes the writer received
        State.User other = AppTestEnv.login("13900000000");
        click(open(HouseDetailsPageActivity.class, new Intent().putExtra("project", "101")), R.id.ck_user_comment_like_pic);
        AppTestEnv.login(PHONE);
        Activity likes = open(MyPraiseActivity.class, new Intent());
        click(likes, R.id.ck_liked);
        String shown = String.join("|", AppTestEnv.texts(likes.getWindow().getDecorView()));
        // The received likes show the other user's nickname next to the written comment.
        assertTrue(shown, shown.contains(other.nickname) && shown.contains("楼间距很大，小区安静，适合老人"));
    }

    @Test
    public void job69_editNickname() {
        Activity a = center(CenterActivity.ENTER_USERINFORMATION);
        assertTrue(calls(), calls().contains("v1/user/info"));
        click(a, R.id.rl_user_name);
        // saveName fills the name field and taps the title bar's right text. The stub user's
        // nickname and then the info page's name must both follow.
        saveName(a, "新名字");
        assertTrue(idleUntil(() -> "新名字".equals(user.nickname)));
        AppTestEnv.idle();
        assertEquals("新名字", ((TextView) a.findViewById(R.id.tv_user_name)).getText().toString());
    }

    @Test
    public void job69_avatarUploadAndWechatBind() throws Exception {
        Activity a = center(CenterActivity.ENTER_USERINFORMATION);
        // An 8x8 PNG is written into the app's external pictures folder, so the image selector has
        // a picture at position 0.
        File dir = a.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        try (FileOutputStream out = new FileOutputStream(new File(dir, "me.png"))) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        click(a, R.id.rl_user_avatar);
        Intent pick = next(a);
        Activity selector = open(ImageSelectorActivity.class, pick);
        // The selector page's second child is its list. Clicking item 0 picks the image and sets
        // the selector's result.
        ViewGroup page = (ViewGroup) ((ViewGroup) selector.findViewById(android.R.id.content)).getChildAt(0);
        ((ListView) page.getChildAt(1)).performItemClick(null, 0, 0);
        // The selector's result intent is delivered to the centre activity as the answer to its
        // pick request, which starts the upload.
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, shadowOf(selector).getResultIntent());
        assertTrue(idleUntil(() -> !user.avatar.isEmpty()));
        AppTestEnv.idle();
        assertTrue(calls(), calls().contains("POST v1/common/upload"));
        // The stored USER_AVATAR must equal the avatar URL the stub saved for the user.
        assertEquals(user.avatar, SPUtils.get(a, SPUtils.USER_AVATAR, ""));
        assertEquals(a.getString(R.string.center_user_avatar_success), ShadowToast.getTextOfLatestToast());
        // Tapping the WeChat row fills the stub user's unionid, and the row then shows the bound
        // text.
        click(a, R.id.rl_user_wechat);
        assertTrue(idleUntil(() -> !user.unionid.isEmpty()));
        AppTestEnv.idle();
        assertEquals(a.getString(R.string.center_user_wechat_bound), ((TextView) a.findViewById(R.id.tv_user_wechat)).getText().toString());
    }

    /**
     * Takes the view of a ModifyUserNameFragment among the support fragments; the last match wins,
     * and no match leaves page null.
     */
    private static void saveName(Activity a, String name) {
        View page = null;
        for (android.support.v4.app.Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            if (f instanceof ModifyUserNameFragment) {
                page = f.getView();
            }
        }
        ((EditText) page.findViewById(R.id.et_updata_user_name)).setText(name);
        ((CommonTitleBar) page.findViewById(R.id.title_bar)).getRightTextView().performClick();
        AppTestEnv.idle();
    }

    @Test
    public void job69_badNicknamesRefused() {
        Activity a = center(CenterActivity.ENTER_USERINFORMATION);
        click(a, R.id.rl_user_name);
        saveName(a, "");
        assertEquals(a.getString(R.string.username_empty), ShadowToast.getTextOfLatestToast());
        // This name is 21 characters long and gets the max-size toast. The next name ends with a
        // character written as a surrogate pair and gets the emoji toast.
        saveName(a, "一二三四五六七八九十一二三四五六七八九十一");
        assertEquals(a.getString(R.string.username_max_size), ShadowToast.getTextOfLatestToast());
        saveName(a, "名字\uD83D\uDE00");
        assertEquals(a.getString(R.string.username_name_emoji), ShadowToast.getTextOfLatestToast());
        // None of the three refused names reached save-user-info.
        assertTrue(calls(), !calls().contains("save-user-info"));
    }

    @Test
    public void job70_noDisturbToggle() {
        Activity a = center(CenterActivity.ENTER_FREE_DISTURB);
        assertTrue(calls(), calls().contains("v1/user/show-disturb"));
        // Toggling the switch sets noDisturb on the stub. LoginManager then keeps 1, and the "on"
        // toast shows.
        click(a, R.id.sw_disturb);
        assertTrue(idleUntil(() -> user.noDisturb));
        AppTestEnv.idle();
        assertEquals(1, LoginManager.getUserNoDisturb());
        assertEquals(a.getString(R.string.center_disturb_on), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void job71_feedbackAndSuggestion() {
        // The feedback lands in the stub's shared feedback list, and the suggestion with its title
        // and content in the suggest list.
        Activity a = center(CenterActivity.ENTRANCE_FEEDBACK);
        ((EditText) a.findViewById(R.id.et_feedback_content)).setText("列表加载有点慢");
        click(a, R.id.bt_feedback_submit);
        assertTrue(idleUntil(() -> !State.get().shared("feedback").isEmpty()));
        Activity s = center(CenterActivity.ENTER_USER_ADVICE_FEEDBACK);
        ((EditText) s.findViewById(R.id.et_input_title)).setText("建议");
        ((EditText) s.findViewById(R.id.et_input_content)).setText("希望能增加地铁线路筛选功能");
        click(s, R.id.button_submit);
        assertTrue(idleUntil(() -> !State.get().shared("suggest").isEmpty()));
        AppTestEnv.idle();
        assertEquals(s.getString(R.string.advice_feed_back_commit_message), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void job71_emptyOrShortFeedbackRefused() {
        // An empty feedback and a three-character suggestion are refused with their own toasts,
        // and neither feed-back nor suggest is called.
        Activity a = center(CenterActivity.ENTRANCE_FEEDBACK);
        click(a, R.id.bt_feedback_submit);
        assertEquals(a.getString(R.string.advice_feed_back), ShadowToast.getTextOfLatestToast());
        Activity s = center(CenterActivity.ENTER_USER_ADVICE_FEEDBACK);
        ((EditText) s.findViewById(R.id.et_input_content)).setText("太慢了");
        click(s, R.id.button_submit);
        assertEquals(s.getString(R.string.advice_feed_back_content), ShadowToast.getTextOfLatestToast());
        assertTrue(calls(), !calls().contains("feed-back") && !calls().contains("suggest"));
    }

    @Test
    public void job72_aboutClearCacheAndServerPicker() {
        // The about page shows the icon and the clear-cache row. Tapping the icon opens the server
        // picker, and confirming it stores the first ServerEnv host and logs the user out.
        Activity a = center(CenterActivity.ENTRANCE_ABOUTJULIVE);
        assertNotNull(((ImageView) a.findViewById(R.id.iv_icon)).getDrawable());
        assertTrue(AppTestEnv.texts((View) a.findViewById(R.id.tv_clear_cache).getParent()).contains("清除缓存"));
        click(a, R.id.tv_clear_cache);
        assertEquals("清除完毕", ShadowToast.getTextOfLatestToast());
        click(a, R.id.iv_icon);
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertEquals(ServerEnv.getServerEnv().get(0).hostValue, SPUtils.get(a, SPUtils.API_ENVIRONMENT, ""));
        assertTrue(!LoginManager.isLogin());
    }

    @Test
    public void job72_shareAppThroughFlutter() {
        // invokeFromDart sends share.sdk on telroro.method.channel with a URL, title and content.
        // The app answers with a share dialog listing 微信好友, and a later finish call closes the
        // activity.
        Activity a = center(CenterActivity.ENTRANCE_SHAREFRIEND);
        assertTrue(MethodChannel.invokeFromDart("telroro.method.channel", "share.sdk",
                "{\"url\":\"https://m.example/app\",\"title\":\"好房\",\"content\":\"找新房\"}", null));
        AppTestEnv.idle();
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(AppTestEnv.texts(share.getWindow().getDecorView()).contains("微信好友"));
        MethodChannel.invokeFromDart("telroro.method.channel", "finish", null, null);
        assertTrue(a.isFinishing());
    }

    @Test
    public void job72_envSwitchEntrance() {
        // the debug kit's panel lists the app's environment switch; tapping it opens entrance 8
        Activity centre = open(CenterActivity.class, new Intent());
        // The first kit in the debug panel is the app's environment switch. Its click starts
        // CenterActivity again, which is opened here from that intent.
        DoraemonKit.getKits().get(0).onClick(centre);
        Activity a = open(CenterActivity.class, next(centre));
        List<ServerEnv.HostEntity> envs = ServerEnv.getServerEnv();
        android.support.v7.widget.RecyclerView rv = a.findViewById(R.id.rv_env);
        // Measuring and laying out at 1000x2000 makes the RecyclerView create its rows, so child 1
        // exists to click.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
        rv.getChildAt(1).performClick();
        AppTestEnv.idle();
        // Picking row 1 stores ServerEnv entry 1's host as the server setting and logs the user
        // out.
        assertEquals(envs.get(1).hostValue, SPUtils.get(a, SPUtils.API_ENVIRONMENT, ""));
        assertTrue(!LoginManager.isLogin());
    }
}
