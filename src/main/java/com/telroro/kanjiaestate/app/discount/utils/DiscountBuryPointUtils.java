/*
 * Builds one event map per user action and hands it to Statistics.onEvent. A dialog being shown is
 * sent as e_module_exposure, a login tap as e_click_confirm_login and a switch of login way as
 * e_click_switch_login_way. Every map carries fromPage and toPage. Dialog events add fromModule,
 * taps add fromItem, and the one-key page tap also adds the A/B test name and value.
 */
package com.telroro.kanjiaestate.app.discount.utils;

import com.telroro.kanjiaestate.stats.Statistics;

import java.util.HashMap;
import java.util.Map;

/**
 * 登录埋点 of the one-key (ShanYan) page and dialog and of the code login dialog. The page that
 * asked for the login is ShanYanUtils.PAGE_NAME; login_state is 1 for a successful login and 2 for
 * a failed one.
 */
public class DiscountBuryPointUtils {

    /**
     * P_ONEKEY_LOGIN is the one-key login page's id; the two M_ ids name the one-key login dialog
     * and the code login dialog and go in as fromModule or toModule.
     */
    private static final String P_ONEKEY_LOGIN = "p_onekey_login";
    private static final String M_ONEKEY_LOGIN_WINDOW = "m_onekey_login_window";
    private static final String M_LOGIN_WINDOW = "m_login_window";

    /**
     * 验证码登录弹窗 >>> 点击登录
     */
    public static void buryPointLoginBt(int loginState) {
        // login_state is the caller's value, e.g. 1 after a successful login and 2 after a failed
        // one. fromPage and toPage are both the page that asked for the login.
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", ShanYanUtils.PAGE_NAME);
        map.put("fromModule", M_LOGIN_WINDOW);
        map.put("fromItem", "i_confirm_login");
        map.put("toPage", ShanYanUtils.PAGE_NAME);
        map.put("login_state", loginState);
        Statistics.onEvent("e_click_confirm_login", map);
    }

    /**
     * 验证码登录弹窗 >>> 曝光
     */
    public static void buryPointLoginWindowShow() {
        // Has no fromItem or login_state, because it records the dialog being shown rather than a
        // tap.
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", ShanYanUtils.PAGE_NAME);
        map.put("fromModule", M_LOGIN_WINDOW);
        map.put("toPage", ShanYanUtils.PAGE_NAME);
        Statistics.onEvent("e_module_exposure", map);
    }

    /**
     * 一键登录弹窗 >>> 曝光
     */
    public static void buryPointOneKeyLoginDialogShow() {
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", ShanYanUtils.PAGE_NAME);
        map.put("fromModule", M_ONEKEY_LOGIN_WINDOW);
        map.put("toPage", ShanYanUtils.PAGE_NAME);
        Statistics.onEvent("e_module_exposure", map);
    }

    /**
     * 一键登录页 >>> 点击登录; pageType is the login style (B).
     */
    public static void buryPointOneKeyPageLogin(String pageType, int loginState) {
        // Unlike the dialog events, fromPage is the one-key page itself. The A/B pair records
        // which login_mode style was shown, e.g. abtest_value B.
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", P_ONEKEY_LOGIN);
        map.put("fromItem", "i_confirm_login");
        map.put("toPage", ShanYanUtils.PAGE_NAME);
        map.put("abtest_name", "login_mode");
        map.put("abtest_value", pageType);
        map.put("login_state", loginState);
        Statistics.onEvent("e_click_confirm_login", map);
    }

    /**
     * 一键登录弹窗 >>> 点击登录
     */
    public static void buryPointOneKeyWindowLoginBt(int loginState) {
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", ShanYanUtils.PAGE_NAME);
        map.put("fromModule", M_ONEKEY_LOGIN_WINDOW);
        map.put("fromItem", "i_confirm_login");
        map.put("toPage", ShanYanUtils.PAGE_NAME);
        map.put("login_state", loginState);
        Statistics.onEvent("e_click_confirm_login", map);
    }

    /**
     * 一键登录页 >>> 切换其他登录方式
     */
    public static void buryPointPageChangeLogin() {
        // Leaves the one-key page for the regular login page p_user_login, so toPage differs from
        // fromPage.
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", P_ONEKEY_LOGIN);
        map.put("fromItem", "i_switch_login_way");
        map.put("toPage", "p_user_login");
        Statistics.onEvent("e_click_switch_login_way", map);
    }

    /**
     * 一键登录弹窗 >>> 切换其他登录方式
     */
    public static void buryPointWindowChangeLogin() {
        // Stays on the requesting page but moves from the one-key dialog to the code login dialog.
        // This is the only event here that sets toModule.
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", ShanYanUtils.PAGE_NAME);
        map.put("fromModule", M_ONEKEY_LOGIN_WINDOW);
        map.put("fromItem", "i_switch_login_way");
        map.put("toPage", ShanYanUtils.PAGE_NAME);
        map.put("toModule", M_LOGIN_WINDOW);
        Statistics.onEvent("e_click_switch_login_way", map);
    }
}
