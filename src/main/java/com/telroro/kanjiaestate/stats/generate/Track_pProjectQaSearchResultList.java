/*
 * Reports actions on the Q&A search result list by building one new map per call with fromPage
 * p_project_qa_search_result_list and passing it to Statistics.onEvent. Every method stores
 * project_id and query unconditionally, so a null or empty query keeps its key rather than being
 * dropped, as some Q&A page methods do. Five methods share the e_click_ask event and are told
 * apart by fromModule and toPage. The exposure pair differs only by event name, and the methods
 * hold no shared state.
 */
package com.telroro.kanjiaestate.stats.generate;

import com.telroro.kanjiaestate.stats.Statistics;

import java.util.HashMap;
import java.util.List;

public final class Track_pProjectQaSearchResultList {
    /**
     * query is always stored here, even when null or empty, unlike _3465_ePageView on the Q&A
     * page.
     */
    public static void _5720_ePageView(String projectId, String query) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("fromPage", "p_project_qa_search_result_list");
        hashMap.put("toPage", "p_project_qa_search_result_list");
        hashMap.put("project_id", projectId);
        hashMap.put("query", query);
        Statistics.onEvent("e_page_view", hashMap);
    }

    /**
     * Parameter order is (projectId, query, viewTime). The search-page _5768_ePageQuit has no
     * query at all, and viewTime is boxed as given.
     */
    public static void _5721_ePageQuit(String projectId, String query, int viewTime) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("fromPage", "p_project_qa_search_result_list");
        hashMap.put("toPage", "p_project_qa_search_result_list");
        hashMap.put("project_id", projectId);
        hashMap.put("query", query);
        hashMap.put("view_time", viewTime);
        Statistics.onEvent("e_page_quit", hashMap);
    }

    /**
     * Sends the query along with the route back to p_project_qa_search from the top bar.
     */
    public static void _5722_eClickSearchEntry(String projectId, String query) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("fromPage", "p_project_qa_search_result_list");
        hashMap.put("fromModule", "m_top_bar");
        hashMap.put("fromItem", "i_search_entry");
        hashMap.put("toPage", "p_project_qa_search");
        hashMap.put("project_id", projectId);
        hashMap.put("query", query);
        Statistics.onEvent("e_click_search_entry", hashMap);
    }

    /**
     * Unlike _1119_eClickQuestionCard, this takes (index, project, query, ids) and sends no
     * tag_id, click_position or click_type keys.
     */
    public static void _5724_eClickQuestionCard(int fromItemIndex, String projectId, String query, List<String> questionIds) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("fromPage", "p_project_qa_search_result_list");
        hashMap.put("fromModule", "m_qa_list");
        hashMap.put("fromItem", "i_question_card");
        hashMap.put("toPage", "p_qa_details");
        hashMap.put("fromItemIndex", fromItemIndex);
        hashMap.put("project_id", projectId);
        hashMap.put("query", query);
        hashMap.put("question_id", questionIds);
        Statistics.onEvent("e_click_question_card", hashMap);
    }

    /**
     * Same adviser-card keys as _5705_eClickAdviserCard on the Q&A page, plus query.
     */
    public static void _5725_eClickAdviserCard(int fromItemIndex, String projectId, String query, String adviserId) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("fromPage", "p_project_qa_search_result_list");
        hashMap.put("fromModule", "m_adviser");
        hashMap.put("fromItem", "i_adviser_card");
        hashMap.put("toPage", "p_adviser_details");
        hashMap.put("fromItemIndex", fromItemIndex);
        hashMap.put("project_id", projectId);
        hashMap.put("query", query);
        hashMap.put("adviser_id", adviserId);
        Statistics.onEvent("e_click_adviser_card", hashMap);
    }

    /**
     * Five e_click_ask senders follow, each fixing a different fromModule: m_top_bar here, then
     * m_free_ask, m_adviser, m_search_no_result and m_bottom_floating_window.
     */
    public static void _5726_eClickAsk(String projectId, String query) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("fromPage", "p_project_qa_search_result_list");
        hashMap.put("fromModule", "m_top_bar");
        hashMap.put("fromItem", "i_ask");
        hashMap.put("toPage", "p_project_ask_someone");
        hashMap.put("project_id", projectId);
        hashMap.put("query", query);
        Statistics.onEvent("e_click_ask", hashMap);
    }

    public static void _5727_eClickAsk(String projectId, String query) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("fromPage", "p_project_qa_search_result_list");
        hashMap.put("fromModule", "m_free_ask");
        hashMap.put("fromItem", "i_ask");
        hashMap.put("toPage", "p_project_ask_someone");
        hashMap.put("project_id", projectId);
        hashMap.put("query", query);
        Statistics.onEvent("e_click_ask", hashMap);
    }

    /**
     * The adviser variant differs in toPage (p_project_ask_adviser) and adds fromItemIndex and
     * adviser_id. Its parameter order puts adviserId before query, so swapped string arguments
     * would compile without error.
     */
    public static void _5728_eClickAsk(int fromItemIndex, String projectId, String adviserId, String query) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("fromPage", "p_project_qa_search_result_list");
        hashMap.put("fromModule", "m_adviser");
        hashMap.put("fromItem", "i_ask");
        hashMap.put("toPage", "p_project_ask_adviser");
        hashMap.put("fromItemIndex", fromItemIndex);
        hashMap.put("project_id", projectId);
        hashMap.put("adviser_id", adviserId);
        hashMap.put("query", query);
        Statistics.onEvent("e_click_ask", hashMap);
    }

    /**
     * Sent from m_search_no_result, and the query is still stored unconditionally here.
     */
    public static void _5729_eClickAsk(String projectId, String query) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("fromPage", "p_project_qa_search_result_list");
        hashMap.put("fromModule", "m_search_no_result");
        hashMap.put("fromItem", "i_ask");
        hashMap.put("toPage", "p_project_ask_someone");
        hashMap.put("project_id", projectId);
        hashMap.put("query", query);
        Statistics.onEvent("e_click_ask", hashMap);
    }

    public static void _5730_eClickAsk(String projectId, String query) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("fromPage", "p_project_qa_search_result_list");
        hashMap.put("fromModule", "m_bottom_floating_window");
        hashMap.put("fromItem", "i_ask");
        hashMap.put("toPage", "p_project_ask_someone");
        hashMap.put("project_id", projectId);
        hashMap.put("query", query);
        Statistics.onEvent("e_click_ask", hashMap);
    }

    /**
     * loginState is boxed under login_state alongside the query, with no range check.
     */
    public static void _5731_eClickServiceChatEntry(String projectId, String query, int loginState) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("fromPage", "p_project_qa_search_result_list");
        hashMap.put("fromModule", "m_bottom_floating_window");
        hashMap.put("fromItem", "i_service_chat_entry");
        hashMap.put("toPage", "p_online_service");
        hashMap.put("project_id", projectId);
        hashMap.put("query", query);
        hashMap.put("login_state", loginState);
        Statistics.onEvent("e_click_service_chat_entry", hashMap);
    }

    /**
     * _5732 and _5733 produce equal maps, and only the event name, e_module_exposure or
     * e_module_exposure_delay, separates them, so a caller chooses the event purely by which
     * method it calls.
     */
    public static void _5732_eModuleExposure(int fromItemIndex, String projectId, String query, List<String> questionIds) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("fromPage", "p_project_qa_search_result_list");
        hashMap.put("fromModule", "m_qa_list");
        hashMap.put("toPage", "p_project_qa_search_result_list");
        hashMap.put("fromItemIndex", fromItemIndex);
        hashMap.put("project_id", projectId);
        hashMap.put("query", query);
        hashMap.put("question_id", questionIds);
        Statistics.onEvent("e_module_exposure", hashMap);
    }

    public static void _5733_eModuleExposureDelay(int fromItemIndex, String projectId, String query, List<String> questionIds) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("fromPage", "p_project_qa_search_result_list");
        hashMap.put("fromModule", "m_qa_list");
        hashMap.put("toPage", "p_project_qa_search_result_list");
        hashMap.put("fromItemIndex", fromItemIndex);
        hashMap.put("project_id", projectId);
        hashMap.put("query", query);
        hashMap.put("question_id", questionIds);
        Statistics.onEvent("e_module_exposure_delay", hashMap);
    }
}
