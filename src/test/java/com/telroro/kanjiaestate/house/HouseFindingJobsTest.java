/*
 * Checks the house-finding screens end to end against the stub server. Each test opens an activity
 * with an entrance extra or a ready intent, lets the main looper run, then asserts on the calls
 * the stub recorded and the texts shown in the window. The server field, set before every test, is
 * the single source for checks on network use: calls are stored as strings such as "POST
 * v1/project/search", and count tallies exact repeats. find and clickRow walk the view tree to
 * reach widgets by type or by text. lists opens one keyword search in two different screens, so
 * list tests loop over both with the same index, and rows reads adapter data instead of laid-out
 * views. Some tests change the stub's seeded State before opening a screen, so the change must be
 * in place before the first request.
 */
package com.telroro.kanjiaestate.house;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.telroro.kanjiaestate.AppTestEnv;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.DealStoryListActivity;
import com.telroro.kanjiaestate.activity.HeadLineListActivity;
import com.telroro.kanjiaestate.activity.HouseDetailsPageActivity;
import com.telroro.kanjiaestate.home.view.activity.HomeActivity;
import com.telroro.kanjiaestate.activity.HomeSeekActivity;
import com.telroro.kanjiaestate.activity.MainActivity;
import com.telroro.kanjiaestate.activity.SpecialHouseListActivity;
import com.telroro.kanjiaestate.activity.SearchHouseActivity;
import com.telroro.kanjiaestate.activity.SpecialPriceHouseActivity;
import com.telroro.kanjiaestate.house.model.entity.HouseFilterCondition;
import com.telroro.kanjiaestate.house.model.entity.HouseListEntity;
import com.telroro.kanjiaestate.house.view.activity.HouseActivity;
import com.telroro.kanjiaestate.utils.PageSkipUtils;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.telroro.kanjiaestate.widget.filter.typeview.SingleListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.State;
import stubserver.StubServer;

/** The house list and house finding screens (jobs 16, 22-25, 28, 30-32). */
@RunWith(RobolectricTestRunner.class)
public class HouseFindingJobsTest {

    /**
     * Set anew before every test. Its call list grows over the whole test and is never cleared
     * here.
     */
    private StubServer server;

    @Before
    public void serve() {
        server = AppTestEnv.server();
    }

    /**
     * setup() followed by an idle means the first request and the handling of its answer are done
     * before the test reads the screen.
     */
    private Activity open(Class<? extends Activity> screen, Intent intent) {
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        AppTestEnv.idle();
        return activity;
    }

    /**
     * projectId may be null, which stores a null "project_id" extra.
     */
    private Activity house(int entrance, String projectId) {
        return open(HouseActivity.class, new Intent(RuntimeEnvironment.getApplication(), HouseActivity.class)
                .putExtra(HouseActivity.BUNDLE_HOUSE_ENTRANCE, entrance).putExtra("project_id", projectId));
    }

    private static List<String> texts(Activity activity) {
        return AppTestEnv.texts(activity.getWindow().getDecorView());
    }

    /**
     * Runs the work the click posted to the main looper before returning, so assertions right
     * after a tap see its effects.
     */
    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Compares the whole call string exactly and counts every matching call since the test began.
     * Tests therefore compare against expected totals or a saved baseline.
     */
    private int count(String call) {
        return Collections.frequency(server.calls(), call);
    }

    /**
     * Pre-order depth-first walk: a parent is added before its children, and children in index
     * order. Results follow layout order, so the first SingleListView found is used as the
     * district menu and the last as the sort menu.
     */
    static <T extends View> void find(View v, Class<T> type, List<T> out) {
        if (type.isInstance(v)) {
            out.add(type.cast(v));
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                find(((ViewGroup) v).getChildAt(i), type, out);
            }
        }
    }

    /** Taps the list row that shows the text. */
    static void clickRow(View root, String text, int rowId) {
        // Uses the first TextView whose text equals the given text exactly. It climbs from there
        // until it reaches a view that sits directly in a RecyclerView or has the id rowId, and
        // clicks that view. It throws when no text matches.
        List<TextView> views = new ArrayList<>();
        find(root, TextView.class, views);
        for (TextView t : views) {
            if (text.contentEquals(t.getText())) {
                View row = t;
                while (!(row.getParent() instanceof RecyclerView) && row.getId() != rowId) {
                    row = (View) row.getParent();
                }
                row.performClick();
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    @Test
    public void houseListFiltersAndSorts() {
        Activity list = house(HouseActivity.ENTRANCE_HOUSE_LIST, null);
        // The list opens with the assigned-projects call and a count of 8.
        assertTrue(server.calls().contains("POST v4/project/assigned"));
        assertTrue(texts(list).contains("共找到8个楼盘"));
        List<SingleListView> menus = new ArrayList<>();
        find(list.getWindow().getDecorView(), SingleListView.class, menus);
        SingleListView district = menus.get(0);
        SingleListView sort = menus.get(menus.size() - 1);
        // Picks position 1 in a menu. The search count reaching 2 means the opening load made one
        // search and this choice made one more. The sort choice then makes a third.
        district.performItemClick(null, 1, 1);
        assertTrue(AppTestEnv.idleUntil(() -> count("POST v1/project/search") == 2));
        sort.performItemClick(null, 1, 1);
        assertTrue(AppTestEnv.idleUntil(() -> count("POST v1/project/search") == 3));
        AppTestEnv.idle();
        // The results narrowed by both menu choices leave two houses.
        assertTrue(texts(list).contains("共找到2个楼盘"));
    }

    /** The house-list tab of the main screen: its result count shows whole above the login banner. */
    @Test
    public void houseListTabCountClearsTheLoginBanner() {
        Activity main = open(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // Switches the main screen to its house-list tab before looking for the count view.
        tap(main.findViewById(R.id.ll_tab_lookhouse));
        View count = main.findViewById(R.id.ll_animation);
        assertTrue(AppTestEnv.idleUntil(count::isShown));
        View banner = main.findViewById(R.id.ll_bottom_login);
        assertTrue(banner.isShown());
        // Both views are in the same window, so their window rectangles can be compared directly.
        assertTrue(!Rect.intersects(onScreen(count), onScreen(banner)));
    }

    static Rect onScreen(View v) {
        // The rectangle is the window position plus the current size. For example, a view at (0,
        // 300) that is 1080 by 120 gives Rect(0, 300, 1080, 420).
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + v.getWidth(), at[1] + v.getHeight());
    }

    /** The house list of HouseActivity (as the search page opens it) and /project_list with a keyword. */
    private Activity[] lists(String keyword) {
        // The first screen is HouseActivity, given the keyword as "find_house_content".
        Activity list = open(HouseActivity.class, new Intent(RuntimeEnvironment.getApplication(), HouseActivity.class)
                .putExtra(HouseActivity.BUNDLE_HOUSE_ENTRANCE, HouseActivity.ENTRANCE_HOUSE_LIST).putExtra("find_house_content", keyword));
        // A bare Activity gives the protocol link a context to start from. The link's data
        // parameter is percent-encoded JSON {"keyword":"…"}, with the keyword inserted as is.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        PageSkipUtils.onSkipByProtocol(home, "telroro://app.estate.example/project_list?data=%7B%22keyword%22%3A%22" + keyword + "%22%7D");
        Intent next = AppTestEnv.nextStartedActivity(home);
        assertEquals(SearchHouseActivity.class.getName(), next.getComponent().getClassName());
        // Index 0 is the HouseActivity list and index 1 is the SearchHouseActivity list. rows uses
        // the same index to choose the RecyclerView id.
        return new Activity[]{list, open(SearchHouseActivity.class, next)};
    }

    /** The house rows (type 222) of the list of lists[i]. */
    private static int houseRows(Activity[] lists, int i) {
        return rows(lists, i, 222);
    }

    /** The rows of the given type of the list of lists[i]. */
    private static int rows(Activity[] lists, int i, int type) {
        // Counts adapter data, so rows scrolled out of view still count. Every item is cast to
        // HouseListEntity before its type is checked.
        RecyclerView rows = lists[i].findViewById(i == 0 ? R.id.rv_house_list : R.id.house_recycler_view);
        int n = 0;
        for (Object row : ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData()) {
            n += ((HouseListEntity) row).getItemType() == type ? 1 : 0;
        }
        return n;
    }

    @Test
    public void aKeywordWithoutMatchShowsTheEmptyState() {
        // Both screens must show the zero count, the empty-state text and no house rows.
        Activity[] lists = lists("无此楼盘");
        for (int i = 0; i < 2; i++) {
            assertTrue(texts(lists[i]).contains("共找到0个楼盘"));
            assertTrue(texts(lists[i]).contains("抱歉，暂未找到相关楼盘，问问咨询师吧~"));
            assertEquals(0, houseRows(lists, i));
        }
    }

    @Test
    public void loadMoreAppendsTheNextPage() {
        // twelve houses in the city: page 1 holds ten
        for (int i = 1; i <= 4; i++) {
            // Copies seed projects 101 to 104 under new ids 901 to 904. deepCopy keeps the
            // originals unchanged, and the four copies raise the city's total to twelve.
            JsonObject copy = State.get().find("projects", "project_id", "10" + i).deepCopy();
            copy.addProperty("project_id", "90" + i);
            State.get().seedList("projects").add(copy);
        }
        // An empty keyword lists every house in the city.
        Activity[] lists = lists("");
        for (int i = 0; i < 2; i++) {
            assertEquals(10, houseRows(lists, i));
            // The baseline is taken per screen, since both screens add to the same server's count.
            int calls = count("POST v1/project/search");
            // A scroll far past the end reaches the last row, which should trigger exactly one
            // more search. The first page of 10 plus the remaining 2 gives 12.
            lists[i].findViewById(i == 0 ? R.id.rv_house_list : R.id.house_recycler_view).scrollBy(0, 100000);
            assertTrue(AppTestEnv.idleUntil(() -> count("POST v1/project/search") == calls + 1));
            AppTestEnv.idle();
            assertEquals(12, houseRows(lists, i));
        }
        // the house list at its end: no further page is asked for and no empty-result block is added
        int calls = count("POST v1/project/search");
        // The list already holds all 12, so a further scroll must add no search call and no rows
        // of type 333.
        lists[0].findViewById(R.id.rv_house_list).scrollBy(0, 100000);
        AppTestEnv.idle();
        assertEquals(calls, count("POST v1/project/search"));
        assertEquals(0, rows(lists, 0, 333));
    }

    private static void chooseCity(Activity seek, String name) {
        // Tapping opens the city list by an intent that Robolectric only records, so the test
        // builds HomeActivity from that intent itself.
        tap(seek.findViewById(R.id.tv_choose_city));
        Activity cities = Robolectric.buildActivity(HomeActivity.class, AppTestEnv.nextStartedActivity(seek)).setup().get();
        RecyclerView rv = cities.findViewById(R.id.rv_location);
        // The result is not asserted. If the list never fills, the loop below finds nothing and
        // the AssertionError lists the texts it saw.
        AppTestEnv.idleUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 1);
        // Measuring and laying out at 1080 by 1920 makes the RecyclerView create child rows, which
        // getChildCount needs.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (AppTestEnv.texts(rv.getChildAt(i)).contains(name)) {
                tap(rv.getChildAt(i));
                return;
            }
        }
        throw new AssertionError("no " + name + " in " + AppTestEnv.texts(rv));
    }

    @Test
    public void keywordSearchSuggestsKeepsHistoryAndOpensAHouse() {
        // The city is set before the search screen opens, so the suggestions and history belong to
        // city "2".
        SPUtils.put(RuntimeEnvironment.getApplication(), SPUtils.CITY_ID, "2");
        Activity seek = open(HomeSeekActivity.class, new Intent());
        ((EditText) seek.findViewById(R.id.et_search_content)).setText("望京");
        // Typing triggers the suggest call. The idle that follows lets its answer fill the
        // suggestion list.
        assertTrue(AppTestEnv.idleUntil(() -> server.calls().contains("GET v1/project/suggest")));
        AppTestEnv.idle();
        View suggest = seek.findViewById(R.id.rv_search_suggest);
        assertEquals(View.VISIBLE, suggest.getVisibility());
        ((RecyclerView) suggest).getChildAt(0).performClick();
        Intent next = AppTestEnv.nextStartedActivity(seek);
        assertEquals(HouseDetailsPageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("101", next.getStringExtra("project"));
        Activity again = open(HomeSeekActivity.class, new Intent());
        assertTrue(texts(again).contains("望京悦府"));
        // the history is the chosen city's own: none in 上海, 北京's again back in 北京
        RecyclerView history = again.findViewById(R.id.rv_search_history);
        chooseCity(again, "上海");
        // Choosing another city empties the same history list, and choosing the first city again
        // brings its entry back.
        assertEquals(0, history.getAdapter().getItemCount());
        chooseCity(again, "北京");
        assertTrue(texts(again).contains("望京悦府"));
        tap(again.findViewById(R.id.tv_clear));
        assertEquals(0, ((RecyclerView) again.findViewById(R.id.rv_search_history)).getAdapter().getItemCount());
    }

    @Test
    public void cityAndDistrictPriceData() {
        // The city-data entrance loads city statistics and shows the city's price title.
        Activity city = house(HouseActivity.ENTRANCE_CITY_DATA, null);
        assertTrue(server.calls().contains("POST v1/stat/city"));
        assertTrue(texts(city).contains("北京房价数据"));
        // The area-data entrance needs a district id; "21" is the one this test expects to show a
        // district price title.
        Activity area = open(HouseActivity.class, new Intent(RuntimeEnvironment.getApplication(), HouseActivity.class)
                .putExtra(HouseActivity.BUNDLE_HOUSE_ENTRANCE, HouseActivity.ENTRANCE_AREA_DATA).putExtra("district_id", "21"));
        assertTrue(server.calls().contains("POST v1/stat/area"));
        assertTrue(texts(area).contains("朝阳区房价"));
    }

    @Test
    public void exclusiveHouses() {
        // The intelligence-list entrance loads the exclusive house news.
        Activity spot = house(HouseActivity.ENTRANCE_INTELLIGENCE_LIST, null);
        assertTrue(server.calls().contains("POST v3/project/intelligence-list"));
        assertTrue(texts(spot).contains("望京悦府5号楼加推"));
    }

    @Test
    public void dealStoriesAndHeadlines() {
        // Each list screen loads from its own endpoint when it opens, with no extras needed.
        Activity deals = open(DealStoryListActivity.class, new Intent());
        assertTrue(server.calls().contains("POST v2/project/deal-record"));
        assertTrue(texts(deals).contains("张先生"));
        Activity news = open(HeadLineListActivity.class, new Intent());
        assertTrue(server.calls().contains("POST v2/project/project-top-news"));
        assertTrue(texts(news).contains("北京5月新房成交量环比上涨6.3%"));
    }

    @Test
    public void helpMeFindAHouseChecksPhoneAndCode() {
        Activity help = house(HouseActivity.ENTRANCE_SEEK_HOUSE, null);
        // The form's options are loaded first, and the district dialog and room-type tags are
        // filled from them.
        assertTrue(server.calls().contains("POST v1/project-help/require-options"));
        // 丰台区 + 通州区, 二居
        tap(help.findViewById(R.id.rl_district));
        // The latest dialog is the district multi-choice AlertDialog. Each row whose label is one
        // of the two districts is ticked, then the positive button confirms the choice.
        AlertDialog districts = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView names = districts.getListView();
        for (int i = 0; i < names.getCount(); i++) {
            if ("丰台区".contentEquals((CharSequence) names.getItemAtPosition(i)) || "通州区".contentEquals((CharSequence) names.getItemAtPosition(i))) {
                names.performItemClick(null, i, i);
            }
        }
        tap(districts.getButton(DialogInterface.BUTTON_POSITIVE));
        // Child index 1 of the room-type tag layout is the second tag.
        tap(((ViewGroup) help.findViewById(R.id.tfl_room_type)).getChildAt(1));
        // The checks run in order, phone number first and then the code, so each submit shows the
        // next missing field's message.
        tap(help.findViewById(R.id.btn_confirm));
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        ((EditText) help.findViewById(R.id.et_mobile)).setText("13800001111");
        tap(help.findViewById(R.id.btn_confirm));
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        // The countdown view asks for a code. The stub stores the code under the phone number, and
        // the test reads it back to type the right one.
        tap(help.findViewById(R.id.tv_count_down));
        assertTrue(AppTestEnv.idleUntil(() -> State.get().codesByPhone.containsKey("13800001111")));
        ((EditText) help.findViewById(R.id.et_captcha)).setText(State.get().codesByPhone.get("13800001111"));
        tap(help.findViewById(R.id.btn_confirm));
        assertTrue(AppTestEnv.idleUntil(() -> server.calls().contains("POST v1/project-help/search")));
        AppTestEnv.idle();
        assertEquals("提交成功，咨询师将尽快与您联系", ShadowToast.getTextOfLatestToast());
        // the list opens on the matching houses, asked for once, with the options chosen in its menus
        Activity list = open(HouseActivity.class, AppTestEnv.nextStartedActivity(help));
        assertEquals(1, count("POST v1/project/search"));
        assertTrue(texts(list).contains("共找到2个楼盘"));
        List<SingleListView> menus = new ArrayList<>();
        find(list.getWindow().getDecorView(), SingleListView.class, menus);
        // The district menu's checked item is the first district ticked in the dialog.
        assertEquals("丰台区", ((HouseFilterCondition.FilterCondition) menus.get(0).getItemAtPosition(menus.get(0).getCheckedItemPosition())).name);
        // the login it made keeps the phone: the next 帮我找房 shows it and submits without typing
        Activity again = house(HouseActivity.ENTRANCE_SEEK_HOUSE, null);
        // The second form shows the remembered phone in et_mobile_new. Confirm then submits
        // without a code, making the second help search.
        assertEquals("13800001111", ((EditText) again.findViewById(R.id.et_mobile_new)).getText().toString());
        tap(again.findViewById(R.id.btn_confirm));
        assertTrue(AppTestEnv.idleUntil(() -> count("POST v1/project-help/search") == 2));
    }

    @Test
    public void evaluationReport() {
        // Opened with BUNDLE_HOUSE_MEASURE as the entrance and project id "101". It loads both the
        // evaluation and the recommendations.
        Activity report = house(HouseActivity.BUNDLE_HOUSE_MEASURE, "101");
        assertTrue(server.calls().contains("POST v3/project/evaluation"));
        assertTrue(server.calls().contains("POST v3/project/get-recommend"));
        assertTrue(texts(report).contains("望京悦府测评"));
    }

    @Test
    public void specialPriceHouses() {
        Activity rooms = open(SpecialPriceHouseActivity.class, new Intent());
        assertTrue(server.calls().contains("POST v2/project/special-price-room"));
        assertTrue(texts(rooms).contains("5号楼1202"));
        // The house list for project "101" shows how many special-price rooms that project has.
        Activity houses = open(SpecialHouseListActivity.class, new Intent().putExtra("project", "101"));
        assertTrue(server.calls().contains("POST v2/project/special-price-house"));
        assertTrue(texts(houses).contains("望京悦府共3套特价房，限时优惠"));
    }
}
