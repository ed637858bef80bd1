/*
 * Records analytics events for the page "p_help_find_room". Each static method builds a new
 * HashMap with the page constant and item names, adds the caller's arguments, and passes it with
 * an event name to Statistics.onEvent, sharing no state between calls. The map holds the caller's
 * List objects themselves, not copies.
 */
package com.telroro.kanjiaestate.stats.generate;

import com.telroro.kanjiaestate.stats.Statistics;

import java.util.HashMap;
import java.util.List;

public final class Track_pHelpFindRoom {
    /**
     * No fromModule key is set here. abtest_name and abtest_value are copied in as two separate
     * Strings, and the Lists are stored as passed, null included.
     */
    public static void _2242_eClickLeavePhoneEntry(String op_type, String total_budget, List<String> district, List<String> other_requirement, int login_state, List<String> house_type, String abtest_name, String abtest_value) {
        HashMap<String, Object> props = new HashMap<>();
        props.put("fromPage", "p_help_find_room");
        props.put("fromItem", "i_leave_phone_entry");
        props.put("toPage", "p_help_find_room");
        props.put("op_type", op_type);
        props.put("total_budget", total_budget);
        props.put("district", district);
        props.put("other_requirement", other_requirement);
        props.put("login_state", login_state);
        props.put("house_type", house_type);
        props.put("abtest_name", abtest_name);
        props.put("abtest_value", abtest_value);
        Statistics.onEvent("e_click_leave_phone_entry", props);
    }

    /**
     * Confirm click from the budget edit window, recording only the total_budget String passed in.
     */
    public static void _3029_eClickConfirm(String total_budget) {
        HashMap<String, Object> props = new HashMap<>();
        props.put("fromPage", "p_help_find_room");
        props.put("fromModule", "m_edit_total_budget_windows");
        props.put("fromItem", "i_total_budget");
        props.put("toPage", "p_help_find_room");
        props.put("total_budget", total_budget);
        Statistics.onEvent("e_click_confirm", props);
    }

    /**
     * Its ten parameters are ordered differently from _2242: house_type comes before
     * other_requirement here. Because most are Strings or Lists of Strings, a swapped pair still
     * compiles. check_state is added and login_state is dropped.
     */
    public static void _3244_eClickConfirmLeavePhone(String op_type, String leave_phone_state, String order_id, String total_budget, List<String> district, List<String> house_type, List<String> other_requirement, String check_state, String abtest_name, String abtest_value) {
        HashMap<String, Object> props = new HashMap<>();
        props.put("fromPage", "p_help_find_room");
        props.put("fromItem", "i_confirm_leave_phone");
        props.put("toPage", "p_help_find_room");
        props.put("op_type", op_type);
        props.put("leave_phone_state", leave_phone_state);
        props.put("order_id", order_id);
        props.put("total_budget", total_budget);
        props.put("district", district);
        props.put("house_type", house_type);
        props.put("other_requirement", other_requirement);
        props.put("check_state", check_state);
        props.put("abtest_name", abtest_name);
        props.put("abtest_value", abtest_value);
        Statistics.onEvent("e_click_confirm_leave_phone", props);
    }
}
