/*
 * Builds the two analytics events for the push notice tab. Each is a new map sent through
 * Statistics.onEvent, with fromPage and toPage both p_push_notice.
 */
package com.telroro.kanjiaestate.stats.generate;

import java.util.HashMap;

/**
 * 描述：  系统通知_PUSH信息页tab
 */
public final class Track_pPushNotice {

    /**
     * 曝光
     * 触发时机：页面曝光
     * p_push_notice(PUSH信息页tab) → p_push_notice(PUSH信息页tab)
     */
    public static void _6582_ePageView() {
        HashMap<String, Object> _6582 = new HashMap<>();
        _6582.put("fromPage", "p_push_notice");
        _6582.put("toPage", "p_push_notice");
        com.telroro.kanjiaestate.stats.Statistics.onEvent("e_page_view", _6582);
    }

    /**
     * 查看
     * 跳转菜单栏某个信息列表
     * 触发时机：点击事件
     * p_push_notice(PUSH信息页tab) → p_push_notice(PUSH信息页tab)
     *
     * @param tabId                     消息类型
     */
    public static void _6584_eClickButton(String tabId) {
        HashMap<String, Object> _6584 = new HashMap<>();
        _6584.put("fromPage", "p_push_notice");
        _6584.put("toPage", "p_push_notice");
        // tab_id is put unchecked, so a null tabId is sent as a null value rather than left out.
        _6584.put("tab_id", tabId);
        com.telroro.kanjiaestate.stats.Statistics.onEvent("e_click_button", _6584);
    }
}
