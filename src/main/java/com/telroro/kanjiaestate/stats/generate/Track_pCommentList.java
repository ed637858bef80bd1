/*
 * Records analytics events for the comment list page. Each method fills a new map with fromPage
 * and toPage set to "p_comment_list" plus the comment card id, then passes it to
 * Statistics.onEvent, which adds the common properties and defaults for missing source and target
 * keys.
 */
package com.telroro.kanjiaestate.stats.generate;

import com.telroro.kanjiaestate.stats.Statistics;

import java.util.HashMap;

/**
 * 全部评论页!
 */
public final class Track_pCommentList {

    /**
     * 页面浏览（全部评论页）
     */
    public static void _6052_ePageView(int comment_card_id) {
        HashMap<String, Object> propertiesMap = new HashMap<>();
                propertiesMap.put("fromPage","p_comment_list");
        propertiesMap.put("toPage","p_comment_list");
        // The card id is a primitive int, so this key is always present and is sent as a number.
        propertiesMap.put("comment_card_id",comment_card_id);
		Statistics.onEvent("e_page_view", propertiesMap);
    }

    /**
     * 页面离开（全部评论页）
     */
    public static void _6053_ePageQuit(int comment_card_id, int view_time) {
        HashMap<String, Object> propertiesMap = new HashMap<>();
                propertiesMap.put("fromPage","p_comment_list");
        propertiesMap.put("toPage","p_comment_list");
        propertiesMap.put("comment_card_id",comment_card_id);
        // view_time is stored as received, with no unit conversion or check.
        propertiesMap.put("view_time",view_time);
		Statistics.onEvent("e_page_quit", propertiesMap);
    }

    /**
     * 点击发表评论入口（全部评论页）
     */
    public static void _6054_eClickSendCommentEntry(int comment_card_id, int login_state) {
        HashMap<String, Object> propertiesMap = new HashMap<>();
                propertiesMap.put("fromPage","p_comment_list");
        // Both send-comment events use the m_bottom_bar module and differ only in fromItem and
        // their extra field.
        propertiesMap.put("fromModule","m_bottom_bar");
        propertiesMap.put("fromItem","i_send_comment_entry");
        propertiesMap.put("toPage","p_comment_list");
        propertiesMap.put("comment_card_id",comment_card_id);
        propertiesMap.put("login_state",login_state);
		Statistics.onEvent("e_click_send_comment_entry", propertiesMap);
    }

    /**
     * 点击发表评论（全部评论页）
     */
    public static void _6058_eClickSendComment(int comment_card_id, String query) {
        HashMap<String, Object> propertiesMap = new HashMap<>();
                propertiesMap.put("fromPage","p_comment_list");
        propertiesMap.put("fromModule","m_bottom_bar");
        propertiesMap.put("fromItem","i_send_comment");
        propertiesMap.put("toPage","p_comment_list");
        propertiesMap.put("comment_card_id",comment_card_id);
        // query is stored unchecked, so a null value still occupies the key.
        propertiesMap.put("query",query);
		Statistics.onEvent("e_click_send_comment", propertiesMap);
    }

}
