/*
 * Exercises WebActivity and the web page of HomeActivity's web entrance through their
 * WebViewClient: which URL gets loaded and with what query parameters, and how tapped links are
 * routed to payment apps, the share panel, or consultant and house screens. The private helpers
 * find the WebView by its id, parse the last URL its shadow loaded, and pass a URL to the client's
 * shouldOverrideUrlLoading as a tap would. Each test either builds the screen directly or reaches
 * it through a route, then builds an activity from the started Intent to inspect what it loaded.
 * setUp stores the same returning-user preferences before each test.
 */
package com.telroro.kanjiaestate.entry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.telroro.kanjiaestate.AppTestEnv;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.MainActivity;
import com.telroro.kanjiaestate.activity.WebActivity;
import com.telroro.kanjiaestate.consultant.view.activity.ConsultantActivity;
import com.telroro.kanjiaestate.consultant.view.fragment.ConsultantDetailFragment;
import com.telroro.kanjiaestate.consultant.view.fragment.ConsultantListFragment;
import com.telroro.kanjiaestate.home.view.activity.HomeActivity;
import com.telroro.kanjiaestate.house.view.activity.HouseActivity;
import com.telroro.kanjiaestate.house.view.fragment.HouseMeasureFragment;
import com.telroro.kanjiaestate.utils.SPUtils;

import cn.sharesdk.framework.Platform;

import io.jsonwebtoken.Claims;
import io.jsonwebtoken.Jwts;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.State;

/** Web pages: WebActivity (h5 links, agreements, payments), HomeActivity entrance 3, expert routes. */
@RunWith(RobolectricTestRunner.class)
public class WebPagesJobsTest {

    /**
     * Starting page for most tests; loaded URLs must begin with it followed by '?', the query the
     * screens append.
     */
    private static final String PAGE = "https://m.estate.example/topic/a.html";

    private Application app;

    @Before
    public void setUp() {
        AppTestEnv.server();
        app = RuntimeEnvironment.getApplication();
        SPUtils.put(app, SPUtils.PRIVACY_ADVISE, true);
        SPUtils.put(app, SPUtils.ACCESS_TOKEN, "t");
        SPUtils.put(app, SPUtils.IS_FIRST, false);
    }

    /**
     * Both WebActivity and the web fragment of HomeActivity show the page in the view with id
     * webview, so one lookup serves both.
     */
    private static WebView webView(Activity activity) {
        return activity.findViewById(R.id.webview);
    }

    /**
     * Parses the shadow's last loaded URL so tests can read single query parameters instead of
     * matching the whole string.
     */
    private static Uri loaded(Activity activity) {
        return Uri.parse(shadowOf(webView(activity)).getLastLoadedUrl());
    }

    /**
     * Returns whether the app's client consumed the URL; true means it routed the link itself
     * rather than letting the WebView load it.
     */
    private static boolean tap(WebView view, String url) {
        return shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, url);
    }

    // web pages: an /h5 link (deep link to the home screen) opens WebActivity; the page gets the general parameters and the user's JWT
    @Test
    public void h5LinkLoadsPageWithGeneralParamsAndJwt() throws Exception {
        // Logs a stub user in first, so the page gets a JWT whose uuid claim must equal this
        // user's id.
        State.User user = AppTestEnv.login("13800000017");
        // The h5 route carries the page URL in its JSON data; MainActivity must pass it unchanged
        // to WebActivity as web_view_url.
        Robolectric.buildActivity(MainActivity.class, new Intent()
                .putExtra("telroro", "telroro://app.estate.example/h5?data={\"url\":\"" + PAGE + "\"}")).setup();
        Intent intent = AppTestEnv.awaitScreen(WebActivity.class);
        assertEquals(PAGE, intent.getStringExtra("web_view_url"));
        Uri url = loaded(Robolectric.buildActivity(WebActivity.class, intent).setup().get());
        // The loaded URL is the page plus a query; the general parameters expected are city_id 2,
        // from=app and appid 101.
        assertTrue(url.toString().startsWith(PAGE + "?"));
        assertEquals("2", url.getQueryParameter("city_id"));
        assertEquals("app", url.getQueryParameter("from"));
        assertEquals("101", url.getQueryParameter("appid"));
        // Parsing checks the token's signature against these key bytes and throws on a mismatch,
        // so a badly signed token fails the test.
        Claims jwt = Jwts.parser().setSigningKey("YOUR_JWT_SECRET".getBytes("UTF-8"))
                .parseClaimsJws(url.getQueryParameter("jwt")).getBody();
        assertEquals(user.id, jwt.get("uuid"));
    }

    // web pages: the login page's agreement opens in WebActivity; logged out, no JWT is added
    @Test
    public void agreementOpensWithoutJwtWhenLoggedOut() {
        // HomeActivity at its login entrance; idle lets its start-up work finish before the
        // agreement text is tapped.
        Activity login = Robolectric.buildActivity(HomeActivity.class, new Intent()
                .putExtra(HomeActivity.BUNDLE_HOME_ENTRANCE, HomeActivity.ENTRANCE_LOGIN)).setup().get();
        AppTestEnv.idle();
        login.findViewById(R.id.tv_agree_license).performClick();
        Intent intent = AppTestEnv.awaitScreen(WebActivity.class);
        // The agreement URL travels as web_view_url; once loaded, from=app is appended, but with
        // no user logged in there is no jwt parameter.
        assertEquals("http://m.lejia.example/app/statement", intent.getStringExtra("web_view_url"));
        Uri url = loaded(Robolectric.buildActivity(WebActivity.class, intent).setup().get());
        assertEquals("app", url.getQueryParameter("from"));
        assertNull(url.getQueryParameter("jwt"));
    }

    // rules: payment links of a page go to the payment apps; no WeChat -> a toast; no app for Alipay -> home
    @Test
    public void paymentLinksGoToPaymentApps() {
        Activity web = Robolectric.buildActivity(WebActivity.class, WebActivity.startActivity(app, PAGE)).setup().get();
        WebView view = webView(web);
        // The same WeChat pay URL is tapped twice, before and after the WeChat package is
        // installed.
        String wxPay = "weixin://wap/pay?prepayid=wx1&noncestr=2&sign=3";
        // Without the package the link is still consumed: only a toast is shown and no activity is
        // started.
        assertTrue(tap(view, wxPay));
        assertEquals("没有微信不能支付哟，快去下载一个吧", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());
        PackageInfo wx = new PackageInfo();
        wx.packageName = "com.tencent.mm";
        // With a package of that name in the shadow package manager, the same tap starts an
        // ACTION_VIEW intent carrying the unchanged URL.
        shadowOf(app.getPackageManager()).installPackage(wx);
        assertTrue(tap(view, wxPay));
        Intent pay = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, pay.getAction());
        assertEquals(wxPay, pay.getDataString());
        String tenpay = "https://wx.tenpay.com/cgi-bin/mmpayweb-bin/checkmweb?prepay_id=1";
        // A tenpay web-checkout URL is consumed yet reloaded in the same WebView with an added
        // Referer header, whose exact value is asserted.
        assertTrue(tap(view, tenpay));
        assertEquals(tenpay, shadowOf(view).getLastLoadedUrl());
        assertEquals("http://referer.example ", shadowOf(view).getLastAdditionalHttpHeaders().get("Referer"));
        String aliPay = "alipays://platformapi/startApp?appId=20000067";
        // An alipays link first opens as ACTION_VIEW with its data unchanged.
        assertTrue(tap(view, aliPay));
        assertEquals(aliPay, shadowOf(app).getNextStartedActivity().getDataString());
        // checkActivities(true) makes Robolectric reject starting an activity nothing resolves, so
        // the second tap takes the no-app path, which starts MainActivity instead.
        shadowOf(app).checkActivities(true);
        assertTrue(tap(view, aliPay));
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    // web pages: a page that sends the /share link shows the share icon; a tap shares what it gave
    @Test
    public void shareLinkShowsTheIconThatSharesWhatThePageGave() {
        Activity web = Robolectric.buildActivity(WebActivity.class, WebActivity.startActivity(app, PAGE)).setup().get();
        WebView view = webView(web);
        View icon = web.findViewById(R.id.iv_back_titlebar_share);
        // A page finish alone leaves the share icon hidden; it shows only after the page sends the
        // share route, and a later page finish must not hide it again.
        shadowOf(view).getWebViewClient().onPageFinished(view, shadowOf(view).getLastLoadedUrl());
        assertEquals(View.GONE, icon.getVisibility());
        // The share route's JSON gives the title, content and url that the panel later passes on.
        assertTrue(tap(view, "telroro://app.estate.example/share?data={\"title\":\"春季看房团\","
                + "\"content\":\"报名送好礼\",\"url\":\"https://m.estate.example/s/1\"}"));
        assertEquals(View.VISIBLE, icon.getVisibility());
        shadowOf(view).getWebViewClient().onPageFinished(view, shadowOf(view).getLastLoadedUrl());
        assertEquals(View.VISIBLE, icon.getVisibility());
        // The icon opens a dialog panel; clickText finds the friends target by its label, and
        // Platform.getLastShared returns the params that were shared.
        icon.performClick();
        View panel = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        clickText(panel, "微信好友");
        AppTestEnv.idle();
        Platform.ShareParams shared = Platform.getLastShared();
        assertEquals("春季看房团", shared.title);
        assertEquals("报名送好礼", shared.text);
        assertEquals("https://m.estate.example/s/1", shared.url);
    }

    /**
     * Depth-first walk that clicks every TextView under root whose text equals the label; it does
     * not stop at the first match, so repeated labels are all clicked.
     */
    private static void clickText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            root.performClick();
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                clickText(((ViewGroup) root).getChildAt(i), text);
            }
        }
    }

    /**
     * Opens HomeActivity at its web entrance with the URL under web_view_url and idles so the web
     * fragment has loaded before the caller reads its WebView.
     */
    private Activity webHome(String url) {
        Activity home = Robolectric.buildActivity(HomeActivity.class, new Intent()
                .putExtra(HomeActivity.BUNDLE_HOME_ENTRANCE, HomeActivity.ENTRANCE_WEB)
                .putExtra("web_view_url", url)).setup().get();
        AppTestEnv.idle();
        return home;
    }

    // web pages: HomeActivity entrance 3 shows its URL in WebFragment
    @Test
    public void homeEntranceThreeLoadsItsPage() {
        // The web entrance appends the same kind of query as WebActivity, from=app included.
        Uri url = loaded(webHome(PAGE));
        assertTrue(url.toString().startsWith(PAGE + "?"));
        assertEquals("app", url.getQueryParameter("from"));
    }

    /**
     * Builds the activity from a started Intent and, after idling so fragment transactions are
     * committed, returns the fragment placed in fl_container.
     */
    private static Fragment root(Intent intent, Class<? extends FragmentActivity> cls) {
        FragmentActivity a = Robolectric.buildActivity(cls, intent).setup().get();
        AppTestEnv.idle();
        return a.getSupportFragmentManager().findFragmentById(R.id.fl_container);
    }

    // the expert routes (FragmentUtils.skipConnoisseur*) of a page open the consultant and evaluation screens
    @Test
    public void expertRoutesOpenTheirScreens() {
        WebView view = webView(webHome(PAGE));
        String route = "telroro://app.estate.example/";
        // All three routes are tapped in the same page; each tap must be consumed and start a
        // screen whose Intent is checked and then built.
        assertTrue(tap(view, route + "expert_list"));
        assertTrue(root(AppTestEnv.awaitScreen(ConsultantActivity.class), ConsultantActivity.class) instanceof ConsultantListFragment);
        // employee_id 501 must arrive as consultant_employee_id, and the root fragment becomes the
        // detail fragment instead of the list.
        assertTrue(tap(view, route + "expert_detail?data={\"employee_id\":\"501\"}"));
        Intent detail = AppTestEnv.awaitScreen(ConsultantActivity.class);
        assertEquals("501", detail.getStringExtra("consultant_employee_id"));
        assertTrue(root(detail, ConsultantActivity.class) instanceof ConsultantDetailFragment);
        // a consultant's comment on 中关村学府 opens that house's report
        assertTrue(tap(view, route + "expert_comment?data={\"comment_id\":\"r5\"}"));
        // The comment id r5 is forwarded as from_adviser_comment_id, and HouseActivity then shows
        // the measure fragment.
        Intent measure = AppTestEnv.awaitScreen(HouseActivity.class);
        assertEquals("r5", measure.getStringExtra("from_adviser_comment_id"));
        Fragment report = root(measure, HouseActivity.class);
        assertTrue(report instanceof HouseMeasureFragment);
        // Texts are joined with '|' in view order, so title and score appearing as neighbours
        // proves they are shown next to each other.
        String shown = String.join("|", AppTestEnv.texts(report.getView()));
        assertTrue(shown, shown.contains("中关村学府测评：学区与通勤兼得|8.8") && shown.contains("对口优质小学，学区稳定。"));
    }
}
