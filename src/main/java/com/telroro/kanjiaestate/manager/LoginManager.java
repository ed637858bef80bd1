package com.telroro.kanjiaestate.manager;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.telroro.kanjiaestate.bean.response.DiscountBean;
import com.telroro.kanjiaestate.bean.response.LoginRes;
import com.telroro.kanjiaestate.home.model.entity.LoginEntity;
import com.telroro.kanjiaestate.home.view.activity.HomeActivity;
import com.telroro.kanjiaestate.listener.OnLoginCallback;
import com.telroro.kanjiaestate.listener.OnLoginListener;
import com.telroro.kanjiaestate.net.ResponseBean;
import com.telroro.kanjiaestate.utils.FragmentUtils;
import com.telroro.kanjiaestate.utils.PageSkipUtils;
import com.telroro.kanjiaestate.utils.SPUtils;

/**
 * Login state and the pending login request. The user is logged in while SPUtils.USER_ID holds a
 * value; the user's record lives under the SPUtils user keys. When a check finds the user logged
 * out, the listener (or callback) and the request code are kept here until the login page reads
 * them back after a successful login.
 */
public class LoginManager {

    private static OnLoginListener sLoginListener;
    private static OnLoginCallback sLoginCallback;
    private static int sRequestCode = -1;

    public static boolean isLogin() {
        return !TextUtils.isEmpty((String) SPUtils.get(SPUtils.USER_ID, ""));
    }

    /**
     * True when the protocol link's data says is_login 1.
     */
    public static boolean isNeedLogin(String uri) {
        PageSkipUtils.BaseEventBean eventBean = PageSkipUtils.getBaseEvent(uri);
        return eventBean != null && eventBean.is_login == 1;
    }

    public static void checkLogin(Context context, OnLoginListener listener) {
        checkLogin(context, -1, null, listener);
    }

    public static void checkLogin(Context context, int requestCode, OnLoginListener listener) {
        checkLogin(context, requestCode, null, listener);
    }

    /**
     * Logged in: tells the listener at once. Logged out: keeps the listener and opens the login
     * page with intent, or with the plain login page when intent is null.
     */
    public static void checkLogin(Context context, int requestCode, Intent intent, OnLoginListener listener) {
        if (isLogin()) {
            if (listener != null) {
                listener.onLoginComplete(requestCode);
            }
            return;
        }
        sLoginListener = listener;
        sLoginCallback = null;
        sRequestCode = requestCode;
        FragmentUtils.loginPage(context, intent == null ? createLoginIntent(context) : intent, requestCode);
    }

    /**
     * Login that goes on to an order: opsType, the server op type and the project travel to the
     * login page as its ops_type, server_op_type and project_id extras.
     */
    public static void checkLogin(Context context, int opsType, String opType, String projectId, OnLoginListener listener) {
        Intent intent = createLoginIntent(context);
        intent.putExtra("ops_type", opsType);
        intent.putExtra("server_op_type", opType);
        intent.putExtra("project_id", projectId);
        checkLogin(context, -1, intent, listener);
    }

    /**
     * Like checkLogin, with a callback that also hears of a failed login.
     */
    public static void checkLoginHasResult(Context context, int requestCode, Intent intent, OnLoginCallback callback) {
        if (isLogin()) {
            if (callback != null) {
                callback.onLoginComplete();
            }
            return;
        }
        sLoginCallback = callback;
        // The login page tells only the listener: it hands the success on to the callback, which
        // is then let go, so a login path that tells the callback as well tells it once.
        sLoginListener = callback == null ? null : code -> {
            sLoginCallback = null;
            callback.onLoginComplete();
        };
        sRequestCode = requestCode;
        FragmentUtils.loginPage(context, intent == null ? createLoginIntent(context) : intent, requestCode);
    }

    private static Intent createLoginIntent(Context context) {
        Intent intent = new Intent(context, HomeActivity.class);
        intent.putExtra(HomeActivity.BUNDLE_HOME_ENTRANCE, HomeActivity.ENTRANCE_LOGIN);
        return intent;
    }

    public static OnLoginListener abtainListener() {
        return sLoginListener;
    }

    public static OnLoginCallback obtainCallback() {
        return sLoginCallback;
    }

    public static int getRequestCode() {
        return sRequestCode;
    }

    /**
     * Saves the user of an old-layer login answer (/v1/user/login).
     */
    public static void saveUser(LoginRes user) {
        if (user == null) {
            return;
        }
        SPUtils.putLoginData(null, SPUtils.USER_ID, nonNull(user.user_id));
        SPUtils.putLoginData(null, SPUtils.USER_MOBILE, nonNull(user.mobile));
        SPUtils.putLoginData(null, SPUtils.USER_NICK_NAME, nonNull(user.nickname));
        SPUtils.putLoginData(null, SPUtils.CAN_ORDER, user.can_order);
        SPUtils.putLoginData(null, SPUtils.USER_NO_DISTURB, user.no_disturb);
    }

    /**
     * Saves the user of a login through the api/service layer.
     */
    public static void saveUserInfo(LoginEntity loginInfo) {
        if (loginInfo == null) {
            return;
        }
        SPUtils.putLoginData(null, SPUtils.USER_ID, nonNull(loginInfo.getUserId()));
        SPUtils.putLoginData(null, SPUtils.USER_MOBILE, nonNull(loginInfo.getMobile()));
    }

    /**
     * Forgets the saved user (the keys a login writes); the install token stays.
     */
    public static void logout() {
        SPUtils.putLoginData(null, SPUtils.USER_ID, "");
        SPUtils.putLoginData(null, SPUtils.USER_MOBILE, "");
        SPUtils.putLoginData(null, SPUtils.USER_PHONE, "");
        SPUtils.putLoginData(null, SPUtils.USER_NICK_NAME, "");
        SPUtils.putLoginData(null, SPUtils.USER_AVATAR, "");
        SPUtils.putLoginData(null, SPUtils.USER_UNIONID, "");
        SPUtils.putLoginData(null, SPUtils.CAN_ORDER, -1);
        SPUtils.putLoginData(null, SPUtils.USER_NO_DISTURB, 0);
    }

    /**
     * The saved user: user_id and mobile (the mobile of the user record, else the phone number
     * the login was made with).
     */
    public static LoginRes getUserInfo() {
        LoginRes user = new LoginRes();
        user.user_id = (String) SPUtils.get(SPUtils.USER_ID, "");
        user.mobile = (String) SPUtils.get(SPUtils.USER_MOBILE, "");
        if (TextUtils.isEmpty(user.mobile)) {
            user.mobile = (String) SPUtils.get(SPUtils.USER_PHONE, "");
        }
        return user;
    }

    /**
     * 1: the user asked not to be called.
     */
    public static int getUserNoDisturb() {
        return (int) SPUtils.get(SPUtils.USER_NO_DISTURB, 0);
    }

    public static void saveNoDisturb(int noDisturb) {
        SPUtils.putLoginData(null, SPUtils.USER_NO_DISTURB, noDisturb);
    }

    public static boolean isCanOrder() {
        return 1 == (int) SPUtils.get(SPUtils.CAN_ORDER, 0);
    }

    public static boolean isJdCoupon() {
        return 1 == (int) SPUtils.get(SPUtils.IS_COUPON, 0);
    }

    public static boolean isDiDiCoupon() {
        return 1 == (int) SPUtils.get(SPUtils.DIDI_COUPON, 0);
    }

    /**
     * Keeps can_order of a successful discount answer.
     */
    public static void saveDiscountParameter(ResponseBean<DiscountBean> response) {
        if (response != null && response.code == 0 && response.data != null) {
            SPUtils.putLoginData(null, SPUtils.CAN_ORDER, response.data.can_order);
        }
    }

    private static String nonNull(String value) {
        return value == null ? "" : value;
    }
}
