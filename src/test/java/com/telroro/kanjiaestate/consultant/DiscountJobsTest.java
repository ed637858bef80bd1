/*
 * Checks the service chat route, the booking and discount forms, subscriptions and the special car
 * page against the stub server, mostly starting from a project's news page. Before each test,
 * setUp posts to v3/install and saves the returned access token in SPUtils, so the app's requests
 * carry a device token. Booking flows pass through dialog fragments found by tag: phone entry,
 * verification code, no-disturb and success. enter() fills a dialog's phone field and confirms it.
 * Assertions read both the server's recorded calls and the per-user records kept in State, such as
 * "trip" and "subscribe".
 */
package com.telroro.kanjiaestate.consultant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sobot.chat.activity.SobotChatActivity;
import com.telroro.kanjiaestate.AppTestEnv;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.NewsContentActivity;
import com.telroro.kanjiaestate.activity.SpecialCarSeeHouseActivity;
import com.telroro.kanjiaestate.housedetail.view.activity.HouseDetailActivity;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.utils.PageSkipUtils;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.telroro.kanjiaestate.widget.dialog.TipDialog;

import java.util.Collections;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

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

/** Jobs 45-47: the service chat, bookings and discounts, subscriptions; their rules. */
@RunWith(RobolectricTestRunner.class)
public class DiscountJobsTest {

    /**
     * One number is used by every test here; State keys its users and its sent codes by it.
     */
    private static final String PHONE = "13900000046";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestEnv.server();
        // the device token of v3/install, as the splash keeps it
        String answer = new OkHttpClient().newCall(new Request.Builder().url(server.url() + "v3/install")
                .post(RequestBody.create(MediaType.parse("application/json"), "{}")).build()).execute().body().string();
        SPUtils.put(RuntimeEnvironment.getApplication(), SPUtils.ACCESS_TOKEN,
                new JsonParser().parse(answer).getAsJsonObject().getAsJsonObject("data").get("accessToken").getAsString());
    }

    /**
     * Opens the news page for project 101 and waits for its news request. It then idles once more
     * so the response is bound to the views before the caller clicks anything.
     */
    private Activity news() {
        Activity a = Robolectric.buildActivity(NewsContentActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NewsContentActivity.class).putExtra("project", "101")).setup().get();
        AppTestEnv.idleUntil(() -> server.calls().contains("POST v1/project/news"));
        AppTestEnv.idle();
        return a;
    }

    private static View dialog(Activity a, String tag) {
        // Returns null while no fragment has the tag or its view is not yet created, which lets
        // idleUntil poll for a dialog to appear.
        DialogFragment d = (DialogFragment) ((FragmentActivity) a).getSupportFragmentManager().findFragmentByTag(tag);
        return d == null ? null : d.getView();
    }

    private static void enter(Activity a, String tag, String text) {
        ((EditText) dialog(a, tag).findViewById(R.id.et_phone)).setText(text);
        dialog(a, tag).findViewById(R.id.bt_confirm).performClick();
        AppTestEnv.idle();
    }

    @Test
    public void consultOnline_routeOpensChat() {
        Activity a = news();
        // The protocol URL is built from PageSkipUtils' scheme, host and customer service path.
        // Its data parameter is a URL-encoded empty JSON object, "{}".
        PageSkipUtils.onSkipByProtocol(a, PageSkipUtils.SCHEME + "://" + PageSkipUtils.HOST + PageSkipUtils.CUSTOMER_SERVICE + "?data=%7B%7D");
        Intent chat = shadowOf(a).getNextStartedActivity();
        assertEquals(SobotChatActivity.class.getName(), chat.getComponent().getClassName());
        Activity c = Robolectric.buildActivity(SobotChatActivity.class, chat).setup().get();
        // The texts list is turned into one string, so the app key passes if it appears inside any
        // shown text.
        assertTrue(AppTestEnv.texts(c.getWindow().getDecorView()).toString().contains(a.getString(R.string.zhichi_appkey)));
    }

    @Test
    public void consultOnline_fromHouseDetails_sendsHouseCard() {
        Activity a = Robolectric.buildActivity(HouseDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HouseDetailActivity.class).putExtra("project", "101")).setup().get();
        // The chat entry is clicked only after the lately-hour-chat-info request is seen.
        // idleUntil returns whether its condition became true, and that result is asserted.
        assertTrue(AppTestEnv.idleUntil(() -> server.calls().contains("POST v1/user/lately-hour-chat-info")));
        AppTestEnv.idle();
        a.findViewById(R.id.view_later_chat_info_list).performClick();
        Activity c = Robolectric.buildActivity(SobotChatActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        // The chat page must show a card line with the project name, which shows that house
        // details were passed into the chat.
        assertTrue(AppTestEnv.texts(c.getWindow().getDecorView()).contains("project_name：望京悦府"));
    }

    @Test
    public void bookViewing_loggedOut_phoneCodeNoDisturbSuccess() {
        // The user is created in State before the flow starts, so noDisturb is already set when
        // the server is asked; the app itself is still logged out.
        State.User user = State.get().login(PHONE);
        user.noDisturb = true;
        Activity a = news();
        a.findViewById(R.id.tv_order_house).performClick();
        AppTestEnv.idle();
        // After the phone number is entered, the server stores a code under the phone in
        // codesByPhone; the test reads it back there instead of receiving a message.
        enter(a, "entry_phone_num", PHONE);
        AppTestEnv.idleUntil(() -> State.get().codesByPhone.containsKey(PHONE));
        enter(a, "verification_code", State.get().codesByPhone.get(PHONE));
        AppTestEnv.idleUntil(() -> dialog(a, "donot_disturb") != null);
        // The server's no-disturb flag makes the app ask for confirmation; btn_yes lets the
        // booking continue.
        dialog(a, "donot_disturb").findViewById(R.id.btn_yes).performClick();
        AppTestEnv.idleUntil(() -> dialog(a, "entry_commit_success") != null);
        assertNotNull(dialog(a, "entry_commit_success"));
        assertTrue(LoginManager.isLogin());
        // Login, booking and storage all happen in this one flow: the app ends logged in, and the
        // trip record sits under the same State user created above.
        assertEquals("10036", user.records("trip").get(0).get("op_type").getAsString());
    }

    @Test
    public void getDiscount_loggedIn_straightToSuccess_thenRepeatAndDailyLimit() {
        // When already logged in, the booking skips the phone dialog and goes straight to success.
        AppTestEnv.login(PHONE);
        Activity a = news();
        a.findViewById(R.id.tv_order_house).performClick();
        AppTestEnv.idleUntil(() -> dialog(a, "entry_commit_success") != null);
        assertNull(dialog(a, "entry_phone_num"));
        // the same booking again: 7002 still ends in the success dialog, nothing new is kept
        ((DialogFragment) ((FragmentActivity) a).getSupportFragmentManager().findFragmentByTag("entry_commit_success")).dismiss();
        AppTestEnv.idle();
        a.findViewById(R.id.tv_order_house).performClick();
        // The test waits for both the second discount request and the new dialog. The trip count
        // staying at 1 afterwards shows the repeat booking was not stored.
        assertTrue(AppTestEnv.idleUntil(() -> Collections.frequency(server.calls(), "POST v1/user/discount") == 2
                && dialog(a, "entry_commit_success") != null));
        assertEquals(1, State.get().usersByPhone.get(PHONE).records("trip").size());
        // the daily limit: 7001 shows the server's words in the tip dialog
        for (int i = 0; i < 5; i++) {
            JsonObject earlier = new JsonObject();
            earlier.addProperty("time", System.currentTimeMillis());
            State.get().usersByPhone.get(PHONE).records("trip").add(earlier);
        }
        // A news page for a different project, 102, so the answer cannot come from the
        // repeat-booking case above.
        Activity other = Robolectric.buildActivity(NewsContentActivity.class,
                new Intent(a, NewsContentActivity.class).putExtra("project", "102")).setup().get();
        other.findViewById(R.id.tv_order_house).performClick();
        assertTrue(AppTestEnv.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof TipDialog
                && AppTestEnv.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("您今天提交的次数太多了，请明天再试")));
    }

    @Test
    public void subscribe_loggedIn_recordsSubscription() {
        State.User user = AppTestEnv.login(PHONE);
        Activity a = news();
        a.findViewById(R.id.tv_subscribe_dynmic).performClick();
        // The subscription record is awaited first, then the success dialog, each by its own
        // polling.
        AppTestEnv.idleUntil(() -> !user.records("subscribe").isEmpty());
        assertEquals("101", user.records("subscribe").get(0).get("project_id").getAsString());
        AppTestEnv.idleUntil(() -> dialog(a, "entry_commit_success") != null);
        assertTrue(server.calls().contains("POST v1/user/add-sub-type"));
    }

    @Test
    public void loginDialog_refusesEmptyPhoneAndWrongCode() {
        Activity a = news();
        a.findViewById(R.id.tv_order_house).performClick();
        AppTestEnv.idle();
        // An empty phone number is refused with the resource toast, and no code is requested.
        enter(a, "entry_phone_num", "");
        assertEquals(a.getString(R.string.abtest_input_phone_no), ShadowToast.getTextOfLatestToast());
        enter(a, "entry_phone_num", PHONE);
        AppTestEnv.idleUntil(() -> State.get().codesByPhone.containsKey(PHONE));
        // Picks a code sure to differ from the real one: "1111" when the real code is "0000",
        // otherwise "0000".
        String wrong = State.get().codesByPhone.get(PHONE).equals("0000") ? "1111" : "0000";
        enter(a, "verification_code", wrong);
        // After a wrong code the code dialog stays open, the app does not log in, and no discount
        // request goes out.
        assertNotNull(dialog(a, "verification_code"));
        assertTrue(!LoginManager.isLogin() && !server.calls().contains("POST v1/user/discount"));
    }

    @Test
    public void specialCar_showsCountAndWantsADate() {
        AppTestEnv.login(PHONE);
        // Built without extras. The count text comes from the page's own load after the idle.
        Activity a = Robolectric.buildActivity(SpecialCarSeeHouseActivity.class).setup().get();
        AppTestEnv.idle();
        assertTrue(AppTestEnv.texts(a.getWindow().getDecorView()).contains("已有 12860 人成功预约免费专车"));
        a.findViewById(R.id.bt_order_confirm).performClick();
        AppTestEnv.idle();
        // Confirming without a chosen time only shows the toast asking for one.
        assertEquals(a.getString(R.string.order_special_car_see_time), ShadowToast.getTextOfLatestToast());
    }
}
