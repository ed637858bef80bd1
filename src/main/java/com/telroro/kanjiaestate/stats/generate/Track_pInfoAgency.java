/*
 * Reports analytics events for the info agency page through Statistics.onEvent, with a new map per
 * call and no shared state. The tab click adds fromModule m_top_bar and the tab's index. The AB
 * test event sends fromPage with the test name and value and has no toPage key.
 */
package com.telroro.kanjiaestate.stats.generate;

import com.telroro.kanjiaestate.stats.Statistics;

import java.util.HashMap;

public final class Track_pInfoAgency {

    /**
     * e_click_tab
     * fromPage p_info_agency
     * fromModule m_top_bar
     * fromItem i_tab
     * toPage p_info_agency
     */
    public static void _4676_eClickTab(int fromItemIndex, String tabId, String clickType) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("fromPage", "p_info_agency");
        params.put("fromModule", "m_top_bar");
        params.put("fromItem", "i_tab");
        params.put("toPage", "p_info_agency");
        // fromItemIndex is camelCase like the fixed from keys, while tab_id and click_type are
        // snake_case. The keys are literal strings, so any spelling change alters what onEvent
        // receives.
        params.put("fromItemIndex", fromItemIndex);
        params.put("tab_id", tabId);
        params.put("click_type", clickType);
        Statistics.onEvent("e_click_tab", params);
    }


    /**
     * e_page_view_abtest
     * fromPage p_info_agency
     */
    public static void _6030_ePageViewAbtest(String abtestName, String abtestValue) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("fromPage", "p_info_agency");
        params.put("abtest_name", abtestName);
        params.put("abtest_value", abtestValue);
        Statistics.onEvent("e_page_view_abtest", params);
    }


    /**
     * e_page_view
     * fromPage p_info_agency
     * toPage p_info_agency
     */
    public static void _6207_ePageView() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("fromPage", "p_info_agency");
        params.put("toPage", "p_info_agency");
        Statistics.onEvent("e_page_view", params);
    }


    /**
     * e_page_quit
     * fromPage p_info_agency
     * toPage p_info_agency
     */
    public static void _6208_ePageQuit(int viewTime) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("fromPage", "p_info_agency");
        params.put("toPage", "p_info_agency");
        // For viewTime 45 the map is {fromPage=p_info_agency, toPage=p_info_agency, view_time=45}.
        // The page values are all that tell it apart from other pages' e_page_quit.
        params.put("view_time", viewTime);
        Statistics.onEvent("e_page_quit", params);
    }
}
