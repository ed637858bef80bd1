/*
 * Records analytics events for the page "p_day_house_resource". Each static method builds a new
 * HashMap of properties, fills in the fixed page, module and item keys for one control, adds the
 * caller's arguments under matching keys, and passes the map with an event name to
 * Statistics.onEvent. The class has no fields, so the methods share no state, need no call order,
 * and each map belongs to a single call. Several methods send the same event name, for example
 * "e_click_leave_phone_entry" from four card modules. Those methods differ only in their
 * fromModule and fromItem values, so calling the wrong one still compiles but records the click
 * under another control.
 */
package com.telroro.kanjiaestate.stats.generate;

import com.telroro.kanjiaestate.stats.Statistics;

import java.util.HashMap;

/**
 * Final and made only of static methods, so callers reach every event through the class name and
 * no subclass can add or change one.
 */
public final class Track_pDayHouseResource {
    /**
     * Sends "e_page_view" with fromPage and toPage both set to this page and no module, item or
     * caller data, so the event carries only the page identity.
     */
    public static void _6086_ePageView() {
        HashMap<String, Object> props = new HashMap<>();
        props.put("fromPage", "p_day_house_resource");
        props.put("toPage", "p_day_house_resource");
        // Called last so the map is complete when handed over; HashMap keeps no insertion order,
        // so the order of the put calls above does not shape the map.
        Statistics.onEvent("e_page_view", props);
    }

    /**
     * Uses the same two page keys as the view event plus view_time, which is autoboxed to an
     * Integer because the map holds Object values; no range check is made, so zero or negative
     * values are sent as given.
     */
    public static void _6087_ePageQuit(int view_time) {
        HashMap<String, Object> props = new HashMap<>();
        props.put("fromPage", "p_day_house_resource");
        props.put("toPage", "p_day_house_resource");
        props.put("view_time", view_time);
        Statistics.onEvent("e_page_quit", props);
    }

    /**
     * Title-bar tab click. fromItemIndex, tab_id and login_state are copied unchanged. toPage
     * repeats fromPage, as it does for every event here except the project card and view-more
     * clicks.
     */
    public static void _6088_eClickSelectTab(int fromItemIndex, String tab_id, int login_state) {
        HashMap<String, Object> props = new HashMap<>();
        props.put("fromPage", "p_day_house_resource");
        props.put("fromModule", "m_title_bar");
        props.put("fromItem", "i_select_tab");
        props.put("toPage", "p_day_house_resource");
        props.put("fromItemIndex", fromItemIndex);
        props.put("tab_id", tab_id);
        props.put("login_state", login_state);
        Statistics.onEvent("e_click_select_tab", props);
    }

    /**
     * Leave-phone entry click on the project dynamic card under item "i_get_project_dynamic". The
     * presale permit card method _6093 sends the same item and event name with the same parameter
     * list, so fromModule is the only field that tells the two apart.
     */
    public static void _6089_eClickLeavePhoneEntry(int fromItemIndex, int comment_card_id, String project_id, String tab_id, int login_state, String op_type) {
        HashMap<String, Object> props = new HashMap<>();
        props.put("fromPage", "p_day_house_resource");
        props.put("fromModule", "m_project_dynamic_card");
        props.put("fromItem", "i_get_project_dynamic");
        props.put("toPage", "p_day_house_resource");
        props.put("fromItemIndex", fromItemIndex);
        props.put("comment_card_id", comment_card_id);
        props.put("project_id", project_id);
        props.put("tab_id", tab_id);
        props.put("login_state", login_state);
        props.put("op_type", op_type);
        Statistics.onEvent("e_click_leave_phone_entry", props);
    }

    /**
     * Confirm counterpart of _6089, with the same module and item, adding leave_phone_state and
     * order_id and dropping login_state. Its String parameters run leave_phone_state then op_type,
     * the reverse of _6094, _6100, _6104, _6107 and _6109. Because both are Strings, a swapped
     * call compiles and stores each value under the other key.
     */
    public static void _6090_eClickConfirmLeavePhone(int fromItemIndex, int comment_card_id, String project_id, String tab_id, String leave_phone_state, String op_type, String order_id) {
        HashMap<String, Object> props = new HashMap<>();
        props.put("fromPage", "p_day_house_resource");
        props.put("fromModule", "m_project_dynamic_card");
        props.put("fromItem", "i_get_project_dynamic");
        props.put("toPage", "p_day_house_resource");
        props.put("fromItemIndex", fromItemIndex);
        props.put("comment_card_id", comment_card_id);
        props.put("project_id", project_id);
        props.put("tab_id", tab_id);
        props.put("leave_phone_state", leave_phone_state);
        props.put("op_type", op_type);
        props.put("order_id", order_id);
        Statistics.onEvent("e_click_confirm_leave_phone", props);
    }

    /**
     * Project card click in the dynamic card module; toPage is "p_project_details" and no
     * login_state or op_type is sent. _6095, _6101 and _6105 send the same event name from three
     * other modules with the same four arguments.
     */
    public static void _6091_eClickProjectCard(int fromItemIndex, int comment_card_id, String project_id, String tab_id) {
        HashMap<String, Object> props = new HashMap<>();
        props.put("fromPage", "p_day_house_resource");
        props.put("fromModule", "m_project_dynamic_card");
        props.put("fromItem", "i_project_card");
        props.put("toPage", "p_project_details");
        props.put("fromItemIndex", fromItemIndex);
        props.put("comment_card_id", comment_card_id);
        props.put("project_id", project_id);
        props.put("tab_id", tab_id);
        Statistics.onEvent("e_click_project_card", props);
    }

    /**
     * View-more click in the dynamic card module, with toPage "p_project_dynamic_details". _6102
     * sends the same event name from the special room card but sets toPage to
     * "p_project_special_room_list", so the target page depends on which method is called, not on
     * any argument.
     */
    public static void _6092_eClickViewMore(int fromItemIndex, int comment_card_id, String project_id, String tab_id) {
        HashMap<String, Object> props = new HashMap<>();
        props.put("fromPage", "p_day_house_resource");
        props.put("fromModule", "m_project_dynamic_card");
        props.put("fromItem", "i_view_more");
        props.put("toPage", "p_project_dynamic_details");
        props.put("fromItemIndex", fromItemIndex);
        props.put("comment_card_id", comment_card_id);
        props.put("project_id", project_id);
        props.put("tab_id", tab_id);
        Statistics.onEvent("e_click_view_more", props);
    }

    /**
     * Presale permit card version of _6089, with identical arguments and item; only fromModule
     * changes, to "m_presale_permit_card".
     */
    public static void _6093_eClickLeavePhoneEntry(int fromItemIndex, int comment_card_id, String project_id, String tab_id, int login_state, String op_type) {
        HashMap<String, Object> props = new HashMap<>();
        props.put("fromPage", "p_day_house_resource");
        props.put("fromModule", "m_presale_permit_card");
        props.put("fromItem", "i_get_project_dynamic");
        props.put("toPage", "p_day_house_resource");
        props.put("fromItemIndex", fromItemIndex);
        props.put("comment_card_id", comment_card_id);
        props.put("project_id", project_id);
        props.put("tab_id", tab_id);
        props.put("login_state", login_state);
        props.put("op_type", op_type);
        Statistics.onEvent("e_click_leave_phone_entry", props);
    }

    /**
     * Confirm counterpart of _6093. It takes op_type before leave_phone_state, so a call copied
     * from _6090 must have those two String arguments reordered.
     */
    public static void _6094_eClickConfirmLeavePhone(int fromItemIndex, int comment_card_id, String project_id, String tab_id, String op_type, String leave_phone_state, String order_id) {
        HashMap<String, Object> props = new HashMap<>();
        props.put("fromPage", "p_day_house_resource");
        props.put("fromModule", "m_presale_permit_card");
        props.put("fromItem", "i_get_project_dynamic");
        props.put("toPage", "p_day_house_resource");
        props.put("fromItemIndex", fromItemIndex);
        props.put("comment_card_id", comment_card_id);
        props.put("project_id", project_id);
        props.put("tab_id", tab_id);
        props.put("op_type", op_type);
        props.put("leave_phone_state", leave_phone_state);
        props.put("order_id", order_id);
        Statistics.onEvent("e_click_confirm_leave_phone", props);
    }

    /**
     * Project card click from the presale permit card; toPage is set to "p_project_details" like
     * the other project card methods.
     */
    public static void _6095_eClickProjectCard(int fromItemIndex, int comment_card_id, String project_id, String tab_id) {
        HashMap<String, Object> props = new HashMap<>();
        props.put("fromPage", "p_day_house_resource");
        props.put("fromModule", "m_presale_permit_card");
        props.put("fromItem", "i_project_card");
        props.put("toPage", "p_project_details");
        props.put("fromItemIndex", fromItemIndex);
        props.put("comment_card_id", comment_card_id);
        props.put("project_id", project_id);
        props.put("tab_id", tab_id);
        Statistics.onEvent("e_click_project_card", props);
    }

    /**
     * Unfold here and fold in _6097 are separate events with separate items and the same four
     * arguments, both keeping toPage on this page. The direction is recorded only by which method
     * is called, not by any argument value.
     */
    public static void _6096_eClickUnfold(int fromItemIndex, int comment_card_id, String project_id, String tab_id) {
        HashMap<String, Object> props = new HashMap<>();
        props.put("fromPage", "p_day_house_resource");
        props.put("fromModule", "m_presale_permit_card");
        props.put("fromItem", "i_unfold");
        props.put("toPage", "p_day_house_resource");
        props.put("fromItemIndex", fromItemIndex);
        props.put("comment_card_id", comment_card_id);
        props.put("project_id", project_id);
        props.put("tab_id", tab_id);
        Statistics.onEvent("e_click_unfold", props);
    }

    /**
     * Mirror of _6096, differing only in item "i_fold" and event "e_click_fold".
     */
    public static void _6097_eClickFold(int fromItemIndex, int comment_card_id, String project_id, String tab_id) {
        HashMap<String, Object> props = new HashMap<>();
        props.put("fromPage", "p_day_house_resource");
        props.put("fromModule", "m_presale_permit_card");
        props.put("fromItem", "i_fold");
        props.put("toPage", "p_day_house_resource");
        props.put("fromItemIndex", fromItemIndex);
        props.put("comment_card_id", comment_card_id);
        props.put("project_id", project_id);
        props.put("tab_id", tab_id);
        Statistics.onEvent("e_click_fold", props);
    }

    /**
     * Leave-phone entry from the special room card's "i_special_price_notice" item. Its last two
     * parameters are op_type then login_state, the reverse of _6089 and _6093; since one is a
     * String and the other an int, a swapped call fails to compile.
     */
    public static void _6099_eClickLeavePhoneEntry(int fromItemIndex, int comment_card_id, String project_id, String tab_id, String op_type, int login_state) {
        HashMap<String, Object> props = new HashMap<>();
        props.put("fromPage", "p_day_house_resource");
        props.put("fromModule", "m_special_room_card");
        props.put("fromItem", "i_special_price_notice");
        props.put("toPage", "p_day_house_resource");
        props.put("fromItemIndex", fromItemIndex);
        props.put("comment_card_id", comment_card_id);
        props.put("project_id", project_id);
        props.put("tab_id", tab_id);
        props.put("op_type", op_type);
        props.put("login_state", login_state);
        Statistics.onEvent("e_click_leave_phone_entry", props);
    }

    /**
     * Confirm counterpart of _6099, with the same module and item, adding leave_phone_state and
     * order_id and dropping login_state.
     */
    public static void _6100_eClickConfirmLeavePhone(int fromItemIndex, int comment_card_id, String project_id, String tab_id, String op_type, String leave_phone_state, String order_id) {
        HashMap<String, Object> props = new HashMap<>();
        props.put("fromPage", "p_day_house_resource");
        props.put("fromModule", "m_special_room_card");
        props.put("fromItem", "i_special_price_notice");
        props.put("toPage", "p_day_house_resource");
        props.put("fromItemIndex", fromItemIndex);
        props.put("comment_card_id", comment_card_id);
        props.put("project_id", project_id);
        props.put("tab_id", tab_id);
        props.put("op_type", op_type);
        props.put("leave_phone_state", leave_phone_state);
        props.put("order_id", order_id);
        Statistics.onEvent("e_click_confirm_leave_phone", props);
    }

    /**
     * Project card click from the special room card, with the same keys and toPage as _6091.
     */
    public static void _6101_eClickProjectCard(int fromItemIndex, int comment_card_id, String project_id, String tab_id) {
        HashMap<String, Object> props = new HashMap<>();
        props.put("fromPage", "p_day_house_resource");
        props.put("fromModule", "m_special_room_card");
        props.put("fromItem", "i_project_card");
        props.put("toPage", "p_project_details");
        props.put("fromItemIndex", fromItemIndex);
        props.put("comment_card_id", comment_card_id);
        props.put("project_id", project_id);
        props.put("tab_id", tab_id);
        Statistics.onEvent("e_click_project_card", props);
    }

    /**
     * View-more click on the special room card; only fromModule and toPage differ from _6092.
     */
    public static void _6102_eClickViewMore(int fromItemIndex, int comment_card_id, String project_id, String tab_id) {
        HashMap<String, Object> props = new HashMap<>();
        props.put("fromPage", "p_day_house_resource");
        props.put("fromModule", "m_special_room_card");
        props.put("fromItem", "i_view_more");
        props.put("toPage", "p_project_special_room_list");
        props.put("fromItemIndex", fromItemIndex);
        props.put("comment_card_id", comment_card_id);
        props.put("project_id", project_id);
        props.put("tab_id", tab_id);
        Statistics.onEvent("e_click_view_more", props);
    }

    /**
     * Leave-phone entry from the special room card's "i_bargain_price" item, extending _6099's
     * arguments with one room's details. position is an int. special_room_id, room_number,
     * special_price and original_price are Strings stored as given, so prices are neither parsed
     * nor compared here. With four room-detail Strings in a row, a swapped pair compiles silently.
     */
    public static void _6103_eClickLeavePhoneEntry(int fromItemIndex, int comment_card_id, String project_id, String tab_id, String op_type, int login_state, int position, String special_room_id, String room_number, String special_price, String original_price) {
        HashMap<String, Object> props = new HashMap<>();
        props.put("fromPage", "p_day_house_resource");
        props.put("fromModule", "m_special_room_card");
        props.put("fromItem", "i_bargain_price");
        props.put("toPage", "p_day_house_resource");
        props.put("fromItemIndex", fromItemIndex);
        props.put("comment_card_id", comment_card_id);
        props.put("project_id", project_id);
        props.put("tab_id", tab_id);
        props.put("op_type", op_type);
        props.put("login_state", login_state);
        props.put("position", position);
        props.put("special_room_id", special_room_id);
        props.put("room_number", room_number);
        props.put("special_price", special_price);
        props.put("original_price", original_price);
        Statistics.onEvent("e_click_leave_phone_entry", props);
    }

    /**
     * Confirm counterpart of _6103, sending the same room details plus leave_phone_state and
     * order_id, without login_state. The map ends with four fixed keys and twelve caller values,
     * sixteen entries, against fifteen for _6103, the largest map in this class.
     */
    public static void _6104_eClickConfirmLeavePhone(int fromItemIndex, int comment_card_id, String project_id, String tab_id, String op_type, String leave_phone_state, String order_id, int position, String special_room_id, String room_number, String special_price, String original_price) {
        HashMap<String, Object> props = new HashMap<>();
        props.put("fromPage", "p_day_house_resource");
        props.put("fromModule", "m_special_room_card");
        props.put("fromItem", "i_bargain_price");
        props.put("toPage", "p_day_house_resource");
        props.put("fromItemIndex", fromItemIndex);
        props.put("comment_card_id", comment_card_id);
        props.put("project_id", project_id);
        props.put("tab_id", tab_id);
        props.put("op_type", op_type);
        props.put("leave_phone_state", leave_phone_state);
        props.put("order_id", order_id);
        props.put("position", position);
        props.put("special_room_id", special_room_id);
        props.put("room_number", room_number);
        props.put("special_price", special_price);
        props.put("original_price", original_price);
        Statistics.onEvent("e_click_confirm_leave_phone", props);
    }

    /**
     * Project card click from the discount card. It is the only discount-card method with a fixed
     * module whose toPage leaves this page.
     */
    public static void _6105_eClickProjectCard(int fromItemIndex, int comment_card_id, String project_id, String tab_id) {
        HashMap<String, Object> props = new HashMap<>();
        props.put("fromPage", "p_day_house_resource");
        props.put("fromModule", "m_discount_card");
        props.put("fromItem", "i_project_card");
        props.put("toPage", "p_project_details");
        props.put("fromItemIndex", fromItemIndex);
        props.put("comment_card_id", comment_card_id);
        props.put("project_id", project_id);
        props.put("tab_id", tab_id);
        Statistics.onEvent("e_click_project_card", props);
    }

    /**
     * The discount card has two leave-phone entry points: "i_discount_notice" here and
     * "i_get_discount" in _6108. They have identical arguments and event names, so fromItem is the
     * only difference in the recorded data.
     */
    public static void _6106_eClickLeavePhoneEntry(int fromItemIndex, int comment_card_id, String project_id, String tab_id, String op_type, int login_state) {
        HashMap<String, Object> props = new HashMap<>();
        props.put("fromPage", "p_day_house_resource");
        props.put("fromModule", "m_discount_card");
        props.put("fromItem", "i_discount_notice");
        props.put("toPage", "p_day_house_resource");
        props.put("fromItemIndex", fromItemIndex);
        props.put("comment_card_id", comment_card_id);
        props.put("project_id", project_id);
        props.put("tab_id", tab_id);
        props.put("op_type", op_type);
        props.put("login_state", login_state);
        Statistics.onEvent("e_click_leave_phone_entry", props);
    }

    /**
     * Confirm counterpart of _6106, with the same module and item as that method; it adds
     * leave_phone_state and order_id and drops login_state.
     */
    public static void _6107_eClickConfirmLeavePhone(int fromItemIndex, int comment_card_id, String project_id, String tab_id, String op_type, String leave_phone_state, String order_id) {
        HashMap<String, Object> props = new HashMap<>();
        props.put("fromPage", "p_day_house_resource");
        props.put("fromModule", "m_discount_card");
        props.put("fromItem", "i_discount_notice");
        props.put("toPage", "p_day_house_resource");
        props.put("fromItemIndex", fromItemIndex);
        props.put("comment_card_id", comment_card_id);
        props.put("project_id", project_id);
        props.put("tab_id", tab_id);
        props.put("op_type", op_type);
        props.put("leave_phone_state", leave_phone_state);
        props.put("order_id", order_id);
        Statistics.onEvent("e_click_confirm_leave_phone", props);
    }

    /**
     * Second discount-card entry point, identical to _6106 except for fromItem "i_get_discount".
     */
    public static void _6108_eClickLeavePhoneEntry(int fromItemIndex, int comment_card_id, String project_id, String tab_id, String op_type, int login_state) {
        HashMap<String, Object> props = new HashMap<>();
        props.put("fromPage", "p_day_house_resource");
        props.put("fromModule", "m_discount_card");
        props.put("fromItem", "i_get_discount");
        props.put("toPage", "p_day_house_resource");
        props.put("fromItemIndex", fromItemIndex);
        props.put("comment_card_id", comment_card_id);
        props.put("project_id", project_id);
        props.put("tab_id", tab_id);
        props.put("op_type", op_type);
        props.put("login_state", login_state);
        Statistics.onEvent("e_click_leave_phone_entry", props);
    }

    /**
     * Confirm counterpart of _6108, matching _6107 except for fromItem.
     */
    public static void _6109_eClickConfirmLeavePhone(int fromItemIndex, int comment_card_id, String project_id, String tab_id, String op_type, String leave_phone_state, String order_id) {
        HashMap<String, Object> props = new HashMap<>();
        props.put("fromPage", "p_day_house_resource");
        props.put("fromModule", "m_discount_card");
        props.put("fromItem", "i_get_discount");
        props.put("toPage", "p_day_house_resource");
        props.put("fromItemIndex", fromItemIndex);
        props.put("comment_card_id", comment_card_id);
        props.put("project_id", project_id);
        props.put("tab_id", tab_id);
        props.put("op_type", op_type);
        props.put("leave_phone_state", leave_phone_state);
        props.put("order_id", order_id);
        Statistics.onEvent("e_click_confirm_leave_phone", props);
    }

    /**
     * Exposure event whose fromModule comes from the caller instead of a constant, so one method
     * serves any card module. No fromItem key is added. A null fromModule is stored as a null
     * value, since HashMap accepts null values.
     */
    public static void _6187_eModuleExposure(String fromModule, int fromItemIndex, int comment_card_id, String project_id, String tab_id) {
        HashMap<String, Object> props = new HashMap<>();
        props.put("fromPage", "p_day_house_resource");
        props.put("fromModule", fromModule);
        props.put("toPage", "p_day_house_resource");
        props.put("fromItemIndex", fromItemIndex);
        props.put("comment_card_id", comment_card_id);
        props.put("project_id", project_id);
        props.put("tab_id", tab_id);
        Statistics.onEvent("e_module_exposure", props);
    }

    /**
     * Same keys and arguments as _6187 under the event name "e_module_exposure_delay". The method
     * does no timing itself, so the caller decides when each of the two is sent.
     */
    public static void _6188_eModuleExposureDelay(String fromModule, int fromItemIndex, int comment_card_id, String project_id, String tab_id) {
        HashMap<String, Object> props = new HashMap<>();
        props.put("fromPage", "p_day_house_resource");
        props.put("fromModule", fromModule);
        props.put("toPage", "p_day_house_resource");
        props.put("fromItemIndex", fromItemIndex);
        props.put("comment_card_id", comment_card_id);
        props.put("project_id", project_id);
        props.put("tab_id", tab_id);
        Statistics.onEvent("e_module_exposure_delay", props);
    }

    /**
     * Cancel-notice click with a caller-chosen fromModule. Unlike the card events it takes no
     * comment_card_id, so that key is absent from the map rather than set to a default.
     */
    public static void _6246_eClickCancelNotice(String fromModule, int fromItemIndex, String project_id, String tab_id) {
        HashMap<String, Object> props = new HashMap<>();
        props.put("fromPage", "p_day_house_resource");
        props.put("fromModule", fromModule);
        props.put("fromItem", "i_cancel_notice");
        props.put("toPage", "p_day_house_resource");
        props.put("fromItemIndex", fromItemIndex);
        props.put("project_id", project_id);
        props.put("tab_id", tab_id);
        Statistics.onEvent("e_click_cancel_notice", props);
    }

    /**
     * Confirmation step after _6246, taking the same module argument plus button_id, which is
     * stored without any check on its value.
     */
    public static void _6247_eClickCancelNoticeConfirm(String fromModule, int fromItemIndex, String project_id, String tab_id, String button_id) {
        HashMap<String, Object> props = new HashMap<>();
        props.put("fromPage", "p_day_house_resource");
        props.put("fromModule", fromModule);
        props.put("fromItem", "i_cancel_notice_confirm");
        props.put("toPage", "p_day_house_resource");
        props.put("fromItemIndex", fromItemIndex);
        props.put("project_id", project_id);
        props.put("tab_id", tab_id);
        props.put("button_id", button_id);
        Statistics.onEvent("e_click_cancel_notice_confirm", props);
    }

    /**
     * Picture zoom on the presale permit card. position is the only extra value beside the card's
     * usual four arguments, and toPage stays on this page.
     */
    public static void _6306_eClickZoomInPicture(int fromItemIndex, int comment_card_id, String project_id, String tab_id, int position) {
        HashMap<String, Object> props = new HashMap<>();
        props.put("fromPage", "p_day_house_resource");
        props.put("fromModule", "m_presale_permit_card");
        props.put("fromItem", "i_zoom_in_picture");
        props.put("toPage", "p_day_house_resource");
        props.put("fromItemIndex", fromItemIndex);
        props.put("comment_card_id", comment_card_id);
        props.put("project_id", project_id);
        props.put("tab_id", tab_id);
        props.put("position", position);
        Statistics.onEvent("e_click_zoom_in_picture", props);
    }
}
