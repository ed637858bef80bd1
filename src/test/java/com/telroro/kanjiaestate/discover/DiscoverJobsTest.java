/*
 * Robolectric tests that drive the app's discover screens (feeds, video list, likes, Q&A list,
 * search, ask and detail) against a stub server. They check three things: which calls the server
 * recorded, what text the screens show, and what was saved through SPUtils. Screens are built by
 * open or feed, which run the activity lifecycle and then idle. Views are found by walking the
 * window's view tree with views. The State object's seeded and shared lists hold what the stub
 * serves, so tests can add a card or count asked questions. Tests that need an account call login
 * before opening the screen.
 */
package com.telroro.kanjiaestate.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.adhoc.adhocsdk.AdhocTracker;
import com.google.gson.JsonObject;
import com.telroro.kanjiaestate.AppTestEnv;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.MainActivity;
import com.telroro.kanjiaestate.activity.QADetailActivity;
import com.telroro.kanjiaestate.activity.QAListActivity;
import com.telroro.kanjiaestate.app.base.AppSupportFragment;
import com.telroro.kanjiaestate.intelligence.presenter.IntelligencePresenter;
import com.telroro.kanjiaestate.intelligence.view.activity.IntelligenceActivity;
import com.telroro.kanjiaestate.intelligence.view.fragment.IntelligenceFragment;
import com.telroro.kanjiaestate.question.view.activity.QASearchActivity;
import com.telroro.kanjiaestate.question.view.activity.QuestionActivity;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.telroro.kanjiaestate.widget.dialog.VideoNetTipDialog;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import cn.sharesdk.framework.Platform;
import stubserver.State;
import stubserver.StubServer;

/** Jobs 44, 48, 50-54: the discover feeds, videos, likes and Q&A, through the real screens. */
@RunWith(RobolectricTestRunner.class)
public class DiscoverJobsTest {

    /**
     * Set in setUp before each test; its calls() list holds "METHOD path" strings that count and
     * the assertions read.
     */
    private StubServer server;
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Clicks the first clickable TextView whose text equals title in tree order, then idles so the
     * work the click queues runs. If nothing matches, get(0) throws and the test fails.
     */
    private static void tapTitle(Activity a, String title) {
        views(a.getWindow().getDecorView(), v -> v instanceof TextView && v.hasOnClickListeners()
                && title.contentEquals(((TextView) v).getText())).get(0).performClick();
        AppTestEnv.idle();
    }

    @Before
    public void setUp() {
        server = AppTestEnv.server();
    }

    private void login() {
        // Logs in through AppTestEnv with one fixed phone number, used by every test that needs an
        // account.
        AppTestEnv.login("13800000000");
    }

    private Activity open(Class<? extends Activity> cls, Intent intent) {
        // setClass changes the caller's intent so it targets cls. setup() takes the activity
        // through create, start and resume, and the idle lets the requests made on launch be
        // answered before any assertion.
        Activity activity = Robolectric.buildActivity(cls, intent.setClass(app, cls)).setup().get();
        AppTestEnv.idle();
        return activity;
    }

    private Activity feed(int entrance, int type) {
        // The entrance and type extras pick what IntelligenceActivity shows; for example, the
        // first test opens ENTRANCE_INTELLIGENCE with type 2, and the Q&A tests open it with type
        // 4.
        return open(IntelligenceActivity.class, new Intent()
                .putExtra(IntelligenceActivity.BUNDLE_INTELLIGENCE_ENTRANCE, entrance)
                .putExtra(IntelligenceActivity.BUNDLE_INTELLIGENCE_TYPE, type));
    }

    private static List<View> views(View root, java.util.function.Predicate<View> test) {
        // Collects in depth-first pre-order: root first, then each child in index order. So get(0)
        // on the result is the first match in that order.
        List<View> out = new ArrayList<>();
        if (test.test(root)) {
            out.add(root);
        }
        // Only ViewGroups are descended; any other view ends the recursion with at most itself in
        // the list.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(views(((ViewGroup) root).getChildAt(i), test));
            }
        }
        return out;
    }

    private static List<View> byId(Activity a, int id) {
        // isShown drops views that are hidden or sit under a hidden parent, so only visible views
        // with this id are returned.
        return views(a.getWindow().getDecorView(), v -> v.getId() == id && v.isShown());
    }

    private static List<String> texts(Activity a) {
        return AppTestEnv.texts(a.getWindow().getDecorView());
    }

    private static boolean shows(Activity a, String text) {
        // Joining with "|" lets contains match a substring of any shown text. On a miss it prints
        // the texts and the server calls, then returns false so the caller's assertTrue fails.
        boolean found = String.join("|", texts(a)).contains(text);
        if (!found) {
            System.out.println("MISSING " + text + " in " + texts(a) + StubServer.get().calls());
        }
        return found;
    }

    private int count(String call) {
        // Counts exact matches only; for example, calls holding two "POST
        // v4/information/recommend" entries give 2 for that string.
        int n = 0;
        for (String c : server.calls()) {
            n += c.equals(call) ? 1 : 0;
        }
        return n;
    }

    // job 48
    @Test
    public void discoverStationLoadsTabsAndRefreshesOnCurrentTitle() {
        // Opening the station must load both the tab config and the recommend feed before anything
        // is tapped.
        Activity a = feed(IntelligenceActivity.ENTRANCE_INTELLIGENCE, 2);
        assertTrue(server.calls().toString(), server.calls().containsAll(java.util.Arrays.asList(
                "POST v4/information/tab-config", "POST v4/information/recommend")));
        assertTrue(shows(a, "望京悦府实地看房报告"));
        // Tapping the title of the tab already shown refreshes it, so the recommend count must
        // grow by exactly one.
        int before = count("POST v4/information/recommend");
        tapTitle(a, "推荐");
        assertEquals(before + 1, count("POST v4/information/recommend"));

        // A second activity for the flash list; the server's calls keep accumulating across both
        // screens in the test.
        feed(IntelligenceActivity.ENTRANCE_NEWS_FLASH_LIST, 0);
        assertTrue(server.calls().contains("POST v4/information/news-flash"));
    }


    // job 48: the red badge on tab 2 counts new flashes (v4/information/new-additions) and clears when opened
    @Test
    public void tabTwoBadgeCountsNewFlashesAndClearsWhenOpened() throws ReflectiveOperationException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
        AppTestEnv.idle();
        // The badge key is per city; when no city id is saved, "2" is used.
        String city = (String) SPUtils.get(SPUtils.CITY_ID, "2");
        String badge = "intelligence_station_red_point_number_" + city;
        // -1 is the default passed in, so it means the key was never written.
        assertEquals(-1, SPUtils.get(app, badge, -1));
        // Opening tab 2 writes 0 to the badge key.
        main.findViewById(R.id.ll_tb_findroom).performClick();
        AppTestEnv.idle();
        assertEquals(0, SPUtils.get(app, badge, -1));

        // deepCopy keeps the seeded card unchanged. The copy goes into the shared list, so the
        // next new-additions call has one more card to report.
        JsonObject card = State.get().seedList("news_flash").get(0).getAsJsonObject().deepCopy();
        card.addProperty("update_datetime", "4102444800");
        State.get().shared("news_flash").add(card);
        // what the news-flash page's two-minute timer runs (its child exists once tab 2 was opened)
        Fragment flash = null;
        // Looks through the child fragments of every top-level fragment. The last child that is an
        // IntelligenceFragment with page type 1 wins, and flash stays null if none matches.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            for (Fragment child : f.getChildFragmentManager().getFragments()) {
                flash = child instanceof IntelligenceFragment && child.getArguments().getInt("fragment_page_type") == 1 ? child : flash;
            }
        }
        // mPresenter is a private field of AppSupportFragment, so it is read by reflection.
        java.lang.reflect.Field presenter = AppSupportFragment.class.getDeclaredField("mPresenter");
        presenter.setAccessible(true);
        ((IntelligencePresenter) presenter.get(flash)).newAdditions((long) SPUtils.get(app, "1intelligence_refresh_timestamp" + city, 0L));
        AppTestEnv.idle();
        assertTrue(server.calls().contains("POST v4/information/new-additions"));
        // The one added card sets the badge to 1, and opening tab 2 again clears it to 0.
        assertEquals(1, SPUtils.get(app, badge, -1));
        main.findViewById(R.id.ll_tb_findroom).performClick();
        AppTestEnv.idle();
        assertEquals(0, SPUtils.get(app, badge, -1));
    }

    // job 49: the video list plays on wifi; on mobile data it asks first
    @Test
    public void videoListAsksBeforePlayingOnMobileData() {
        // Starts on wifi so the first play needs no prompt.
        network(ConnectivityManager.TYPE_WIFI);
        Activity a = feed(IntelligenceActivity.ENTRANCE_VIDEO_LIST, 0);
        assertTrue(server.calls().toString(), server.calls().contains("POST v3/info-mation/video"));
        List<View> players = views(a.getWindow().getDecorView(), v -> v instanceof StandardGSYVideoPlayer);
        // The players list is in view-tree order; index 1 is the second player in the list.
        StandardGSYVideoPlayer second = (StandardGSYVideoPlayer) players.get(1);
        second.findViewById(R.id.iv_video_play).performClick();
        assertTrue(!(ShadowDialog.getLatestDialog() instanceof VideoNetTipDialog));
        assertTrue(GSYVideoManager.instance().isPlaying());
        // On wifi no tip dialog shows, and the manager plays the very player that was clicked.
        assertEquals(second.getPlayPosition(), GSYVideoManager.instance().getPlayPosition());

        network(ConnectivityManager.TYPE_MOBILE);
        StandardGSYVideoPlayer third = (StandardGSYVideoPlayer) players.get(2);
        third.findViewById(R.id.iv_video_play).performClick();
        // On mobile data, clicking a third player raises the tip dialog while the second keeps
        // playing.
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(tip instanceof VideoNetTipDialog);
        assertEquals(StandardGSYVideoPlayer.CURRENT_STATE_PLAYING, second.getCurrentState());
        // Confirming through tv_continus starts the third player and dismisses the dialog.
        tip.findViewById(R.id.tv_continus).performClick();
        assertEquals(StandardGSYVideoPlayer.CURRENT_STATE_PLAYING, third.getCurrentState());
        assertTrue(!tip.isShowing());
    }

    private void network(int type) {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Replaces the active network on the shadow ConnectivityManager with a connected network
        // of the given type; later connectivity checks in the app see it.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                type, 0, true, NetworkInfo.State.CONNECTED));
    }

    // job 50
    @Test
    public void likesInTheFeedCountUp() {
        login();
        // Logged in first, so each like reaches the server.
        Activity a = feed(IntelligenceActivity.ENTRANCE_RECOMMEND_LIST, 0);
        // the consultant's card (v1/header/click-favor) counts on from its 17
        TextView consultant = (TextView) views(a.getWindow().getDecorView(), v -> v instanceof TextView
                && "有17人觉得有用".contentEquals(((TextView) v).getText())).get(0);
        // Clicks every shown tv_user_like, idling after each so each request is answered before
        // the next click.
        for (View like : byId(a, R.id.tv_user_like)) {
            like.performClick();
            AppTestEnv.idle();
        }
        assertTrue(server.calls().toString(), server.calls().contains("POST v4/article/headline-like"));
        assertTrue(server.calls().contains("POST v1/qa/click-favor"));
        // After the clicks, some card must show 26, and the consultant's count has gone from 17 to
        // 18.
        assertTrue(shows(a, "有26人觉得有用"));
        assertEquals("有18人觉得有用", consultant.getText().toString());
        // Clicking the consultant's card again takes the like back, from 18 to 17.
        consultant.performClick();
        AppTestEnv.idle();
        assertEquals("有17人觉得有用", consultant.getText().toString());
    }


    // job 51, variant "B"
    @Test
    public void qaHomeVariantB() {
        // Set to B before the tab opens, then set back to A once the B screen is showing.
        AdhocTracker.setFlag("qa_list_search", "B");
        Activity a = feed(IntelligenceActivity.ENTRANCE_INTELLIGENCE, 4);
        tapTitle(a, "问问");
        AdhocTracker.setFlag("qa_list_search", "A");
        assertTrue(server.calls().toString(), server.calls().containsAll(java.util.Arrays.asList(
                "POST v4/qa/tab-config", "POST v4/qa/header-list")));
        assertTrue(shows(a, "望京悦府离地铁站有多远？"));
        // each banner button names what it opens
        View banner = a.findViewById(R.id.main_appbar);
        views(banner, v -> v instanceof TextView && "我要提问".contentEquals(((TextView) v).getText())).get(0).performClick();
        // nextStartedActivity returns the next intent the activity started, so each click is
        // checked against the screen it launched.
        assertEquals(QuestionActivity.class.getName(), AppTestEnv.nextStartedActivity(a).getComponent().getClassName());
        views(banner, v -> v instanceof TextView && "搜索问题".contentEquals(((TextView) v).getText())).get(0).performClick();
        assertEquals(QASearchActivity.class.getName(), AppTestEnv.nextStartedActivity(a).getComponent().getClassName());
        // texts(a).contains needs one whole text to be equal, unlike shows, which matches a
        // substring.
        assertTrue(texts(a).toString(), texts(a).contains("步行约8分钟到14号线望京站，通勤方便。"));
    }

    // job 52
    @Test
    public void searchQaSuggestsKeepsAndClearsHistory() {
        Activity a = open(QASearchActivity.class, new Intent());
        // The search config is fetched as soon as the search screen opens.
        assertTrue(server.calls().contains("POST v4/qa/search-config"));
        EditText box = (EditText) byId(a, R.id.et_search_content).get(0);
        // Searching with an empty box must leave the saved history empty.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppTestEnv.idle();
        assertEquals("", SPUtils.get("qa_search_history_keyword", ""));
        // Typing into the box triggers a suggest request, and its suggestions show.
        box.setText("学区");
        AppTestEnv.idle();
        assertTrue(server.calls().contains("POST v4/qa/suggest"));
        assertTrue(shows(a, "中关村学府的学区怎么样？"));
        // Searching "学区" adds it to the history key and shows the results header and an answer.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppTestEnv.idle();
        assertTrue(((String) SPUtils.get("qa_search_history_keyword", "")).contains("学区"));
        assertTrue(shows(a, "与“学区”相关的问题"));
        assertTrue(texts(a).toString(), texts(a).contains("对口区重点小学，入学以当年政策为准。"));
        // A new search screen reads the saved history, so the keyword shows again until
        // tv_clear_all empties it.
        Activity again = open(QASearchActivity.class, new Intent());
        assertTrue(shows(again, "学区"));
        byId(again, R.id.tv_clear_all).get(0).performClick();
        AppTestEnv.idle();
        assertEquals("", SPUtils.get("qa_search_history_keyword", ""));
    }

    // job 53
    @Test
    public void askQuestionNeedsLoginThenShowsSuccess() {
        Activity a = open(QuestionActivity.class, new Intent().putExtra(QuestionActivity.BUNDLE_QUESTION_ENTRANCE, 1));
        EditText box = (EditText) byId(a, R.id.et_content).get(0);
        box.setText("中关村学府几月开盘？");
        // Logged out, committing opens the phone-number fragment and sends no ask request.
        byId(a, R.id.bt_commit).get(0).performClick();
        AppTestEnv.idle();
        FragmentActivity fa = (FragmentActivity) a;
        assertNotNull(fa.getSupportFragmentManager().findFragmentByTag("entry_phone_num"));
        assertTrue(!server.calls().contains("POST v1/qa/ask"));

        login();
        // After login the same text is still in the box, so the commit posts it and shows the
        // success fragment.
        byId(a, R.id.bt_commit).get(0).performClick();
        AppTestEnv.idle();
        assertTrue(server.calls().contains("POST v1/qa/ask"));
        assertNotNull(fa.getSupportFragmentManager().findFragmentByTag("entry_commit_success"));
        // The stub stores each asked question; one commit leaves exactly one.
        assertEquals(1, State.get().shared("asked_questions").size());
    }

    // job 53, an empty question
    @Test
    public void emptyQuestionIsRefused() {
        login();
        Activity a = open(QuestionActivity.class, new Intent().putExtra(QuestionActivity.BUNDLE_QUESTION_ENTRANCE, 1));
        // With an empty box the commit shows a toast and stores nothing.
        byId(a, R.id.bt_commit).get(0).performClick();
        AppTestEnv.idle();
        assertEquals("请输入您的问题", ShadowToast.getTextOfLatestToast());
        assertEquals(0, State.get().shared("asked_questions").size());
    }


    // job 44
    @Test
    public void projectQaList() {
        // Opens the Q&A list for project "101".
        Activity a = open(QAListActivity.class, new Intent().putExtra("project", "101"));
        assertTrue(server.calls().contains("POST v1/qa/index"));
        assertTrue(shows(a, "问问-望京悦府"));
        assertTrue(shows(a, "望京悦府离地铁站有多远？"));
    }

    // job 51, variant "A"
    @Test
    public void qaHomeVariantA() {
        // Variant A loads v1/qa/index and never asks for the v4 tab config.
        AdhocTracker.setFlag("qa_list_search", "A");
        Activity a = feed(IntelligenceActivity.ENTRANCE_INTELLIGENCE, 4);
        tapTitle(a, "问问");
        assertTrue(server.calls().toString(), server.calls().contains("POST v1/qa/index"));
        assertTrue(!server.calls().contains("POST v4/qa/tab-config"));
    }

    // job 54
    @Test
    public void qaDetailAndAskMore() {
        login();
        // The share URL checked later ends in qa_detail?id=601, matching the "601" passed here.
        Activity a = open(QADetailActivity.class, QADetailActivity.createIntent(app, "601", "101", "望京悦府"));
        assertTrue(server.calls().contains("POST v1/qa/detail"));
        assertTrue(shows(a, "步行约8分钟到14号线望京站"));
        // the question's stick bar waits for the scroll: the question shows once
        assertTrue(!a.findViewById(R.id.rl_question_stick_content).isShown());
        assertEquals(1, views(a.getWindow().getDecorView(), v -> v instanceof TextView && v.isShown()
                && "望京悦府离地铁站有多远？".contentEquals(((TextView) v).getText())).size());
        byId(a, R.id.tv_ask_question).get(0).performClick();
        Intent next = AppTestEnv.nextStartedActivity(a);
        assertEquals(QuestionActivity.class.getName(), next.getComponent().getClassName());
    }

    // job 54: like the answer (and take it back), share the Q&A
    @Test
    public void qaDetailLikeAndShare() {
        login();
        Activity a = open(QADetailActivity.class, QADetailActivity.createIntent(app, "601", "101", "望京悦府"));
        TextView likes = a.findViewById(R.id.tv_ask_card_like_num);
        // Each click toggles the like: 12 becomes 13, and the next click brings it back to 12.
        assertEquals("12", likes.getText().toString());
        likes.performClick();
        AppTestEnv.idle();
        assertTrue(server.calls().contains("POST v1/qa/click-favor"));
        assertEquals("13", likes.getText().toString());
        likes.performClick();
        AppTestEnv.idle();
        assertEquals("12", likes.getText().toString());

        // the answer carries share content: the icon shows
        assertEquals(View.VISIBLE, a.findViewById(R.id.iv_share).getVisibility());
        a.findViewById(R.id.iv_share).performClick();
        // The share panel is the latest dialog; its window's view tree is searched for the WeChat
        // option.
        View panel = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        views(panel, v -> v instanceof TextView && "微信好友".contentEquals(((TextView) v).getText())).get(0).performClick();
        AppTestEnv.idle();
        // getLastShared returns the params of the last share, so title and URL can be checked
        // against the question.
        Platform.ShareParams shared = Platform.getLastShared();
        assertEquals("望京悦府离地铁站有多远？", shared.title);
        assertTrue(shared.url.endsWith("qa_detail?id=601"));
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
    }
}
