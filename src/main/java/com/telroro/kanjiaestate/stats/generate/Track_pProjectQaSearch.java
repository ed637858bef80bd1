/*
 * Reports actions on the project Q&A search page: each method builds a fresh map with fromPage
 * p_project_qa_search and sends it through Statistics.onEvent under a fixed event name. Nothing
 * here checks for empty strings, so every caller value, including null, is stored under its key.
 * Methods that share an event name, such as the two e_click_delete senders, are told apart by
 * fromModule and by whether fromItemIndex is present. No state is shared between calls.
 */
package com.telroro.kanjiaestate.stats.generate;

import com.telroro.kanjiaestate.stats.Statistics;

import java.util.HashMap;
import java.util.List;

public final class Track_pProjectQaSearch {
    /**
     * Routes to p_project_qa_search_result_list and sends both the chosen query and the question
     * id list. The list is stored by reference, not copied.
     */
    public static void _5709_eClickRecommendQuery(int fromItemIndex, String query, List<String> questionIds, String projectId) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("fromPage", "p_project_qa_search");
        hashMap.put("fromModule", "m_recommend_list");
        hashMap.put("fromItem", "i_recommend_query");
        hashMap.put("toPage", "p_project_qa_search_result_list");
        hashMap.put("fromItemIndex", fromItemIndex);
        hashMap.put("query", query);
        hashMap.put("question_id", questionIds);
        hashMap.put("project_id", projectId);
        Statistics.onEvent("e_click_recommend_query", hashMap);
    }

    /**
     * Unlike the result-list page view, this sends no query key, only the two route keys and
     * project_id.
     */
    public static void _5710_ePageView(String projectId) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("fromPage", "p_project_qa_search");
        hashMap.put("toPage", "p_project_qa_search");
        hashMap.put("project_id", projectId);
        Statistics.onEvent("e_page_view", hashMap);
    }

    /**
     * search_result_type is a caller string stored unchecked. _5719_eClickKeyboardConfirm sends
     * the same three caller values under a different event and with no fromModule.
     */
    public static void _5711_eClickSearch(String projectId, String query, String searchResultType) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("fromPage", "p_project_qa_search");
        hashMap.put("fromModule", "m_top_bar");
        hashMap.put("fromItem", "i_search");
        hashMap.put("toPage", "p_project_qa_search_result_list");
        hashMap.put("project_id", projectId);
        hashMap.put("query", query);
        hashMap.put("search_result_type", searchResultType);
        Statistics.onEvent("e_click_search", hashMap);
    }

    /**
     * The top-bar delete carries no index, while _5713_eClickDelete from m_search_history adds
     * fromItemIndex. Both keep toPage on p_project_qa_search.
     */
    public static void _5712_eClickDelete(String projectId, String query) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("fromPage", "p_project_qa_search");
        hashMap.put("fromModule", "m_top_bar");
        hashMap.put("fromItem", "i_delete");
        hashMap.put("toPage", "p_project_qa_search");
        hashMap.put("project_id", projectId);
        hashMap.put("query", query);
        Statistics.onEvent("e_click_delete", hashMap);
    }

    public static void _5713_eClickDelete(int fromItemIndex, String projectId, String query) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("fromPage", "p_project_qa_search");
        hashMap.put("fromModule", "m_search_history");
        hashMap.put("fromItem", "i_delete");
        hashMap.put("toPage", "p_project_qa_search");
        hashMap.put("fromItemIndex", fromItemIndex);
        hashMap.put("project_id", projectId);
        hashMap.put("query", query);
        Statistics.onEvent("e_click_delete", hashMap);
    }

    /**
     * Clearing history records no query or index, only the route keys and project.
     */
    public static void _5714_eClickClear(String projectId) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("fromPage", "p_project_qa_search");
        hashMap.put("fromModule", "m_search_history");
        hashMap.put("fromItem", "i_clear");
        hashMap.put("toPage", "p_project_qa_search");
        hashMap.put("project_id", projectId);
        Statistics.onEvent("e_click_clear", hashMap);
    }

    /**
     * Leads to the result list; fromItemIndex and query are both sent, for example index 0 with
     * query "abc".
     */
    public static void _5715_eClickSearchHistoryQuery(int fromItemIndex, String projectId, String query) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("fromPage", "p_project_qa_search");
        hashMap.put("fromModule", "m_search_history");
        hashMap.put("fromItem", "i_search_history_query");
        hashMap.put("toPage", "p_project_qa_search_result_list");
        hashMap.put("fromItemIndex", fromItemIndex);
        hashMap.put("project_id", projectId);
        hashMap.put("query", query);
        Statistics.onEvent("e_click_search_history_query", hashMap);
    }

    /**
     * fromModule m_bottom is distinct from the m_bottom_floating_window value that the other
     * reporters use.
     */
    public static void _5716_eClickAsk(String projectId) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("fromPage", "p_project_qa_search");
        hashMap.put("fromModule", "m_bottom");
        hashMap.put("fromItem", "i_ask");
        hashMap.put("toPage", "p_project_ask_someone");
        hashMap.put("project_id", projectId);
        Statistics.onEvent("e_click_ask", hashMap);
    }

    /**
     * toPage is p_qa_details even though the item is a search tab. tag_id is boxed from an int,
     * while question_id holds the caller's list.
     */
    public static void _5717_eClickSearchTab(int fromItemIndex, String projectId, int tagId, List<String> questionIds) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("fromPage", "p_project_qa_search");
        hashMap.put("fromModule", "m_search_tab");
        hashMap.put("fromItem", "i_search_tab");
        hashMap.put("toPage", "p_qa_details");
        hashMap.put("fromItemIndex", fromItemIndex);
        hashMap.put("project_id", projectId);
        hashMap.put("tag_id", tagId);
        hashMap.put("question_id", questionIds);
        Statistics.onEvent("e_click_search_tab", hashMap);
    }

    /**
     * The only event in this class whose toPage goes back to p_project_qa.
     */
    public static void _5718_eClickCancel(String projectId) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("fromPage", "p_project_qa_search");
        hashMap.put("fromModule", "m_top_bar");
        hashMap.put("fromItem", "i_cancel");
        hashMap.put("toPage", "p_project_qa");
        hashMap.put("project_id", projectId);
        Statistics.onEvent("e_click_cancel", hashMap);
    }

    /**
     * This map has no fromModule key at all, so it cannot be matched by module the way
     * _5711_eClickSearch, with m_top_bar, can.
     */
    public static void _5719_eClickKeyboardConfirm(String projectId, String query, String searchResultType) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("fromPage", "p_project_qa_search");
        hashMap.put("fromItem", "i_keyboard_confirm");
        hashMap.put("toPage", "p_project_qa_search_result_list");
        hashMap.put("project_id", projectId);
        hashMap.put("query", query);
        hashMap.put("search_result_type", searchResultType);
        Statistics.onEvent("e_click_keyboard_confirm", hashMap);
    }

    /**
     * Page quit sends view_time as given and no query, unlike _5721_ePageQuit on the result list.
     */
    public static void _5768_ePageQuit(String projectId, int viewTime) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("fromPage", "p_project_qa_search");
        hashMap.put("toPage", "p_project_qa_search");
        hashMap.put("project_id", projectId);
        hashMap.put("view_time", viewTime);
        Statistics.onEvent("e_page_quit", hashMap);
    }
}
