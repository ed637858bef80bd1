/*
 * Reports analytics events for the privacy privileges page through Statistics.onEvent, building a
 * new map per call with no shared state. The confirm click sends fromPage alone, without toPage.
 * The protocol link names p_webview as its target and passes the link in to_url.
 */
package com.telroro.kanjiaestate.stats.generate;

import com.telroro.kanjiaestate.stats.Statistics;

import java.util.HashMap;

public final class Track_pPrivacyPrivileges {

    /**
     * e_page_view
     * fromPage p_privacy_privileges
     * toPage p_privacy_privileges
     */
    public static void _6035_ePageView() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("fromPage", "p_privacy_privileges");
        params.put("toPage", "p_privacy_privileges");
        Statistics.onEvent("e_page_view", params);
    }


    /**
     * e_click_confirm
     * fromPage p_privacy_privileges
     */
    public static void _6036_eClickConfirm() {
        HashMap<String, Object> params = new HashMap<>();
        // With no toPage the map has a single entry, so this event carries no navigation target.
        params.put("fromPage", "p_privacy_privileges");
        Statistics.onEvent("e_click_confirm", params);
    }


    /**
     * e_page_quit
     * fromPage p_privacy_privileges
     * toPage p_privacy_privileges
     */
    public static void _6037_ePageQuit(int viewTime) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("fromPage", "p_privacy_privileges");
        params.put("toPage", "p_privacy_privileges");
        // For viewTime 8 the map is {fromPage=p_privacy_privileges, toPage=p_privacy_privileges,
        // view_time=8}.
        params.put("view_time", viewTime);
        Statistics.onEvent("e_page_quit", params);
    }


    /**
     * e_click_privacy_protocol
     * fromPage p_privacy_privileges
     * toPage p_webview
     */
    public static void _6038_eClickPrivacyProtocol(String toUrl) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("fromPage", "p_privacy_privileges");
        params.put("toPage", "p_webview");
        params.put("to_url", toUrl);
        Statistics.onEvent("e_click_privacy_protocol", params);
    }
}
