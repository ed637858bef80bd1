/*
 * Builds analytics events for the "p_project_collect" page and passes each as a fresh HashMap to
 * Statistics.onEvent. Unlike the ask pages, clicks that navigate set toPage to their destination
 * ("p_user_collection", "p_project_list", "p_project_details", "p_house_type_details"). The
 * select-card click and the page view and quit events keep toPage on "p_project_collect". Only the
 * delete event sets fromModule; the others put page, item and caller ids alone.
 */
package com.telroro.kanjiaestate.stats.generate;

import com.telroro.kanjiaestate.stats.Statistics;

import java.util.HashMap;
import java.util.List;

public final class Track_pProjectCollect {

    /**
     * Uses the plural keys project_ids and house_type_ids and stores both lists by reference;
     * unlike the other clicks here it is the only one with a fromModule key.
     */
    public static void _773_eClickConfirmDelete(List<String> input_projectIds, List<String> input_houseTypeIds)
    {
        HashMap<String,Object> properties = new HashMap<>();
        properties.put("fromPage", "p_project_collect");
        properties.put("fromModule", "m_delete_collect");
        properties.put("fromItem", "i_delete");
        properties.put("toPage", "p_user_collection");
        properties.put("project_ids", input_projectIds);
        properties.put("house_type_ids", input_houseTypeIds);
        Statistics.onEvent("e_click_confirm_delete", properties);
    }
    /**
     * Takes no arguments, so every call sends an identical map.
     */
    public static void _779_eClickProjectListEntry()
    {
        HashMap<String,Object> properties = new HashMap<>();
        properties.put("fromPage", "p_project_collect");
        properties.put("fromItem", "i_project_list_entry");
        properties.put("toPage", "p_project_list");
        Statistics.onEvent("e_click_project_list_entry", properties);
    }
    public static void _819_eClickProjectCard(int input_fromItemIndex, String input_projectId)
    {
        HashMap<String,Object> properties = new HashMap<>();
        properties.put("fromPage", "p_project_collect");
        properties.put("fromItem", "i_project_card");
        properties.put("toPage", "p_project_details");
        properties.put("fromItemIndex", input_fromItemIndex);
        properties.put("project_id", input_projectId);
        Statistics.onEvent("e_click_project_card", properties);
    }
    /**
     * Records project_id together with house_type_id, so the house-type click carries both ids.
     */
    public static void _3172_eClickHouseTypeCard(int input_fromItemIndex, String input_projectId, String input_houseTypeId)
    {
        HashMap<String,Object> properties = new HashMap<>();
        properties.put("fromPage", "p_project_collect");
        properties.put("fromItem", "i_house_type_card");
        properties.put("toPage", "p_house_type_details");
        properties.put("fromItemIndex", input_fromItemIndex);
        properties.put("project_id", input_projectId);
        properties.put("house_type_id", input_houseTypeId);
        Statistics.onEvent("e_click_house_type_card", properties);
    }
    /**
     * select_status is an int boxed to Integer; toPage stays on this page since selecting a card
     * does not navigate.
     */
    public static void _3174_eClickSelectCard(int input_fromItemIndex, String input_projectId, String input_houseTypeId,
        int input_selectStatus)
    {
        HashMap<String,Object> properties = new HashMap<>();
        properties.put("fromPage", "p_project_collect");
        properties.put("fromItem", "i_select_card");
        properties.put("toPage", "p_project_collect");
        properties.put("fromItemIndex", input_fromItemIndex);
        properties.put("project_id", input_projectId);
        properties.put("house_type_id", input_houseTypeId);
        properties.put("select_status", input_selectStatus);
        Statistics.onEvent("e_click_select_card", properties);
    }
    /**
     * Puts only the page pair, so every call sends identical properties.
     */
    public static void _6111_ePageView()
    {
        HashMap<String,Object> properties = new HashMap<>();
        properties.put("fromPage", "p_project_collect");
        properties.put("toPage", "p_project_collect");
        Statistics.onEvent("e_page_view", properties);
    }
    public static void _6112_ePageQuit(int input_viewTime)
    {
        HashMap<String,Object> properties = new HashMap<>();
        properties.put("fromPage", "p_project_collect");
        properties.put("toPage", "p_project_collect");
        // view_time is passed through unchanged from the caller's int.
        properties.put("view_time", input_viewTime);
        Statistics.onEvent("e_page_quit", properties);
    }
}
