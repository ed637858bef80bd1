/*
 * Reports user actions on the project Q&A page by building a new HashMap of string keys to values
 * on each call and passing it, with a fixed event name, to Statistics.onEvent. Every map records
 * fromPage as p_project_qa and has a toPage. Many maps also carry fixed fromModule and fromItem
 * values, which tell apart methods that send the same event name, such as the several e_click_ask
 * senders. The methods share no state and can be called in any order. Caller values are stored as
 * given, except where a TextUtils.isEmpty check drops a null or empty string so that its key is
 * absent.
 */
package com.telroro.kanjiaestate.stats.generate;

import android.text.TextUtils;

import com.telroro.kanjiaestate.stats.Statistics;

import java.util.HashMap;
import java.util.List;

/**
 * Each method allocates its own map per call, so two calls never share or overwrite each other's
 * payload.
 */
public final class Track_pProjectQa {
    /**
     * _1031 and _1032 build identical maps except for fromModule, which is m_title_bar here and
     * m_top_bar there. A null projectId is stored as a null value, because HashMap accepts nulls
     * and nothing here checks it.
     */
    public static void _1031_eClickAsk(String projectId) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("fromPage", "p_project_qa");
        hashMap.put("fromModule", "m_title_bar");
        hashMap.put("fromItem", "i_ask");
        hashMap.put("toPage", "p_project_ask_someone");
        hashMap.put("project_id", projectId);
        Statistics.onEvent("e_click_ask", hashMap);
    }

    /**
     * Differs from _1031_eClickAsk only in fromModule (m_top_bar), so calling the wrong one of the
     * pair misattributes the click and nothing else in the event shows it.
     */
    public static void _1032_eClickAsk(String projectId) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("fromPage", "p_project_qa");
        hashMap.put("fromModule", "m_top_bar");
        hashMap.put("fromItem", "i_ask");
        hashMap.put("toPage", "p_project_ask_someone");
        hashMap.put("project_id", projectId);
        Statistics.onEvent("e_click_ask", hashMap);
    }

    /**
     * Unlike _1051_eClickSearchEntry, this method takes toPage from the caller, so a null or empty
     * toPage is stored as given. The other route keys are fixed, with fromModule m_title_bar.
     */
    public static void _1050_eClickSearchEntry(String toPage, String projectId) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("fromPage", "p_project_qa");
        hashMap.put("fromModule", "m_title_bar");
        hashMap.put("fromItem", "i_search_entry");
        hashMap.put("toPage", toPage);
        hashMap.put("project_id", projectId);
        Statistics.onEvent("e_click_search_entry", hashMap);
    }

    /**
     * Fixes toPage to p_project_qa, the same page as fromPage, reports from m_top_bar and takes
     * only the project id.
     */
    public static void _1051_eClickSearchEntry(String projectId) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("fromPage", "p_project_qa");
        hashMap.put("fromModule", "m_top_bar");
        hashMap.put("fromItem", "i_search_entry");
        hashMap.put("toPage", "p_project_qa");
        hashMap.put("project_id", projectId);
        Statistics.onEvent("e_click_search_entry", hashMap);
    }

    /**
     * query is stored unconditionally, unlike the page-view, exposure and quit methods in this
     * class, which drop an empty query. An empty search text therefore still appears under the
     * query key.
     */
    public static void _1054_eClickKeyboardConfirm(String projectId, String query) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("fromPage", "p_project_qa");
        hashMap.put("fromModule", "m_title_bar");
        hashMap.put("fromItem", "i_keyboard_confirm");
        hashMap.put("toPage", "p_project_qa");
        hashMap.put("project_id", projectId);
        hashMap.put("query", query);
        Statistics.onEvent("e_click_keyboard_confirm", hashMap);
    }

    /**
     * Same keys and values as _1054_eClickKeyboardConfirm, except that fromModule is m_top_bar.
     */
    public static void _1055_eClickKeyboardConfirm(String projectId, String query) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("fromPage", "p_project_qa");
        hashMap.put("fromModule", "m_top_bar");
        hashMap.put("fromItem", "i_keyboard_confirm");
        hashMap.put("toPage", "p_project_qa");
        hashMap.put("project_id", projectId);
        hashMap.put("query", query);
        Statistics.onEvent("e_click_keyboard_confirm", hashMap);
    }

    /**
     * fromItemIndex and tagId are autoboxed to Integer, so the map mixes String and Integer values
     * under its Object value type. For example, a call with (2, 15, "p1") yields fromItemIndex=2,
     * tag_id=15 and project_id=p1 alongside the four fixed route keys.
     */
    public static void _1066_eClickSelectTab(int fromItemIndex, int tagId, String projectId) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("fromPage", "p_project_qa");
        hashMap.put("fromModule", "m_title_bar");
        hashMap.put("fromItem", "i_select_tab");
        hashMap.put("toPage", "p_project_qa");
        hashMap.put("fromItemIndex", fromItemIndex);
        hashMap.put("tag_id", tagId);
        hashMap.put("project_id", projectId);
        Statistics.onEvent("e_click_select_tab", hashMap);
    }

    /**
     * The title-bar and top-bar tab clicks share every key, and only fromModule separates _1066
     * from _1067.
     */
    public static void _1067_eClickSelectTab(int fromItemIndex, int tagId, String projectId) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("fromPage", "p_project_qa");
        hashMap.put("fromModule", "m_top_bar");
        hashMap.put("fromItem", "i_select_tab");
        hashMap.put("toPage", "p_project_qa");
        hashMap.put("fromItemIndex", fromItemIndex);
        hashMap.put("tag_id", tagId);
        hashMap.put("project_id", projectId);
        Statistics.onEvent("e_click_select_tab", hashMap);
    }

    /**
     * Slide events carry no fromItem key and no index, unlike the tab-click methods, so only the
     * module and project identify the swipe.
     */
    public static void _1070_eSlideSelectTab(String projectId) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("fromPage", "p_project_qa");
        hashMap.put("fromModule", "m_title_bar");
        hashMap.put("toPage", "p_project_qa");
        hashMap.put("project_id", projectId);
        Statistics.onEvent("e_slide_select_tab", hashMap);
    }

    /**
     * Top-bar counterpart of _1070_eSlideSelectTab, with the same three route keys plus
     * project_id.
     */
    public static void _1071_eSlideSelectTab(String projectId) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("fromPage", "p_project_qa");
        hashMap.put("fromModule", "m_top_bar");
        hashMap.put("toPage", "p_project_qa");
        hashMap.put("project_id", projectId);
        Statistics.onEvent("e_slide_select_tab", hashMap);
    }

    /**
     * The only method in this class whose project_id is optional. When projectId is null or empty,
     * TextUtils.isEmpty is true and the key is left out, but the event still fires with its four
     * route keys. toPage is p_qa_home rather than a project page.
     */
    public static void _1081_eClickViewMore(String projectId) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("fromPage", "p_project_qa");
        hashMap.put("fromModule", "m_search_no_result");
        hashMap.put("fromItem", "i_view_more");
        hashMap.put("toPage", "p_qa_home");
        if (!TextUtils.isEmpty(projectId)) {
            hashMap.put("project_id", projectId);
        }
        Statistics.onEvent("e_click_view_more", hashMap);
    }

    /**
     * Route keys, fromItemIndex, project_id, question_id, click_position and tag_id are always
     * stored; click_type and query are added only when non-empty. tagId is stored as an Integer
     * even when it is 0, so a zero tag id cannot be told apart from a real one by the key's
     * presence.
     */
    public static void _1119_eClickQuestionCard(int fromItemIndex, String projectId, List<String> questionIds, String clickPosition, String clickType, int tagId, String query) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("fromPage", "p_project_qa");
        hashMap.put("fromModule", "m_qa_list");
        hashMap.put("fromItem", "i_question_card");
        hashMap.put("toPage", "p_qa_details");
        hashMap.put("fromItemIndex", fromItemIndex);
        hashMap.put("project_id", projectId);
        // The map holds a reference to the caller's List, not a copy, and a null list is stored as
        // a null value.
        hashMap.put("question_id", questionIds);
        hashMap.put("click_position", clickPosition);
        // Example: clickType "" and query "abc" give a map with query=abc and no click_type key at
        // all, which is different from a key mapped to an empty string.
        if (!TextUtils.isEmpty(clickType)) {
            hashMap.put("click_type", clickType);
        }
        hashMap.put("tag_id", tagId);
        if (!TextUtils.isEmpty(query)) {
            hashMap.put("query", query);
        }
        Statistics.onEvent("e_click_question_card", hashMap);
    }

    /**
     * Page views record only the two route keys, both p_project_qa, with no module or item. A
     * visit with a non-empty query differs from one without it only by whether the query key is
     * present.
     */
    public static void _3465_ePageView(String projectId, String query) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("fromPage", "p_project_qa");
        hashMap.put("toPage", "p_project_qa");
        hashMap.put("project_id", projectId);
        if (!TextUtils.isEmpty(query)) {
            hashMap.put("query", query);
        }
        Statistics.onEvent("e_page_view", hashMap);
    }

    /**
     * Third e_click_ask sender on this page, told apart by fromModule m_floating_window.
     */
    public static void _3732_eClickAsk(String projectId) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("fromPage", "p_project_qa");
        hashMap.put("fromModule", "m_floating_window");
        hashMap.put("fromItem", "i_ask");
        hashMap.put("toPage", "p_project_ask_someone");
        hashMap.put("project_id", projectId);
        Statistics.onEvent("e_click_ask", hashMap);
    }

    /**
     * _4573 and _4579 build identical maps and differ only in event name, e_module_exposure versus
     * e_module_exposure_delay. query is dropped when empty, matching _3465_ePageView.
     */
    public static void _4573_eModuleExposure(int fromItemIndex, List<String> questionIds, String projectId, String query) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("fromPage", "p_project_qa");
        hashMap.put("fromModule", "m_qa_list");
        hashMap.put("toPage", "p_project_qa");
        hashMap.put("fromItemIndex", fromItemIndex);
        hashMap.put("question_id", questionIds);
        hashMap.put("project_id", projectId);
        if (!TextUtils.isEmpty(query)) {
            hashMap.put("query", query);
        }
        Statistics.onEvent("e_module_exposure", hashMap);
    }

    public static void _4579_eModuleExposureDelay(int fromItemIndex, List<String> questionIds, String projectId, String query) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("fromPage", "p_project_qa");
        hashMap.put("fromModule", "m_qa_list");
        hashMap.put("toPage", "p_project_qa");
        hashMap.put("fromItemIndex", fromItemIndex);
        hashMap.put("question_id", questionIds);
        hashMap.put("project_id", projectId);
        if (!TextUtils.isEmpty(query)) {
            hashMap.put("query", query);
        }
        Statistics.onEvent("e_module_exposure_delay", hashMap);
    }

    /**
     * Carries no project_id, only the A/B test name and value, each stored as given even when null
     * or empty.
     */
    public static void _5702_ePageViewAbtest(String abtestName, String abtestValue) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("fromPage", "p_project_qa");
        hashMap.put("toPage", "p_project_qa");
        hashMap.put("abtest_name", abtestName);
        hashMap.put("abtest_value", abtestValue);
        Statistics.onEvent("e_page_view_abtest", hashMap);
    }

    /**
     * Adds tab_id as a String, whereas the tab-click methods send tag_id as an int. Both the key
     * names and the types differ, so the two are not interchangeable.
     */
    public static void _5704_eClickAsk(String projectId, String tabId) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("fromPage", "p_project_qa");
        hashMap.put("fromModule", "m_free_ask");
        hashMap.put("fromItem", "i_ask");
        hashMap.put("toPage", "p_project_ask_someone");
        hashMap.put("project_id", projectId);
        hashMap.put("tab_id", tabId);
        Statistics.onEvent("e_click_ask", hashMap);
    }

    /**
     * Takes the same three caller values as _5706_eClickAsk, but sends them under
     * e_click_adviser_card with toPage p_adviser_details.
     */
    public static void _5705_eClickAdviserCard(int fromItemIndex, String projectId, String adviserId) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("fromPage", "p_project_qa");
        hashMap.put("fromModule", "m_adviser");
        hashMap.put("fromItem", "i_adviser_card");
        hashMap.put("toPage", "p_adviser_details");
        hashMap.put("fromItemIndex", fromItemIndex);
        hashMap.put("project_id", projectId);
        hashMap.put("adviser_id", adviserId);
        Statistics.onEvent("e_click_adviser_card", hashMap);
    }

    /**
     * The only e_click_ask sender in this class whose toPage is p_project_ask_adviser; the others
     * all point to p_project_ask_someone.
     */
    public static void _5706_eClickAsk(int fromItemIndex, String projectId, String adviserId) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("fromPage", "p_project_qa");
        hashMap.put("fromModule", "m_adviser");
        hashMap.put("fromItem", "i_ask");
        hashMap.put("toPage", "p_project_ask_adviser");
        hashMap.put("fromItemIndex", fromItemIndex);
        hashMap.put("project_id", projectId);
        hashMap.put("adviser_id", adviserId);
        Statistics.onEvent("e_click_ask", hashMap);
    }

    /**
     * Shares fromModule m_bottom_floating_window with _5708_eClickServiceChatEntry. The
     * m_floating_window used by _3732_eClickAsk is a separate value.
     */
    public static void _5707_eClickAsk(String projectId) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("fromPage", "p_project_qa");
        hashMap.put("fromModule", "m_bottom_floating_window");
        hashMap.put("fromItem", "i_ask");
        hashMap.put("toPage", "p_project_ask_someone");
        hashMap.put("project_id", projectId);
        Statistics.onEvent("e_click_ask", hashMap);
    }

    /**
     * loginState is boxed under login_state with no range check, so any int the caller passes is
     * sent unchanged.
     */
    public static void _5708_eClickServiceChatEntry(String projectId, int loginState) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("fromPage", "p_project_qa");
        hashMap.put("fromModule", "m_bottom_floating_window");
        hashMap.put("fromItem", "i_service_chat_entry");
        hashMap.put("toPage", "p_online_service");
        hashMap.put("project_id", projectId);
        hashMap.put("login_state", loginState);
        Statistics.onEvent("e_click_service_chat_entry", hashMap);
    }

    /**
     * viewTime is boxed as given, with no unit conversion or range check, so a zero or negative
     * value is sent unchanged. query follows the same drop-if-empty rule as _3465_ePageView.
     */
    public static void _5766_ePageQuit(String projectId, int viewTime, String query) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("fromPage", "p_project_qa");
        hashMap.put("toPage", "p_project_qa");
        hashMap.put("project_id", projectId);
        hashMap.put("view_time", viewTime);
        if (!TextUtils.isEmpty(query)) {
            hashMap.put("query", query);
        }
        Statistics.onEvent("e_page_quit", hashMap);
    }
}
