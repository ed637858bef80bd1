/*
 * Builds analytics events for the "p_project_ask_someone" page, with the same event names and
 * fixed module and item values as the ask-adviser tracker but never an adviser_id key. Each of the
 * ten methods fills a fresh HashMap with fromPage and toPage both set to "p_project_ask_someone",
 * adds the caller's values, and passes it to Statistics.onEvent. Parameter order often differs
 * from the adviser counterparts even where the keys match, so callers must follow each signature
 * here rather than the other class's.
 */
package com.telroro.kanjiaestate.stats.generate;

import com.telroro.kanjiaestate.stats.Statistics;

import java.util.HashMap;
import java.util.List;

public final class Track_pProjectAskSomeone {

    /**
     * loginState comes before query here, the reverse of the adviser version; projectId and query
     * are both String, so swapping them compiles and puts each under the wrong key.
     */
    public static void _5736_eClickSubmitQuestion(String input_fromModule, String input_projectId, int input_loginState,
        String input_query)
    {
        // Each call builds its own map, so no property set here is seen by a later event.
        HashMap<String,Object> properties = new HashMap<>();
        properties.put("fromPage", "p_project_ask_someone");
        properties.put("fromModule", input_fromModule);
        properties.put("fromItem", "i_submit_question");
        properties.put("toPage", "p_project_ask_someone");
        properties.put("project_id", input_projectId);
        properties.put("login_state", input_loginState);
        properties.put("query", input_query);
        Statistics.onEvent("e_click_submit_question", properties);
    }
    public static void _5737_eClickLeavePhoneEntry(String input_fromModule, String input_projectId, String input_opType,
        int input_loginState)
    {
        HashMap<String,Object> properties = new HashMap<>();
        properties.put("fromPage", "p_project_ask_someone");
        properties.put("fromModule", input_fromModule);
        // fromItem repeats "i_submit_question", leaving the event name and op_type to separate
        // this from the submit event.
        properties.put("fromItem", "i_submit_question");
        properties.put("toPage", "p_project_ask_someone");
        properties.put("project_id", input_projectId);
        properties.put("op_type", input_opType);
        properties.put("login_state", input_loginState);
        Statistics.onEvent("e_click_leave_phone_entry", properties);
    }
    /**
     * leavePhoneState precedes orderId here, the opposite of the adviser page's confirm method;
     * both are String, so a swapped call compiles unnoticed.
     */
    public static void _5738_eClickConfirmLeavePhone(String input_fromModule, String input_projectId, String input_opType,
        String input_leavePhoneState, String input_orderId)
    {
        HashMap<String,Object> properties = new HashMap<>();
        properties.put("fromPage", "p_project_ask_someone");
        properties.put("fromModule", input_fromModule);
        properties.put("fromItem", "i_submit_question");
        properties.put("toPage", "p_project_ask_someone");
        properties.put("project_id", input_projectId);
        properties.put("op_type", input_opType);
        properties.put("leave_phone_state", input_leavePhoneState);
        properties.put("order_id", input_orderId);
        Statistics.onEvent("e_click_confirm_leave_phone", properties);
    }
    /**
     * Module and item are fixed, so only project_id varies between calls.
     */
    public static void _5739_eClickInputEntry(String input_projectId)
    {
        HashMap<String,Object> properties = new HashMap<>();
        properties.put("fromPage", "p_project_ask_someone");
        properties.put("fromModule", "m_input_question");
        properties.put("fromItem", "i_input_entry");
        properties.put("toPage", "p_project_ask_someone");
        properties.put("project_id", input_projectId);
        Statistics.onEvent("e_click_input_entry", properties);
    }
    /**
     * The two ints are adjacent; a call (3, 12, "p9") gives fromItemIndex=3 and tag_id=12, and
     * swapping them would compile silently.
     */
    public static void _5740_eClickSelectTab(int input_fromItemIndex, int input_tagId, String input_projectId)
    {
        HashMap<String,Object> properties = new HashMap<>();
        properties.put("fromPage", "p_project_ask_someone");
        properties.put("fromModule", "m_recommend_question");
        properties.put("fromItem", "i_select_tab");
        properties.put("toPage", "p_project_ask_someone");
        properties.put("fromItemIndex", input_fromItemIndex);
        properties.put("tag_id", input_tagId);
        properties.put("project_id", input_projectId);
        Statistics.onEvent("e_click_select_tab", properties);
    }
    /**
     * query precedes the question-id list here; the list is stored by reference in the map.
     */
    public static void _5741_eClickGuessQuestion(int input_fromItemIndex, String input_projectId, String input_query,
        List<String> input_questionId)
    {
        HashMap<String,Object> properties = new HashMap<>();
        properties.put("fromPage", "p_project_ask_someone");
        properties.put("fromModule", "m_guess_list");
        properties.put("fromItem", "i_guess_question");
        properties.put("toPage", "p_project_ask_someone");
        properties.put("fromItemIndex", input_fromItemIndex);
        properties.put("project_id", input_projectId);
        properties.put("query", input_query);
        properties.put("question_id", input_questionId);
        Statistics.onEvent("e_click_guess_question", properties);
    }
    public static void _5742_eClickClose(String input_projectId)
    {
        HashMap<String,Object> properties = new HashMap<>();
        properties.put("fromPage", "p_project_ask_someone");
        // Shares module m_guess_list with the guess-question click, so fromItem "i_close"
        // distinguishes them.
        properties.put("fromModule", "m_guess_list");
        properties.put("fromItem", "i_close");
        properties.put("toPage", "p_project_ask_someone");
        properties.put("project_id", input_projectId);
        Statistics.onEvent("e_click_close", properties);
    }
    public static void _5743_eClickKeyboardConfirm(String input_projectId, String input_query)
    {
        HashMap<String,Object> properties = new HashMap<>();
        properties.put("fromPage", "p_project_ask_someone");
        // No fromModule key is put, so this event's map has no such key at all.
        properties.put("fromItem", "i_keyboard_confirm");
        properties.put("toPage", "p_project_ask_someone");
        properties.put("project_id", input_projectId);
        properties.put("query", input_query);
        Statistics.onEvent("e_click_keyboard_confirm", properties);
    }
    /**
     * Carries only the page pair and project_id; no module or item keys.
     */
    public static void _5769_ePageView(String input_projectId)
    {
        HashMap<String,Object> properties = new HashMap<>();
        properties.put("fromPage", "p_project_ask_someone");
        properties.put("toPage", "p_project_ask_someone");
        properties.put("project_id", input_projectId);
        Statistics.onEvent("e_page_view", properties);
    }
    public static void _5770_ePageQuit(String input_projectId, int input_viewTime)
    {
        HashMap<String,Object> properties = new HashMap<>();
        properties.put("fromPage", "p_project_ask_someone");
        properties.put("toPage", "p_project_ask_someone");
        properties.put("project_id", input_projectId);
        // view_time is passed through as the caller's int without conversion.
        properties.put("view_time", input_viewTime);
        Statistics.onEvent("e_page_quit", properties);
    }
}
