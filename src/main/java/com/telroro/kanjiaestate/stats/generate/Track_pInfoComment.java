/*
 * Reports analytics events for the info comment page through Statistics.onEvent, with a fresh map
 * per call and no shared state. Three methods send e_click_comment_card with the same two
 * arguments. They differ only in the fixed fromModule and toPage values, so the method chosen
 * records which kind of card was tapped and which page it opens.
 */
package com.telroro.kanjiaestate.stats.generate;

import com.telroro.kanjiaestate.stats.Statistics;

import java.util.HashMap;

public final class Track_pInfoComment {

    /**
     * e_click_comment_card
     * fromPage p_info_comment
     * fromModule m_article_card
     * fromItem i_comment_card
     * toPage p_article_details
     */
    public static void _6143_eClickCommentCard(int fromItemIndex, int commentCardId) {
        HashMap<String, Object> params = new HashMap<>();
        // For fromItemIndex 2 and commentCardId 100 the map holds fromPage,
        // fromModule=m_article_card, fromItem, toPage=p_article_details, fromItemIndex=2 and
        // comment_card_id=100.
        params.put("fromPage", "p_info_comment");
        params.put("fromModule", "m_article_card");
        params.put("fromItem", "i_comment_card");
        params.put("toPage", "p_article_details");
        params.put("fromItemIndex", fromItemIndex);
        params.put("comment_card_id", commentCardId);
        Statistics.onEvent("e_click_comment_card", params);
    }


    /**
     * e_click_comment_card
     * fromPage p_info_comment
     * fromModule m_info_flow_card
     * fromItem i_comment_card
     * toPage p_short_info_details
     */
    public static void _6145_eClickCommentCard(int fromItemIndex, int commentCardId) {
        HashMap<String, Object> params = new HashMap<>();
        // Matches _6143 except that fromModule is m_info_flow_card and toPage is
        // p_short_info_details.
        params.put("fromPage", "p_info_comment");
        params.put("fromModule", "m_info_flow_card");
        params.put("fromItem", "i_comment_card");
        params.put("toPage", "p_short_info_details");
        params.put("fromItemIndex", fromItemIndex);
        params.put("comment_card_id", commentCardId);
        Statistics.onEvent("e_click_comment_card", params);
    }


    /**
     * e_click_comment_card
     * fromPage p_info_comment
     * fromModule m_adviser_comment
     * fromItem i_comment_card
     * toPage p_short_info_details
     */
    public static void _6146_eClickCommentCard(int fromItemIndex, int commentCardId) {
        HashMap<String, Object> params = new HashMap<>();
        // Differs from _6145 only in fromModule, which is m_adviser_comment; toPage is the same.
        params.put("fromPage", "p_info_comment");
        params.put("fromModule", "m_adviser_comment");
        params.put("fromItem", "i_comment_card");
        params.put("toPage", "p_short_info_details");
        params.put("fromItemIndex", fromItemIndex);
        params.put("comment_card_id", commentCardId);
        Statistics.onEvent("e_click_comment_card", params);
    }


    /**
     * e_page_view
     * fromPage p_info_comment
     * toPage p_info_comment
     */
    public static void _6149_ePageView() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("fromPage", "p_info_comment");
        params.put("toPage", "p_info_comment");
        Statistics.onEvent("e_page_view", params);
    }


    /**
     * e_page_quit
     * fromPage p_info_comment
     * toPage p_info_comment
     */
    public static void _6150_ePageQuit(int viewTime) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("fromPage", "p_info_comment");
        params.put("toPage", "p_info_comment");
        // For viewTime 20 the map is {fromPage=p_info_comment, toPage=p_info_comment,
        // view_time=20}.
        params.put("view_time", viewTime);
        Statistics.onEvent("e_page_quit", params);
    }


    /**
     * e_click_recommend_list_entry
     * fromPage p_info_comment
     * fromItem i_recommend_list_entry
     * toPage p_recommend_list
     */
    public static void _6205_eClickRecommendListEntry() {
        HashMap<String, Object> params = new HashMap<>();
        // Same keys as the info collect page's recommend list entry event, told apart only by
        // fromPage.
        params.put("fromPage", "p_info_comment");
        params.put("fromItem", "i_recommend_list_entry");
        params.put("toPage", "p_recommend_list");
        Statistics.onEvent("e_click_recommend_list_entry", params);
    }
}
