/*
 * Builds click and page-lifecycle analytics events for the "p_project_ask_adviser" page and hands
 * each one to Statistics.onEvent. Each method creates its own HashMap<String,Object> and sets
 * fixed fromPage/toPage values, both "p_project_ask_adviser" in all twelve methods. It then puts
 * the caller's arguments under snake_case keys and sends the map under a fixed event name. All
 * twelve methods also record project_id and adviser_id. The class keeps no state between calls and
 * needs no call order; the caller decides when each event fires.
 */
package com.telroro.kanjiaestate.stats.generate;

import com.telroro.kanjiaestate.stats.Statistics;

import java.util.HashMap;
import java.util.List;

/**
 * Has no fields, so every method works only from its arguments and literals and no call can affect
 * another.
 */
public final class Track_pProjectAskAdviser {

    /**
     * fromModule comes from the caller here, unlike the input-entry, tab, guess and fold methods
     * that fix it, so this one event name can arrive tagged with different modules. loginState is
     * an int and is autoboxed to Integer when put into the map.
     */
    public static void _5744_eClickSubmitQuestion(String input_fromModule, String input_projectId, String input_adviserId,
        String input_query, int input_loginState)
    {
        // A new map per call means properties from one event never carry into the next; HashMap
        // does not keep insertion order, so the key order reaching onEvent is unspecified.
        HashMap<String,Object> properties = new HashMap<>();
        properties.put("fromPage", "p_project_ask_adviser");
        properties.put("fromModule", input_fromModule);
        properties.put("fromItem", "i_submit_question");
        properties.put("toPage", "p_project_ask_adviser");
        properties.put("project_id", input_projectId);
        properties.put("adviser_id", input_adviserId);
        // The query string is stored as given; HashMap accepts null values, so a null query yields
        // a present key mapped to null rather than an absent key.
        properties.put("query", input_query);
        properties.put("login_state", input_loginState);
        // The same event name is sent by the ask-someone page, so only fromPage (and the
        // adviser_id key) separates the two pages' submit events.
        Statistics.onEvent("e_click_submit_question", properties);
    }
    public static void _5745_eClickLeavePhoneEntry(String input_fromModule, String input_projectId, String input_adviserId,
        String input_opType, int input_loginState)
    {
        HashMap<String,Object> properties = new HashMap<>();
        properties.put("fromPage", "p_project_ask_adviser");
        properties.put("fromModule", input_fromModule);
        // fromItem repeats "i_submit_question", so within this page the event name and op_type are
        // what set this event apart from _5744_eClickSubmitQuestion.
        properties.put("fromItem", "i_submit_question");
        properties.put("toPage", "p_project_ask_adviser");
        properties.put("project_id", input_projectId);
        properties.put("adviser_id", input_adviserId);
        properties.put("op_type", input_opType);
        properties.put("login_state", input_loginState);
        Statistics.onEvent("e_click_leave_phone_entry", properties);
    }
    /**
     * Unlike the entry event it sends no login_state but adds order_id and leave_phone_state, both
     * passed through unchanged as strings.
     */
    public static void _5746_eClickConfirmLeavePhone(String input_fromModule, String input_projectId, String input_adviserId,
        String input_opType, String input_orderId, String input_leavePhoneState)
    {
        HashMap<String,Object> properties = new HashMap<>();
        properties.put("fromPage", "p_project_ask_adviser");
        properties.put("fromModule", input_fromModule);
        properties.put("fromItem", "i_submit_question");
        properties.put("toPage", "p_project_ask_adviser");
        properties.put("project_id", input_projectId);
        properties.put("adviser_id", input_adviserId);
        properties.put("op_type", input_opType);
        properties.put("order_id", input_orderId);
        properties.put("leave_phone_state", input_leavePhoneState);
        Statistics.onEvent("e_click_confirm_leave_phone", properties);
    }
    /**
     * Module and item are fixed literals, so the caller supplies only the two ids.
     */
    public static void _5747_eClickInputEntry(String input_projectId, String input_adviserId)
    {
        HashMap<String,Object> properties = new HashMap<>();
        properties.put("fromPage", "p_project_ask_adviser");
        properties.put("fromModule", "m_input_question");
        properties.put("fromItem", "i_input_entry");
        properties.put("toPage", "p_project_ask_adviser");
        properties.put("project_id", input_projectId);
        properties.put("adviser_id", input_adviserId);
        Statistics.onEvent("e_click_input_entry", properties);
    }
    /**
     * Both ints are boxed; for example a call with (2, "p1", "a1", 7) yields fromItemIndex=2 and
     * tag_id=7 next to the fixed m_recommend_question and i_select_tab values.
     */
    public static void _5748_eClickSelectTab(int input_fromItemIndex, String input_projectId, String input_adviserId,
        int input_tagId)
    {
        HashMap<String,Object> properties = new HashMap<>();
        properties.put("fromPage", "p_project_ask_adviser");
        properties.put("fromModule", "m_recommend_question");
        properties.put("fromItem", "i_select_tab");
        properties.put("toPage", "p_project_ask_adviser");
        properties.put("fromItemIndex", input_fromItemIndex);
        properties.put("project_id", input_projectId);
        properties.put("adviser_id", input_adviserId);
        properties.put("tag_id", input_tagId);
        Statistics.onEvent("e_click_select_tab", properties);
    }
    public static void _5749_eClickGuessQuestion(int input_fromItemIndex, String input_projectId, String input_adviserId,
        List<String> input_questionId, String input_query)
    {
        HashMap<String,Object> properties = new HashMap<>();
        properties.put("fromPage", "p_project_ask_adviser");
        properties.put("fromModule", "m_guess_list");
        properties.put("fromItem", "i_guess_question");
        properties.put("toPage", "p_project_ask_adviser");
        properties.put("fromItemIndex", input_fromItemIndex);
        properties.put("project_id", input_projectId);
        properties.put("adviser_id", input_adviserId);
        // HashMap.put stores the caller's list reference itself, not a copy of its elements.
        properties.put("question_id", input_questionId);
        properties.put("query", input_query);
        Statistics.onEvent("e_click_guess_question", properties);
    }
    public static void _5750_eClickClose(String input_projectId, String input_adviserId)
    {
        HashMap<String,Object> properties = new HashMap<>();
        properties.put("fromPage", "p_project_ask_adviser");
        // Shares module m_guess_list with the guess-question click, so fromItem "i_close" and the
        // event name are what distinguish the two.
        properties.put("fromModule", "m_guess_list");
        properties.put("fromItem", "i_close");
        properties.put("toPage", "p_project_ask_adviser");
        properties.put("project_id", input_projectId);
        properties.put("adviser_id", input_adviserId);
        Statistics.onEvent("e_click_close", properties);
    }
    public static void _5751_eClickKeyboardConfirm(String input_projectId, String input_adviserId, String input_query)
    {
        HashMap<String,Object> properties = new HashMap<>();
        // No fromModule key is put, so this map lacks that key entirely instead of holding a null
        // for it.
        properties.put("fromPage", "p_project_ask_adviser");
        properties.put("fromItem", "i_keyboard_confirm");
        properties.put("toPage", "p_project_ask_adviser");
        properties.put("project_id", input_projectId);
        properties.put("adviser_id", input_adviserId);
        properties.put("query", input_query);
        Statistics.onEvent("e_click_keyboard_confirm", properties);
    }
    public static void _5752_eClickUnfold(String input_projectId, String input_adviserId)
    {
        HashMap<String,Object> properties = new HashMap<>();
        properties.put("fromPage", "p_project_ask_adviser");
        properties.put("fromModule", "m_adviser_introduction");
        // Unfold and fold use the same module and differ only in fromItem and event name.
        properties.put("fromItem", "i_unfold");
        properties.put("toPage", "p_project_ask_adviser");
        properties.put("project_id", input_projectId);
        properties.put("adviser_id", input_adviserId);
        Statistics.onEvent("e_click_unfold", properties);
    }
    public static void _5753_eClickFold(String input_projectId, String input_adviserId)
    {
        HashMap<String,Object> properties = new HashMap<>();
        properties.put("fromPage", "p_project_ask_adviser");
        properties.put("fromModule", "m_adviser_introduction");
        properties.put("fromItem", "i_fold");
        properties.put("toPage", "p_project_ask_adviser");
        properties.put("project_id", input_projectId);
        properties.put("adviser_id", input_adviserId);
        Statistics.onEvent("e_click_fold", properties);
    }
    public static void _5771_ePageView(String input_projectId, String input_adviserId)
    {
        HashMap<String,Object> properties = new HashMap<>();
        // Page view and quit put neither fromModule nor fromItem; the page pair and the two ids
        // are the whole payload, plus view_time on quit.
        properties.put("fromPage", "p_project_ask_adviser");
        properties.put("toPage", "p_project_ask_adviser");
        properties.put("project_id", input_projectId);
        properties.put("adviser_id", input_adviserId);
        Statistics.onEvent("e_page_view", properties);
    }
    public static void _5772_ePageQuit(String input_projectId, String input_adviserId, int input_viewTime)
    {
        HashMap<String,Object> properties = new HashMap<>();
        properties.put("fromPage", "p_project_ask_adviser");
        properties.put("toPage", "p_project_ask_adviser");
        properties.put("project_id", input_projectId);
        properties.put("adviser_id", input_adviserId);
        // view_time is the caller's int passed through with no conversion, so its unit is whatever
        // the caller measured.
        properties.put("view_time", input_viewTime);
        Statistics.onEvent("e_page_quit", properties);
    }
}
