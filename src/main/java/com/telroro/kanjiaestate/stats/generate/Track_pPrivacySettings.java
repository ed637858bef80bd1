/*
 * Reports analytics events for the privacy settings page through Statistics.onEvent, with a new
 * map per call and no shared state. It covers a click on an entry in the privileges list, and page
 * view and quit.
 */
package com.telroro.kanjiaestate.stats.generate;

import com.telroro.kanjiaestate.stats.Statistics;

import java.util.HashMap;

public final class Track_pPrivacySettings {

    /**
     * e_click_privacy_privileges_setting
     * fromPage p_privacy_settings
     * fromModule m_privacy_privileges_list
     * fromItem i_privacy_privileges_setting
     */
    public static void _6039_eClickPrivacyPrivilegesSetting(int fromItemIndex, String privilegeId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("fromPage", "p_privacy_settings");
        params.put("fromModule", "m_privacy_privileges_list");
        params.put("fromItem", "i_privacy_privileges_setting");
        // This click has no toPage key. The entry is identified by its position in fromItemIndex
        // and by privilege_id, both taken from the caller.
        params.put("fromItemIndex", fromItemIndex);
        params.put("privilege_id", privilegeId);
        Statistics.onEvent("e_click_privacy_privileges_setting", params);
    }


    /**
     * e_page_view
     * fromPage p_privacy_settings
     * toPage p_privacy_settings
     */
    public static void _6056_ePageView() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("fromPage", "p_privacy_settings");
        params.put("toPage", "p_privacy_settings");
        Statistics.onEvent("e_page_view", params);
    }


    /**
     * e_page_quit
     * fromPage p_privacy_settings
     * toPage p_privacy_settings
     */
    public static void _6057_ePageQuit(int viewTime) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("fromPage", "p_privacy_settings");
        params.put("toPage", "p_privacy_settings");
        // For viewTime 15 the map is {fromPage=p_privacy_settings, toPage=p_privacy_settings,
        // view_time=15}.
        params.put("view_time", viewTime);
        Statistics.onEvent("e_page_quit", params);
    }
}
