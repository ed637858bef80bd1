/*
 * Exercises a house's details page in both A/B variants and the screens it leads to, against the
 * stub server, on a fixed 360x640dp xhdpi screen so on-screen positions can be compared.
 * openDetail sets the A/B flag, lets FragmentUtils.houseDetail start the page from a blank
 * activity, and opens whatever was started. next() does the same for any page after checking the
 * started class. Every activity built through open is kept in OPENED and torn down after each
 * test. tearDown also resets the flag, Constants.AB_HOUSEDETAIL and the image selector folder
 * property, static state one test would otherwise leave for the next. Assertions compare recorded
 * server calls, the joined on-screen texts and on-screen rectangles.
 */
package com.telroro.kanjiaestate.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;

import com.adhoc.adhocsdk.AdhocTracker;
import com.telroro.kanjiaestate.AppTestEnv;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.AllPicturesActivity;
import com.telroro.kanjiaestate.activity.HouseDetailInformationMoreActivity;
import com.telroro.kanjiaestate.activity.HouseDetailsPageActivity;
import com.telroro.kanjiaestate.activity.HousePicActivity;
import com.telroro.kanjiaestate.activity.HouseSynopsisActivity;
import com.telroro.kanjiaestate.activity.NewsContentActivity;
import com.telroro.kanjiaestate.activity.NewsContentDetailActivity;
import com.telroro.kanjiaestate.activity.ShowPhotoActivity;
import com.telroro.kanjiaestate.activity.ShowUserCommentPhotoActivity;
import com.telroro.kanjiaestate.activity.UserHouseCommentActivity;
import com.telroro.kanjiaestate.activity.WriteCommentActivity;
import com.telroro.kanjiaestate.baidu.BigMapActivity;
import com.telroro.kanjiaestate.home.view.activity.HomeActivity;
import com.telroro.kanjiaestate.house.view.activity.HouseActivity;
import com.telroro.kanjiaestate.housedetail.view.activity.HouseDetailActivity;
import com.telroro.kanjiaestate.utils.ABTestHelper;
import com.telroro.kanjiaestate.utils.Constants;
import com.telroro.kanjiaestate.utils.FragmentUtils;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.yongchun.library.view.ImageSelectorActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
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

/** Jobs 33-43: a house's details and the screens it opens, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class DetailJobsTest {

    /**
     * The project id every page is opened with; the expected texts below come from the stub's data
     * for this id.
     */
    private static final String PROJECT = "101";
    private StubServer server;
    /** Every screen a test opened; closed after it, so no page stays registered on EventBus. */
    private static final List<ActivityController<? extends Activity>> OPENED = new ArrayList<>();

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Before
    public void setUp() throws Exception {
        server = AppTestEnv.server();
        // ButterKnife's click debounce is static and re-enabled by a runnable on the main looper;
        // a test that ends right after a click leaves it shut for the next test.
        java.lang.reflect.Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener")
                .getDeclaredField("enabled");
        // Reflection writes the private static flag directly, and a missing class or field fails
        // setUp with an exception.
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    @After
    public void tearDown() {
        // Teardown runs newest first, so a page opened from another goes down before its opener;
        // each passes through pause, stop and destroy.
        for (int i = OPENED.size() - 1; i >= 0; i--) {
            OPENED.get(i).pause().stop().destroy();
        }
        OPENED.clear();
        // The A/B flag and the constant derived from it are both static, so openDetail's settings
        // are undone here.
        AdhocTracker.setFlag("project_details", null);
        Constants.AB_HOUSEDETAIL = "A";
        System.clearProperty(ImageSelectorActivity.FOLDER_PROPERTY);
    }

    /** Waits until the server stand-in has heard each of the calls. */
    private boolean called(String... calls) {
        // The argument order does not matter; the call returns idleUntil's result so callers can
        // assert that every call arrived.
        return AppTestEnv.idleUntil(() -> server.calls().containsAll(java.util.Arrays.asList(calls)));
    }

    /** Opens the details page FragmentUtils.houseDetail picks for the A/B flag. */
    private Activity openDetail(String variant) {
        // The flag is set before ABTestHelper reads it, and Constants.AB_HOUSEDETAIL is refreshed
        // from it before houseDetail runs.
        AdhocTracker.setFlag("project_details", variant);
        Constants.AB_HOUSEDETAIL = ABTestHelper.getProjectDetails("p_project_details");
        // The bare Activity serves only as the starting point: houseDetail starts the page from
        // it, and the Intent is read back.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        FragmentUtils.houseDetail(from, PROJECT);
        return open(AppTestEnv.nextStartedActivity(from));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Activity> T open(Intent intent) {
        try {
            // The class is taken from the Intent's component, so any page the app starts can be
            // built. A name missing from the classpath becomes an AssertionError.
            Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
            ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
            OPENED.add(controller);
            T activity = controller.get();
            AppTestEnv.idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Coordinates are in window space, so only views in the same window can be compared.
     */
    private static Rect onScreen(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + v.getWidth(), at[1] + v.getHeight());
    }

    /**
     * Extras come in key, value pairs: intent(X, "project", "101") puts project=101. An odd count
     * throws ArrayIndexOutOfBoundsException.
     */
    private static Intent intent(Class<?> cls, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return intent;
    }

    /** Opens what the activity started last and checks its class. */
    private static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = AppTestEnv.nextStartedActivity(from);
        assertNotNull("nothing started", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return open(intent);
    }

    private static String shown(Activity activity) {
        // Texts are joined with "|" in tree order, so job38 can match neighbouring tab labels as
        // "交通|生活|医疗|学校".
        return String.join("|", AppTestEnv.texts(activity.getWindow().getDecorView()));
    }

    private static void assertShows(Activity activity, String... texts) {
        String shown = shown(activity);
        for (String text : texts) {
            assertTrue("missing " + text + " in " + shown, shown.contains(text));
        }
    }

    /**
     * A depth-first, pre-order search in which the first match wins; it returns null when nothing
     * matches.
     */
    private static View find(View v, Predicate<View> p) {
        if (p.test(v)) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), p);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Returns a View, so callers cast it where they need a TextView.
     */
    private static View text(View root, String prefix) {
        return find(root, v -> v instanceof TextView && ((TextView) v).getText().toString().startsWith(prefix));
    }

    /** What the app keeps after a login: the user, and the install token the server tied to it. */
    private static State.User login() {
        // Goes through AppTestEnv.login with one fixed number shared by the tests here.
        return AppTestEnv.login("13800000001");
    }

    @Test
    public void job33_detailsInBothVariants() {
        // Variant A must open HouseDetailsPageActivity, variant B HouseDetailActivity.
        Activity a = openDetail("A");
        assertTrue(a instanceof HouseDetailsPageActivity);
        assertTrue(called("POST v2/project/index",
                "POST v2/project/network-contrast", "POST v1/project/image"));
        // Each text comes from a different section of page A: price, address, house type, news,
        // comment, question, consultants and nearby projects.
        assertShows(a, "72000元/㎡", "北京市朝阳区望京路10号", "A户型 2室1厅1卫", "望京悦府5号楼加推",
                "户型方正，采光不错", "望京悦府离地铁站有多远？", "推荐咨询师", "朝阳公园壹号");
        // the page tabs stand above the head picture, its "1/9" counter on it
        Rect picture = onScreen(a.findViewById(R.id.house_detail_viewpager_pic));
        assertTrue(a.findViewById(R.id.il_top_titlebar_bg).isShown());
        // The tab bar must be shown and clear of the head picture, while the picture counter lies
        // inside the picture's rectangle.
        assertTrue(!Rect.intersects(onScreen(a.findViewById(R.id.il_top_titlebar_bg)), picture));
        assertTrue(picture.contains(onScreen(a.findViewById(R.id.tv_pic_count))));
        // Clearing the calls means variant B's requests are checked on their own, and A's earlier
        // calls cannot satisfy them.
        server.reset();
        Activity b = openDetail("B");
        assertTrue(b instanceof HouseDetailActivity);
        assertTrue(called("POST v4/project/index", "POST v1/project/image"));
        assertShows(b, "望京悦府", "均价 72000元/㎡", "望京悦府离地铁站有多远？");
        // page B's list starts under its see-through title bar: the white back arrow lies on the head picture
        View back = ((CommonTitleBar) b.findViewById(R.id.title_bar)).getLeftImageButton();
        // The list's first row holds the head picture. The title bar's back button lying inside it
        // shows that the list runs under the bar.
        assertTrue(onScreen(((RecyclerView) b.findViewById(R.id.rv_housedetail)).getChildAt(0)).contains(onScreen(back)));
    }

    @Test
    public void job34_favouriteAfterLogin() {
        // A device token is stored first so that, after login, the new user can be looked up by
        // that same token.
        SPUtils.put(RuntimeEnvironment.getApplication(), SPUtils.ACCESS_TOKEN, "device-34");
        Activity b = openDetail("B");
        android.widget.CheckBox star = b.findViewById(R.id.cb_collection);
        // Logged out, the star click starts HomeActivity to log in instead of marking the project.
        star.performClick();
        Activity login = next(b, HomeActivity.class);
        ((TextView) login.findViewById(R.id.et_code_phone)).setText("13800000001");
        login.findViewById(R.id.tv_count_down).performClick();
        assertTrue(AppTestEnv.idleUntil(() -> State.get().codesByPhone.containsKey("13800000001")));
        ((TextView) login.findViewById(R.id.et_phone_vertify_code)).setText(State.get().codesByPhone.get("13800000001"));
        login.findViewById(R.id.btn_login).performClick();
        // The login page finishing marks the end of login. The star click made before it is then
        // expected to take effect without a second click.
        assertTrue(AppTestEnv.idleUntil(login::isFinishing));
        State.User user = State.get().userByToken("device-34");
        assertTrue(AppTestEnv.idleUntil(() -> user.marks("favorite_project").contains(PROJECT)));
        assertTrue(star.isChecked());
        // A second click removes the mark again, leaving the user's favourites empty.
        star.performClick();
        AppTestEnv.idle();
        assertTrue(user.marks("favorite_project").isEmpty());
    }

    @Test
    public void job35_shareToWechat() {
        Activity b = openDetail("B");
        b.findViewById(R.id.iv_eastate_back_share).performClick();
        Dialog panel = ShadowDialog.getLatestDialog();
        text(panel.getWindow().getDecorView(), "微信好友").performClick();
        AppTestEnv.idle();
        // Platform.getLastShared being set shows a share call was made; the toast shows the app
        // handled its result.
        assertNotNull(Platform.getLastShared());
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void job36_allPictures() {
        Activity pics = open(intent(HousePicActivity.class, "project", PROJECT));
        assertTrue(called("POST v1/project/image"));
        TextView index = pics.findViewById(R.id.tv_index);
        // The total is read from the counter itself, so the check holds for any picture count. The
        // first page must read "1/" plus that total.
        String total = index.getText().toString().split("/")[1];
        assertEquals("1/" + total, index.getText().toString());
        ViewPager pager = pics.findViewById(R.id.viewpager);
        pager.beginFakeDrag();
        // Drags left by 70% of the pager width, past the halfway point, so the pager moves on. The
        // two computeScroll calls step the settling scroll along.
        pager.fakeDragBy(-pager.getWidth() * 0.7f);
        pager.endFakeDrag();
        AppTestEnv.idle();
        pager.computeScroll();
        pager.computeScroll();
        AppTestEnv.idle();
        // the next category's first picture
        assertTrue(index.getText().toString().endsWith("/" + total));
        // The counter keeps its total but no longer starts at 1, so the page has moved.
        assertTrue(!index.getText().toString().startsWith("1/"));
        pics.findViewById(R.id.tv_allphoto).performClick();
        Activity all = next(pics, AllPicturesActivity.class);
        assertShows(all, "效果图(3)", "户型图(3)");
        // Opened straight from a URL; the only check is that the page does not finish.
        Activity photo = open(intent(ShowPhotoActivity.class, "photoUrl", "http://127.0.0.1/img/p101_1.png"));
        assertTrue(!photo.isFinishing());
        Intent comment = intent(ShowUserCommentPhotoActivity.class);
        comment.putStringArrayListExtra("photoUrls", new ArrayList<>(java.util.Arrays.asList("http://127.0.0.1/a.png", "http://127.0.0.1/b.png")));
        // Index 1 of two URLs shows as "2/2", so the counter is 1-based.
        comment.putExtra("currentPhotoIndex", 1);
        Activity viewer = open(comment);
        assertShows(viewer, "2/2");
    }

    @Test
    public void job37_moreInformation() {
        Activity a = openDetail("A");
        a.findViewById(R.id.tv_see_more_information).performClick();
        Activity more = next(a, HouseDetailInformationMoreActivity.class);
        assertShows(more, "展开");
        // The expand label switches between its two texts on each click.
        TextView ckMore = (TextView) text(more.getWindow().getDecorView(), "展开");
        ckMore.performClick();
        assertTrue(ckMore.getText().toString().startsWith("收起"));
        ckMore.performClick();
        assertTrue(ckMore.getText().toString().startsWith("展开"));
        more.findViewById(R.id.ll_adress_bg).performClick();
        next(more, BigMapActivity.class);
        // the same facts from page B, where its answer holds them
        Activity b = openDetail("B");
        RecyclerView rows = b.findViewById(R.id.rv_housedetail);
        // Scrolls down at most 20 times, 300px each, until the row exists, because RecyclerView
        // only lays out rows near the screen. If the row never appears, the click below throws a
        // NullPointerException.
        for (int i = 0; i < 20 && text(rows, "楼盘信息") == null; i++) {
            rows.scrollBy(0, 300);
            AppTestEnv.idle();
        }
        text(rows, "楼盘信息").performClick();
        Activity moreB = next(b, HouseDetailInformationMoreActivity.class);
        // The same fields are compared between the two variants' more-info pages, with spaces
        // removed before comparing.
        for (int id : new int[]{R.id.tv_single_price, R.id.tv_open_time, R.id.tv_make_house_time, R.id.tv_type,
                R.id.tv_age_limit, R.id.tv_decoration, R.id.tv_adress}) {
            // page B's answer has no price highlight, which only sets the space after the label
            assertEquals(((TextView) more.findViewById(id)).getText().toString().replace(" ", ""),
                    ((TextView) moreB.findViewById(id)).getText().toString().replace(" ", ""));
        }
        assertShows(moreB, "热门户型：");
        // The hot house types line must be filled, not show the empty placeholder.
        assertTrue(!shown(moreB).contains("热门户型：暂无"));
    }

    @Test
    public void job38_locationAndSurroundings() {
        Activity map = open(intent(BigMapActivity.class, "project", PROJECT, "buiding_name", "望京悦府",
                "building_address", "北京市朝阳区望京路10号", "lat", "39.996", "lng", "116.47"));
        assertTrue(called("POST v1/project/su"));
        // The calls are cleared after the first su request, so the education tab must send su
        // again on its own.
        server.reset();
        map.findViewById(R.id.ll_education).performClick();
        AppTestEnv.idle();
        map.findViewById(R.id.ll_nearby_building).performClick();
        AppTestEnv.idle();
        assertTrue(called("POST v1/project/su", "POST v2/project/near-project"));
        assertShows(map, "朝阳公园壹号    6817米");
        Activity a = openDetail("A");
        // Page A shows the surroundings tabs in this order, next to each other in tree order, with
        // the nearest stop's distance.
        assertShows(a, "交通|生活|医疗|学校", "望京公交站    238米");
    }

    @Test
    public void job39_houseTypeDetails() {
        Activity a = openDetail("A");
        a.findViewById(R.id.rl_house_detail_model_bg).performClick();
        Intent intent = AppTestEnv.nextStartedActivity(a);
        // The house type opens through HouseActivity with the type-detail entrance. A missing
        // extra reads as 0 and fails the check.
        assertEquals(HouseActivity.ENTRANCE_HOUSE_TYPE_DETAIL, intent.getIntExtra(HouseActivity.BUNDLE_HOUSE_ENTRANCE, 0));
        server.reset();
        Activity type = open(intent);
        assertTrue(called("POST v1/project/ht-info"));
        assertShows(type, "A户型 2室1厅1卫", "建筑面积：85㎡");
        // Login happens after the page is already open, so the favourite click must pick up the
        // login made afterwards.
        State.User user = login();
        type.findViewById(R.id.cb_collection).performClick();
        AppTestEnv.idle();
        assertTrue(AppTestEnv.idleUntil(() -> user.marks("favorite_project").contains(PROJECT)));
    }

    @Test
    public void job40_projectNews() {
        // from page A's news block, whose links stay once its news is shown
        Activity a = openDetail("A");
        a.findViewById(R.id.ll_dynamic_sub_bg).performClick();
        AppTestEnv.idle();
        // Logged out, the subscribe block opens the phone-entry dialog, while the news "more" link
        // stays shown.
        assertNotNull(((FragmentActivity) a).getSupportFragmentManager().findFragmentByTag("entry_phone_num"));
        assertTrue(a.findViewById(R.id.tv_dynamic_more).isShown());
        a.findViewById(R.id.tv_dynamic_more).performClick();
        Activity news = next(a, NewsContentActivity.class);
        assertTrue(called("POST v1/project/news"));
        assertShows(news, "望京悦府5号楼加推");
        RecyclerView list = news.findViewById(R.id.rv_news_content);
        list.getChildAt(0).performClick();
        // The calls are cleared after the row click but before the detail page is built, which is
        // when its news-info request is made.
        server.reset();
        Activity item = next(news, NewsContentDetailActivity.class);
        assertTrue(called("POST v2/project/news-info"));
        assertShows(item, "望京悦府5号楼加推");
    }

    @Test
    public void job41_synopsis() {
        Activity a = openDetail("A");
        a.findViewById(R.id.il_house_synopsis).performClick();
        // The same order applies: the calls are cleared before next() builds the synopsis page,
        // which then makes its own request.
        server.reset();
        Activity synopsis = next(a, HouseSynopsisActivity.class);
        assertTrue(called("POST v2/project/project-introduce"));
        assertShows(synopsis, "望京悦府");
        assertShows(synopsis, "望京悦府位于朝阳 望京");
    }

    @Test
    public void job42_readAndLikeComments() {
        State.User user = login();
        Activity a = openDetail("A");
        assertTrue(called("POST v1/project/comment-tab", "POST v1/project/review"));
        // The tab counts and the commenter's name come from the stub's comments for the project.
        assertShows(a, "用户点评(2)", "顾问点评(2)", "李女士");
        View like = a.findViewById(R.id.ck_user_comment_like_pic);
        TextView count = a.findViewById(R.id.tv_user_comment_like_count);
        // The first click adds a like and the shown count becomes "1"; the second click removes
        // it.
        like.performClick();
        AppTestEnv.idle();
        assertEquals(1, user.records(State.LIKES).size());
        assertEquals("1", count.getText().toString());
        like.performClick();
        AppTestEnv.idle();
        assertTrue(user.records(State.LIKES).isEmpty());
        // logged out: the login page is asked for and nothing is sent
        SPUtils.put(RuntimeEnvironment.getApplication(), SPUtils.USER_ID, "");
        server.reset();
        like.performClick();
        // The like click starts the login page instead, and after the queue drains, no request has
        // reached the server at all.
        assertEquals("com.telroro.kanjiaestate.home.view.activity.HomeActivity",
                AppTestEnv.nextStartedActivity(a).getComponent().getClassName());
        AppTestEnv.idle();
        assertTrue(server.calls().isEmpty());
    }

    @Test
    public void job43_writeCommentWithPhoto() throws Exception {
        login();
        Activity a = openDetail("A");
        a.findViewById(R.id.rl_user_write_comment_bg).performClick();
        UserHouseCommentActivity page = next(a, UserHouseCommentActivity.class);
        // the house's tags stand clear of its address and house-type lines
        Rect tags = onScreen(page.findViewById(R.id.ft_tags));
        // The tags must not overlap the address or house-type lines at the fixed screen size.
        assertTrue(!Rect.intersects(tags, onScreen(page.findViewById(R.id.tv_house_adress))));
        assertTrue(!Rect.intersects(tags, onScreen(page.findViewById(R.id.tv_house_acreage))));
        ((RatingBar) page.findViewById(R.id.rb_house_comment)).setRating(4);
        page.findViewById(R.id.bt_house_comment).performClick();
        // A rating with no text is refused with this toast before any request is made.
        assertEquals("请输入点评内容", ShadowToast.getTextOfLatestToast());
        // a photo through the image selector
        File dir = tmp.newFolder();
        // A 4x4 PNG is written into a temporary folder, and the image selector is pointed at that
        // folder through the system property; tearDown clears the property again.
        try (FileOutputStream out = new FileOutputStream(new File(dir, "room.png"))) {
            android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        System.setProperty(ImageSelectorActivity.FOLDER_PROPERTY, dir.getPath());
        // Both permissions are granted so the selector opens without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        ((RecyclerView) page.findViewById(R.id.rv_house_comment)).getChildAt(0).findViewById(R.id.iv_write_photo).performClick();
        AppTestEnv.idle();
        Intent pick = AppTestEnv.nextStartedActivity(page);
        Activity selector = open(pick);
        ListView list = (ListView) find(selector.getWindow().getDecorView(), v -> v instanceof ListView);
        list.performItemClick(list.getChildAt(0), 0, 0);
        text(selector.getWindow().getDecorView(), "完成").performClick();
        // Builds the selector's result into the comment page as onActivityResult would, because
        // the two were built separately and Robolectric does not pass results between them.
        shadowOf(page).receiveResult(pick, Activity.RESULT_OK, shadowOf(selector).getResultIntent());
        ((EditText) page.findViewById(R.id.et_feedback)).setText("户型方正采光很好，交通也方便");
        page.findViewById(R.id.bt_house_comment).performClick();
        // Both the comment request and the photo upload are required. Then the stored comment and
        // exactly one upload are checked in State's shared lists.
        assertTrue(called("POST v1/project/write-comment"));
        assertTrue(called("POST v1/project/comment-upload"));
        assertTrue(AppTestEnv.idleUntil(() -> State.get().shared("project_comments").stream()
                .anyMatch(c -> c.get("content").getAsString().startsWith("户型方正采光很好"))));
        assertEquals(1, State.get().shared("comment_uploads").size());
        assertTrue(AppTestEnv.idleUntil(() -> "发布成功".equals(ShadowToast.getTextOfLatestToast())));
        // the detail below reloads once more and still shows each special room and building row once
        assertTrue(AppTestEnv.idleUntil(() -> server.calls().stream().filter("POST v2/project/index"::equals).count() > 1));
        AppTestEnv.idle();
        assertEquals(3, ((ViewGroup) a.findViewById(R.id.ll_special_house_item_bg)).getChildCount());
        assertEquals(2, ((ViewGroup) a.findViewById(R.id.ll_build_detail_bg)).getChildCount());
    }

    @Test
    public void writeCommentPageStartsDirectlyAndRefusesEmptyShortOrUnratedText() {
        login();
        // The old write-comment page is opened directly with only the project extra.
        Activity old = open(intent(WriteCommentActivity.class, "project", PROJECT));
        EditText text = old.findViewById(R.id.et_write_comment_outlook);
        View publish = old.findViewById(R.id.bt_write_comment_publish);
        publish.performClick();
        assertEquals(old.getString(R.string.choose_eastate_comment), ShadowToast.getTextOfLatestToast());
        // Text padded with spaces that is still too short is refused with the minimum-length
        // toast.
        text.setText("  太短了  ");
        AppTestEnv.idle();
        publish.performClick();
        assertEquals(old.getString(R.string.content_least_words), ShadowToast.getTextOfLatestToast());
        text.setText("户型方正采光很好，交通也方便");
        AppTestEnv.idle();
        publish.performClick();
        // Valid text without a star rating gets the rating toast. Across all three tries, no
        // write-comment request is sent.
        assertEquals("请您选择评价星级", ShadowToast.getTextOfLatestToast());
        AppTestEnv.idle();
        assertTrue(!server.calls().contains("POST v1/project/write-comment"));
    }
}
