/*
 * Builds analytics events for the "p_project_dynamic" page and sends each, as a newly built
 * HashMap, through Statistics.onEvent under a fixed event name. The card click navigates to
 * "p_project_dynamic_details"; every other method keeps toPage on this page. The collect, share,
 * confirm-share and tab clicks all use module "m_top_bar". Every method records project_id, and
 * none shares state with another, so the caller alone decides the order.
 */
package com.telroro.kanjiaestate.stats.generate;

import com.telroro.kanjiaestate.stats.Statistics;

import java.util.HashMap;

public final class Track_pProjectDynamic {

    /**
     * The three Strings are adjacent (dynamic id, project id, click position), so passing them out
     * of order compiles and files each under the wrong key.
     */
    public static void _1361_eClickProjectDynamicCard(int input_fromItemIndex, String input_projectDynamicId, String input_projectId,
        String input_clickPosition)
    {
        HashMap<String,Object> properties = new HashMap<>();
        properties.put("fromPage", "p_project_dynamic");
        properties.put("fromItem", "i_project_dynamic_card");
        properties.put("toPage", "p_project_dynamic_details");
        properties.put("fromItemIndex", input_fromItemIndex);
        properties.put("project_dynamic_id", input_projectDynamicId);
        properties.put("project_id", input_projectId);
        properties.put("click_position", input_clickPosition);
        Statistics.onEvent("e_click_project_dynamic_card", properties);
    }
    /**
     * Puts only the page pair and project_id; no module or item keys.
     */
    public static void _3455_ePageView(String input_projectId)
    {
        HashMap<String,Object> properties = new HashMap<>();
        properties.put("fromPage", "p_project_dynamic");
        properties.put("toPage", "p_project_dynamic");
        properties.put("project_id", input_projectId);
        Statistics.onEvent("e_page_view", properties);
    }
    public static void _5626_ePageQuit(String input_projectId, int input_viewTime)
    {
        HashMap<String,Object> properties = new HashMap<>();
        properties.put("fromPage", "p_project_dynamic");
        properties.put("toPage", "p_project_dynamic");
        properties.put("project_id", input_projectId);
        // view_time is the caller's int, stored without conversion.
        properties.put("view_time", input_viewTime);
        Statistics.onEvent("e_page_quit", properties);
    }
    /**
     * loginState and collectAction are adjacent ints; a call ("p1", 1, 0) yields login_state=1 and
     * collect_action=0, and swapping them compiles unnoticed.
     */
    public static void _5643_eClickCollect(String input_projectId, int input_loginState, int input_collectAction)
    {
        HashMap<String,Object> properties = new HashMap<>();
        properties.put("fromPage", "p_project_dynamic");
        properties.put("fromModule", "m_top_bar");
        properties.put("fromItem", "i_collect");
        properties.put("toPage", "p_project_dynamic");
        properties.put("project_id", input_projectId);
        properties.put("login_state", input_loginState);
        properties.put("collect_action", input_collectAction);
        Statistics.onEvent("e_click_collect", properties);
    }
    /**
     * Records the share-button click only; the chosen platform is recorded separately by _5645,
     * and nothing here ties the two calls together beyond project_id.
     */
    public static void _5644_eClickShare(String input_projectId)
    {
        HashMap<String,Object> properties = new HashMap<>();
        properties.put("fromPage", "p_project_dynamic");
        properties.put("fromModule", "m_top_bar");
        properties.put("fromItem", "i_share");
        properties.put("toPage", "p_project_dynamic");
        properties.put("project_id", input_projectId);
        Statistics.onEvent("e_click_share", properties);
    }
    public static void _5645_eClickConfirmShare(String input_projectId, String input_platformId)
    {
        HashMap<String,Object> properties = new HashMap<>();
        properties.put("fromPage", "p_project_dynamic");
        properties.put("fromModule", "m_top_bar");
        properties.put("fromItem", "i_confirm_share");
        properties.put("toPage", "p_project_dynamic");
        properties.put("project_id", input_projectId);
        // platform_id is a caller string passed through unchanged.
        properties.put("platform_id", input_platformId);
        Statistics.onEvent("e_click_confirm_share", properties);
    }
    /**
     * tab_id is a String here, while the ask pages' tag_id is an int, so the two keys hold
     * different value types.
     */
    public static void _5646_eClickTab(int input_fromItemIndex, String input_projectId, String input_tabId)
    {
        HashMap<String,Object> properties = new HashMap<>();
        properties.put("fromPage", "p_project_dynamic");
        properties.put("fromModule", "m_top_bar");
        properties.put("fromItem", "i_tab");
        properties.put("toPage", "p_project_dynamic");
        properties.put("fromItemIndex", input_fromItemIndex);
        properties.put("project_id", input_projectId);
        properties.put("tab_id", input_tabId);
        Statistics.onEvent("e_click_tab", properties);
    }
}
