/*
 * Tests login, registration, password reset and logout through the app's pages, against the stub
 * server. setUp stores DEVICE as the install token, and the server ties a login to it, so
 * State.userByToken(DEVICE) shows which user a flow logged in. The helpers type text, tap with a
 * looper idle, and fetch the SMS code from State.codesByPhone. The tests check the page's finish
 * and result, LoginManager.isLogin, the requests in mServer.calls() and the records in State.
 * tearDown puts back the A/B flag, the one-click phone number and the Wechat user, which are
 * static settings that tests change.
 */
package com.telroro.kanjiaestate.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import com.adhoc.adhocsdk.AdhocTracker;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.telroro.kanjiaestate.AppTestEnv;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.BindPhoneActivity;
import com.telroro.kanjiaestate.activity.ForgetPassWordActivity;
import com.telroro.kanjiaestate.activity.LoginJingDongActivity;
import com.telroro.kanjiaestate.activity.RegisterActivity;
import com.telroro.kanjiaestate.bean.response.DoDisturbRes;
import com.telroro.kanjiaestate.center.view.activity.CenterActivity;
import com.telroro.kanjiaestate.home.view.activity.HomeActivity;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.model.UserModel;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;
import com.telroro.kanjiaestate.utils.FragmentUtils;
import com.telroro.kanjiaestate.utils.SPUtils;

import cn.sharesdk.wechat.friends.Wechat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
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

/** Login and account (jobs 55-60) and the login rules. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {

    /**
     * DEVICE is the install token that setUp stores, and PHONE is the number that typeCode types.
     */
    static final String DEVICE = "device-token-t3";
    static final String PHONE = "13800000000";
    private StubServer mServer;

    @Before
    public void setUp() {
        mServer = AppTestEnv.server();
        // the install token the splash stores (v3/install): the server ties a login to it
        SPUtils.put(RuntimeEnvironment.getApplication(), SPUtils.ACCESS_TOKEN, DEVICE);
    }

    /**
     * Sets the text directly, so no key events fire; an id that is not a TextView throws
     * ClassCastException.
     */
    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** A tap; ButterKnife takes the next tap only after the main looper ran. */
    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Asks for the SMS code with the given button and types what the SMS gateway logged. */
    static void typeCode(Activity a, int phoneId, int sendId, int codeId) {
        // Fills in the phone first, because the send button needs a number.
        type(a, phoneId, PHONE);
        click(a, sendId);
        // The code exists only after the server has handled the request, so this waits for it and
        // fails if no code was logged for PHONE.
        assertTrue(AppTestEnv.idleUntil(() -> State.get().codesByPhone.containsKey(PHONE)));
        // Types the real code; tests that need a wrong one overwrite it afterwards.
        type(a, codeId, State.get().codesByPhone.get(PHONE));
    }

    /** The app's container page with no entrance: an empty page that may ask for a login. */
    static FragmentActivity emptyPage() {
        // Without an entrance extra, HomeActivity opens an empty page that other pages can start
        // from.
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    static void installWechat() {
        // Registers a package named like WeChat with the shadow package manager, so the app's
        // WeChat-installed check passes; without it, the WeChat button shows the not-installed
        // toast.
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
    }

    static Activity loginPage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)
                .putExtra(HomeActivity.BUNDLE_HOME_ENTRANCE, HomeActivity.ENTRANCE_LOGIN);
        Activity activity = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        // Lets the login page finish its start-up work before the test types into it.
        AppTestEnv.idle();
        return activity;
    }

    @Test
    public void job55_phoneAndSmsCodeLogsInAndReturnsToTheAskingPage() {
        Activity asking = emptyPage();
        List<Integer> completed = new ArrayList<>();
        // Asks for a login with request 7 and collects every value the callback gets.
        LoginManager.checkLogin(asking, 7, completed::add);
        // The login page is built from the intent checkLogin started, so its result goes back to
        // the asking page.
        Activity login = Robolectric.buildActivity(HomeActivity.class, AppTestEnv.nextStartedActivity(asking)).setup().get();
        AppTestEnv.idle();

        typeCode(login, R.id.et_code_phone, R.id.tv_count_down, R.id.et_phone_vertify_code);
        click(login, R.id.btn_login);
        assertTrue(AppTestEnv.idleUntil(login::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        // The callback ran once, with the 7 given to checkLogin.
        assertEquals("[7]", completed.toString());
        assertTrue(LoginManager.isLogin());
        // The server bound the install token to the typed phone.
        assertEquals(PHONE, State.get().userByToken(DEVICE).phone);
        assertTrue(mServer.calls().containsAll(Arrays.asList("GET v1/user/captcha", "POST v1/user/login")));
    }

    @Test
    public void job56_oneClickCarrierLoginByTheAbFlag() {
        // Flag "B" selects one-click carrier login, which logs in with no typing, using
        // OneKeyLoginManager's default number.
        AdhocTracker.setFlag("one_key_login", "B");
        FragmentUtils.loginPage(emptyPage(), new Intent(), -1);
        assertTrue(AppTestEnv.idleUntil(LoginManager::isLogin));
        assertEquals(OneKeyLoginManager.DEFAULT_PHONE_NUMBER, State.get().userByToken(DEVICE).phone);
        assertTrue(mServer.calls().contains("POST v1/user/login"));
    }

    @Test
    public void oneClickDialogWithoutCarrierFallsBackToThePhoneDialog() {
        AdhocTracker.setFlag("one_key_login", "C");
        // With no carrier number and flag "C", the app falls back to the phone dialog tagged
        // "Login_dialog" and stays logged out.
        OneKeyLoginManager.setPhoneNumber(null);
        FragmentActivity asking = emptyPage();
        FragmentUtils.loginPage(asking, new Intent(), -1);
        AppTestEnv.idle();
        assertNotNull(asking.getSupportFragmentManager().findFragmentByTag("Login_dialog"));
        assertFalse(LoginManager.isLogin());
    }

    @Test
    public void job57_wechatLoginOfABoundUser() {
        installWechat();
        // Plays a WeChat account that the server already knows, so the login ends at once with the
        // user whose phone is 13900000001.
        Wechat.setUser("wx_bound_user", "张先生", "");
        Activity login = loginPage();
        click(login, R.id.iv_login_wechat);
        assertTrue(AppTestEnv.idleUntil(login::isFinishing));
        assertEquals("13900000001", State.get().userByToken(DEVICE).phone);
        assertTrue(LoginManager.isLogin());
    }

    @Test
    public void job58_wechatUserWithoutPhoneBindsOne() {
        installWechat();
        Activity login = loginPage();
        click(login, R.id.iv_login_wechat);
        // A WeChat user with no phone starts the bind page instead of finishing, so this waits for
        // a started activity.
        assertTrue(AppTestEnv.idleUntil(() -> shadowOf(login).peekNextStartedActivity() != null));
        Intent bind = AppTestEnv.nextStartedActivity(login);
        assertEquals(BindPhoneActivity.class.getName(), bind.getComponent().getClassName());

        Activity page = Robolectric.buildActivity(BindPhoneActivity.class, bind).setup().get();
        typeCode(page, R.id.et_code_phone, R.id.tv_count_down, R.id.et_phone_vertify_code);
        click(page, R.id.btn_bind_phone);
        assertTrue(AppTestEnv.idleUntil(page::isFinishing));
        assertTrue(LoginManager.isLogin());
        assertEquals("wx_stand_in_user", State.get().userByToken(DEVICE).unionid);
    }

    @Test
    public void job59_registerAnAccount() {
        Activity page = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        typeCode(page, R.id.et_register_phone, R.id.tv_register_get_code, R.id.et_register_sms_code);
        type(page, R.id.et_register_password, "secret66");
        click(page, R.id.bt_now_register);
        assertTrue(AppTestEnv.idleUntil(page::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        assertTrue(mServer.calls().containsAll(Arrays.asList("POST v1/user/check", "POST v1/user/register")));
        // The server keeps the password as typed in the user's first "account" record.
        assertEquals("secret66", State.get().usersByPhone.get(PHONE).records("account").get(0).get("password").getAsString());
    }

    @Test
    public void job59_resetAPassword() {
        Activity page = Robolectric.buildActivity(ForgetPassWordActivity.class).setup().get();
        type(page, R.id.et_phone_forget_psd, "13900000002");
        click(page, R.id.tv_code_forget_pad);
        assertTrue(AppTestEnv.idleUntil(() -> State.get().codesByPhone.containsKey("13900000002")));
        String code = State.get().codesByPhone.get("13900000002");
        // Picks a code that can never match: "1111" when the real one is "0000", otherwise "0000".
        type(page, R.id.et_enter_code_forget_psd, code.equals("0000") ? "1111" : "0000");
        type(page, R.id.et_enter_new_psd_forget_psd, "newpass7");
        click(page, R.id.bt_commit_forget_psd);
        // Waits until at least two toasts were shown; the success toast must not be among them,
        // and the page must stay open.
        assertTrue(AppTestEnv.idleUntil(() -> ShadowToast.shownToastCount() > 1));
        assertFalse(ShadowToast.showedToast("修改密码成功"));
        assertFalse(page.isFinishing());
        // Retrying with the real code then succeeds and closes the page.
        type(page, R.id.et_enter_code_forget_psd, code);
        click(page, R.id.bt_commit_forget_psd);
        assertTrue(AppTestEnv.idleUntil(page::isFinishing));
        assertTrue(mServer.calls().contains("POST v1/user/rest-password"));
        assertEquals("newpass7", State.get().usersByPhone.get("13900000002").records("account").get(0).get("password").getAsString());
    }

    @Test
    public void job60_campaignLandingLogsInThenAsksForTheDiscount() {
        Activity page = Robolectric.buildActivity(LoginJingDongActivity.class).setup().get();
        typeCode(page, R.id.et_identity_phone, R.id.tv_identity_code, R.id.et_identity_input_code);
        click(page, R.id.bt_card);
        // The button logs in first and then asks for the discount, so waiting for the discount
        // request covers both.
        assertTrue(AppTestEnv.idleUntil(() -> mServer.calls().contains("POST v1/user/discount")));
        assertTrue(LoginManager.isLogin());
        assertEquals(PHONE, State.get().userByToken(DEVICE).phone);
    }

    @Test
    public void callsThatNeedALoginGet1107WhenLoggedOut() {
        // A one-element array, so the anonymous callback can write the result; it stays null until
        // either method runs.
        String[] failed = {null};
        new UserModel().doDisturb(1, 1, "", "", new ICallback<ResponseBean<DoDisturbRes>>() {
            @Override
            public void onCompleted(ResponseBean<DoDisturbRes> data) {
                failed[0] = "completed";
            }

            @Override
            public void onFailed(String errMsg) {
                failed[0] = errMsg;
            }
        });
        assertTrue(AppTestEnv.idleUntil(() -> failed[0] != null));
        // The call fails while logged out with this message; only the message is checked, not the
        // code 1107.
        assertEquals("请先登录", failed[0]);
    }

    @After
    public void tearDown() {
        AdhocTracker.setFlag("one_key_login", null);
        OneKeyLoginManager.setPhoneNumber(OneKeyLoginManager.DEFAULT_PHONE_NUMBER);
        Wechat.setUser("wx_stand_in_user", "微信用户", "");
    }

    @Test
    public void wrongCodeOrEmptyPhoneShowsTheMessageAndStaysLoggedOut() {
        Activity login = loginPage();
        click(login, R.id.iv_login_wechat);
        // WeChat is not installed in this test, so the button only shows the toast.
        assertEquals("您还没有安装微信", ShadowToast.getTextOfLatestToast());
        click(login, R.id.btn_login);
        // A login with an empty phone stops with the incomplete-number toast.
        assertEquals("手机号不完整", ShadowToast.getTextOfLatestToast());

        typeCode(login, R.id.et_code_phone, R.id.tv_count_down, R.id.et_phone_vertify_code);
        // Overwrites the real code with a different one, chosen in the same way as in
        // job59_resetAPassword.
        type(login, R.id.et_phone_vertify_code, "0000".equals(State.get().codesByPhone.get(PHONE)) ? "1111" : "0000");
        click(login, R.id.btn_login);
        // The wrong code gives the wrong-code toast, and the user stays logged out.
        assertTrue(AppTestEnv.idleUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(login.isFinishing());
        assertFalse(LoginManager.isLogin());
    }

    @Test
    public void checkLoginOpensTheLoginPageOnlyWhenLoggedOut() {
        Activity asking = emptyPage();
        List<Integer> completed = new ArrayList<>();
        LoginManager.checkLogin(asking, 3, completed::add);
        // While logged out, checkLogin opens HomeActivity at the login entrance and does not call
        // the callback.
        Intent next = AppTestEnv.nextStartedActivity(asking);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(HomeActivity.ENTRANCE_LOGIN, next.getIntExtra(HomeActivity.BUNDLE_HOME_ENTRANCE, 0));
        assertTrue(completed.isEmpty());

        // Storing a user id is enough for checkLogin to treat the user as logged in.
        SPUtils.putLoginData(null, SPUtils.USER_ID, "9001");
        LoginManager.checkLogin(asking, 4, completed::add);
        // Logged in, checkLogin calls the callback at once with 4 and starts no page.
        assertEquals("[4]", completed.toString());
        assertNull(AppTestEnv.nextStartedActivity(asking));
    }

    @Test
    public void logoutFromTheProfileForgetsTheUser() {
        Activity login = loginPage();
        typeCode(login, R.id.et_code_phone, R.id.tv_count_down, R.id.et_phone_vertify_code);
        click(login, R.id.btn_login);
        assertTrue(AppTestEnv.idleUntil(LoginManager::isLogin));

        Activity profile = Robolectric.buildActivity(CenterActivity.class, new Intent()
                .putExtra(CenterActivity.BUNDLE_CENTER_ENTRANCE, CenterActivity.ENTER_USERINFORMATION)).setup().get();
        AppTestEnv.idle();
        click(profile, R.id.tv_user_logout);
        // Confirms the logout in the dialog the button opened.
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_yes).performClick();
        assertTrue(AppTestEnv.idleUntil(profile::isFinishing));
        assertFalse(LoginManager.isLogin());
        // After the logout, the server no longer ties the install token to a user.
        assertNull(State.get().userByToken(DEVICE));
        assertTrue(mServer.calls().contains("POST v1/user/logout"));
    }
}
