/*
 * Wraps A/B-test flag lookups from AdhocTracker so each page-specific accessor gets a variant
 * string and logs an exposure at the same time. Every public method goes through the private
 * getFlag with a fixed flag name and default. getFlag asks the SDK for the flag with a sentinel
 * fallback, reports the raw result to Statistics, then swaps the sentinel for the caller's
 * default. Boolean accessors test the resolved value against "A"; the others return it unchanged.
 */
package com.telroro.kanjiaestate.utils;

import com.adhoc.adhocsdk.AdhocTracker;
import com.telroro.kanjiaestate.stats.Statistics;

public class ABTestHelper {
    /**
     * Passed to the SDK as its fallback, so a returned "-1" is treated as "no variant assigned"
     * rather than as a real variant.
     */
    private static final String AB_TEST_INVALID_VALUE = "-1";

    public static final String ADVISER_CHAT_GOTO = "adviser_chat_goto";                        // 顾问聊天跳转

    /**
     * 获取AB测试的某个标志，并上报统计
     *
     * @param pageCode 页面标识
     * @param flagName 要测试的AB标志名称
     * @param defValue 默认值
     * @return 获取到的标志值，无效时返回默认值
     */
    private static String getFlag(String pageCode, String flagName, String defValue) {
        String flag = AdhocTracker.getFlag(flagName, AB_TEST_INVALID_VALUE);
        // Reporting happens before the default is applied, so the statistics call sees the raw
        // "-1" alongside defValue when no variant was assigned.
        Statistics.onPageViewForABTest(pageCode, flagName, flag, defValue);

        // Example: if the SDK yields "-1" for "project_details", getProjectDetails returns its
        // default "B".
        if (AB_TEST_INVALID_VALUE.equalsIgnoreCase(flag)) {
            flag = defValue;
        }
        return flag;
    }

    /**
     * AB测试：帮我找房码提示
     */
    public static boolean hasHelpFindRoomCode(String pageCode) {
        String defValue = "A";
        String FLAG_NAME = "help_find_room_code";
        String flag = getFlag(pageCode, FLAG_NAME, defValue);
        // Case-insensitive, so "a" also counts as true; any other variant such as "B" gives false.
        return "A".equalsIgnoreCase(flag);
    }

    /**
     * AB测试：楼盘动态列表和详情的底部按钮文案
     */
    public static boolean isNewynamicDListOrDetail(String pageCode) {
        String flag = getFlag(pageCode, "project_dynamic_bottom", "A");
        return "A".equalsIgnoreCase(flag);
    }

    /**
     * AB测试：留电条入口的文案和样式 (A, B or C)
     */
    public static String getLeavePhoneNumEntryCopyAndStyle(String pageCode) {
        return getFlag(pageCode, "leave_phone_entry_style", "A");
    }

    /**
     * AB测试弹层样式
     */
    public static String getTanCengStyle(String pageCode) {
        return getFlag(pageCode, "window_popup_eject", "A");
    }

    /**
     * 详情优惠券
     */
    public static String getHouseDetailCoupon(String pageCode) {
        // Unlike most accessors, this one defaults to "B" when no variant is assigned.
        return getFlag(pageCode, "project_details_window", "B");
    }

    /**
     * 问答-详情优惠券
     */
    public static String getQaDetailCoupon(String pageCode) {
        return getFlag(pageCode, "qa_details_window", "B");
    }


    /**
     * AB测试---个人中心优惠券
     */
    public static String getUserCenterCoupon(String pageCode) {
        String ctrlType = getFlag(pageCode, "user_center_window", "A");
        return ctrlType;
    }

    /**
     * AB测试---登录
     */
    public static String getLoginAndSecondStyle(String pageCode) {
        String ctrlType = getFlag(pageCode, "one_key_login", "A");
        return ctrlType;
    }

    /**
     * AB测试---留电弹框登录
     */
    public static String getDiscountDialogLoginStyle(String pageCode) {
        String ctrlType = getFlag(pageCode, "leave_phone_window_state", "A");
        return ctrlType;
    }

    /**
     * AB测试---弹框登录逻辑
     */
    public static String getHomeLoginStyle(String pageCode) {
        return getFlag(pageCode, "login_eject_logic", "A");
    }
    /*** IM优惠券：只上报统计，结果固定为B */
    public static String getIMCoupon(String pageCode) {
        String flagName = "adviser_chat_is_show";
        // The lookup result is discarded; the call is kept only so the exposure is still reported,
        // while callers always receive "B".
        getFlag(pageCode, flagName, "A");
        return "B";
    }

    /*** 顾问聊天跳转样式 */
    public static String getHouseDetailAskCoupon(String pageCode) {
        return getFlag(pageCode, ADVISER_CHAT_GOTO, "A");
    }

    /*** 项目详情样式 */
    public static String getProjectDetails(String pageCode) {
        String flagName = "project_details";
        return getFlag(pageCode, flagName, "B");
    }

    /**
     *  地图找房样式
     */
    public static String getMapFindingRoom(String pageCode) {
        String flagName = "map_finding_room";
        return getFlag(pageCode, flagName, "A");
    }

    /**
     * 问答列表搜索样式
     */
    public static String getQuestionStylePage(String pageCode) {
        String flagName = "qa_list_search";
        return getFlag(pageCode, flagName, "A");
    }
}
