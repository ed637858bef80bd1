/*
 * Drives the app's outside entry points under Robolectric against the stub server that
 * AppTestEnv.server() starts: a VIEW intent into SplashActivity, JPush broadcasts, the WeChat
 * entry activity, links tapped inside WebActivity, the chat list, and links that must be refused.
 * Each test fires one entry, then waits with AppTestEnv.awaitScreen for the Intent of the next
 * screen and checks the extras passed along. Where the route passes through MainActivity, that
 * Intent is fed to a newly built MainActivity so the second hop to HouseDetailsPageActivity can be
 * checked too. setUp writes a returning user's preferences before each test, because the splash
 * and main screens read them on start.
 */
package com.telroro.kanjiaestate.entry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;

import cn.jpush.android.api.JPushInterface;
import cn.sharesdk.wechat.utils.WXAppExtendObject;
import cn.sharesdk.wechat.utils.WXMediaMessage;

import com.telroro.kanjiaestate.AppTestEnv;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.HouseDetailsPageActivity;
import com.telroro.kanjiaestate.activity.MainActivity;
import com.telroro.kanjiaestate.activity.WebActivity;
import com.telroro.kanjiaestate.home.view.activity.SplashActivity;
import com.telroro.kanjiaestate.im.view.activity.ChatListActivity;
import com.telroro.kanjiaestate.im.view.activity.ImActivity;
import com.telroro.kanjiaestate.utils.PageSkipUtils;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.telroro.kanjiaestate.weskit.wxapi.WXEntryActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Deep links, push, the WeChat return, web pages and messages (jobs 7, 8, 10). */
@RunWith(RobolectricTestRunner.class)
public class EntryPointsJobsTest {

    /**
     * The project_id 101 in this link's JSON data is the value the details screen must receive as
     * its project extra.
     */
    private static final String DETAILS_LINK = "telroro://app.estate.example/project_info?data={\"project_id\":\"101\"}";

    private Application app;

    @Before
    public void setUp() {
        // Called first so the stub server is in place before any screen below makes a request.
        AppTestEnv.server();
        app = RuntimeEnvironment.getApplication();
        // a later start: notice seen, device registered, guide done
        SPUtils.put(app, SPUtils.PRIVACY_ADVISE, true);
        SPUtils.put(app, SPUtils.ACCESS_TOKEN, "t");
        SPUtils.put(app, SPUtils.IS_FIRST, false);
        // the details page a started MainActivity draws (A/B) stays in the process: start from the default
        com.telroro.kanjiaestate.utils.Constants.AB_HOUSEDETAIL = "A";
    }

    // job 7
    @Test
    public void deepLinkThroughSplashReachesMainWithLink() {
        // A VIEW intent carrying the link, as the system delivers for a tapped link; setup() runs
        // the create-to-resume callbacks, so the splash logic runs here.
        Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(DETAILS_LINK))).setup();
        // The splash must forward the raw link unchanged under the telroro extra of the Intent
        // that starts MainActivity.
        Intent main = AppTestEnv.awaitScreen(MainActivity.class);
        assertEquals(DETAILS_LINK, main.getStringExtra("telroro"));
        // Building MainActivity from that same Intent continues the route: it reads the extra and
        // opens the details page with the link's project_id, 101.
        Robolectric.buildActivity(MainActivity.class, main).setup();
        assertEquals("101", AppTestEnv.awaitScreen(HouseDetailsPageActivity.class).getStringExtra("project"));
    }

    // job 8
    @Test
    public void openedPushReachesReceiverAndMainWithLink() {
        Bundle extras = new Bundle();
        // The JPush extra is a JSON string, so the link's own quotes are escaped; the jump_url
        // value then parses back to exactly DETAILS_LINK, which must reach MainActivity under
        // jpush_data.
        extras.putString(JPushInterface.EXTRA_EXTRA, "{\"jump_url\":\"" + DETAILS_LINK.replace("\"", "\\\"") + "\"}");
        // Delivers the notification-opened action with these extras to the app's receiver, as a
        // tap on the notification would.
        JPushInterface.send(app, JPushInterface.ACTION_NOTIFICATION_OPENED, extras);
        Intent main = AppTestEnv.awaitScreen(MainActivity.class);
        assertEquals(DETAILS_LINK, main.getStringExtra("jpush_data"));
        Robolectric.buildActivity(MainActivity.class, main).setup();
        assertEquals("101", AppTestEnv.awaitScreen(HouseDetailsPageActivity.class).getStringExtra("project"));
    }

    // job 8: the push id
    @Test
    public void pushRegistrationIdIsStored() {
        Bundle extras = new Bundle();
        extras.putString(JPushInterface.EXTRA_REGISTRATION_ID, "1a0000000000000042");
        JPushInterface.send(app, JPushInterface.ACTION_REGISTRATION_ID, extras);
        // Lets the receiver's work run before the id is read back under the jpush_registration_id
        // key.
        AppTestEnv.idle();
        assertEquals("1a0000000000000042", SPUtils.get("jpush_registration_id", ""));
    }

    // job 10
    @Test
    public void weChatReturnRelaunchesAppAndToastsExtInfo() {
        // Built without an Intent; the two callbacks below are then called directly with hand-made
        // messages.
        WXEntryActivity activity = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        // For an empty message the activity must relaunch the app at the splash screen.
        activity.onGetMessageFromWXReq(new WXMediaMessage());
        AppTestEnv.awaitScreen(SplashActivity.class);
        WXMediaMessage msg = new WXMediaMessage();
        WXAppExtendObject ext = new WXAppExtendObject();
        // When the message carries an app-extend object, its extInfo text is what the toast must
        // show.
        ext.extInfo = "来自微信";
        msg.mediaObject = ext;
        activity.onShowMessageFromWXReq(msg);
        assertEquals("来自微信", ShadowToast.getTextOfLatestToast());
    }

    // web pages: a local page's telroro:// links go to their screens, tel: to the phone
    @Test
    public void webPageLinksOpenTheirScreensAndTelCalls() throws Exception {
        // The page is written to a temp file so WebActivity loads it through a file URI; it holds
        // three links in the order the matcher walks them: details, tel:, then the notice list.
        File page = File.createTempFile("page", ".html");
        page.deleteOnExit();
        Files.write(page.toPath(), ("<a href='" + DETAILS_LINK + "'>详情</a><a href='tel:10086'>电话</a>"
                + "<a href='telroro://app.estate.example/push_list'>通知</a>").getBytes(StandardCharsets.UTF_8));
        Activity web = Robolectric.buildActivity(WebActivity.class,
                WebActivity.startActivity(app, Uri.fromFile(page).toString())).setup().get();
        WebView view = web.findViewById(R.id.webview);
        // startsWith rather than equals, since the loaded URL can carry appended query parameters.
        assertTrue(shadowOf(view).getLastLoadedUrl().startsWith(Uri.fromFile(page).toString()));
        // Granted before the tel: tap; the assertions below expect a direct ACTION_CALL intent to
        // be started.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        // the WebView hands each tapped link of the page to the app's client
        Matcher links = Pattern.compile("href='([^']+)'").matcher(new String(Files.readAllBytes(page.toPath()), StandardCharsets.UTF_8));
        // Each find() advances to the next href, so the taps follow the page's own link order.
        assertTrue(links.find());
        // True means the app's client handled the link itself instead of letting the WebView load
        // it.
        assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, links.group(1)));
        assertEquals("101", AppTestEnv.awaitScreen(HouseDetailsPageActivity.class).getStringExtra("project"));
        assertTrue(links.find());
        assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, links.group(1)));
        // tel:10086 must become an ACTION_CALL intent with the same tel: data string.
        Intent call = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:10086", call.getDataString());
        assertTrue(links.find());
        assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, links.group(1)));
        Intent im = AppTestEnv.awaitScreen(ImActivity.class);
        // The push_list route opens ImActivity at entrance 3; the default 0 makes a missing extra
        // fail the check.
        assertEquals(3, im.getIntExtra(ImActivity.BUNDLE_IM_ENTRANCE, 0));
        Activity notices = Robolectric.buildActivity(ImActivity.class, im).setup().get();
        RecyclerView list = notices.findViewById(R.id.rv_information);
        // The notice list fills from the stub server asynchronously, so the test idles until the
        // first row shows the expected notice title.
        assertTrue(AppTestEnv.idleUntil(() -> list.getChildCount() > 0
                && AppTestEnv.texts(list.getChildAt(0)).contains("开盘提醒")));
        // the notice's link goes through PageSkipUtils to the house details
        list.getChildAt(0).performClick();
        assertEquals("101", AppTestEnv.awaitScreen(HouseDetailsPageActivity.class).getStringExtra("project"));
    }

    // messages: the chat and notice tabs
    @Test
    public void chatListShowsChatAndNoticeTabs() {
        Activity activity = Robolectric.buildActivity(ChatListActivity.class).setup().get();
        TabLayout tabs = activity.findViewById(R.id.tab_chat);
        // Exactly two tabs; the notice text arrives from the stub server, so the whole window's
        // text is polled until it appears.
        assertEquals(2, tabs.getTabCount());
        assertTrue(AppTestEnv.idleUntil(() -> AppTestEnv.texts(activity.getWindow().getDecorView()).contains("特价房上新")));
        assertNotNull(activity.findViewById(R.id.rv_chat_list));
    }

    // rules: a link of another host is dropped at the splash; a bad or unknown link only toasts
    @Test
    public void foreignHostDroppedAndBadLinksToast() {
        // Same path as the details link but a different host: the splash still starts
        // MainActivity, only without the link.
        Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_VIEW,
                Uri.parse("telroro://other.example/project_info?data={\"project_id\":\"101\"}"))).setup();
        // A null telroro extra shows the link was dropped rather than forwarded.
        assertEquals(null, AppTestEnv.awaitScreen(MainActivity.class).getStringExtra("telroro"));
        Activity web = Robolectric.buildActivity(WebActivity.class,
                WebActivity.startActivity(app, "file:///none.html")).setup().get();
        WebView view = web.findViewById(R.id.webview);
        // An unknown path under the app's host is refused (false) and toasts the protocol-error
        // text.
        assertTrue(!shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "telroro://app.estate.example/no_such_page"));
        assertEquals("协议错误!", ShadowToast.getTextOfLatestToast());
        // project_info with an empty JSON object has no project_id, so PageSkipUtils refuses it
        // and toasts the data-error text.
        assertTrue(!PageSkipUtils.onSkipByProtocol(web, "telroro://app.estate.example/project_info?data={}"));
        assertEquals("数据有误!", ShadowToast.getTextOfLatestToast());
    }
}
