/*
 * Reports analytics events for the house type picture page. Each static method builds a fresh
 * HashMap and puts in the fixed fromPage, fromItem and toPage values for one event. It then adds
 * the caller's arguments under snake_case keys and passes the map, with the event name, to
 * Statistics.onEvent. The class has no fields, so calls share no state and can come in any order.
 * Nothing here makes a view call come before its quit call, or ties a leave phone entry to a later
 * confirm.
 */
package com.telroro.kanjiaestate.stats.generate;

import com.telroro.kanjiaestate.stats.Statistics;

import java.util.HashMap;

public final class Track_pHouseTypePicture {

    /**
     * e_page_view
     * fromPage p_house_type_picture
     * toPage p_house_type_picture
     */
    public static void _5585_ePageView(String projectId, String houseTypeId) {
        // A new map per call keeps parameters from one event out of the next. HashMap accepts null
        // values, so a null projectId or houseTypeId is stored under its key rather than dropped.
        HashMap<String, Object> params = new HashMap<>();
        params.put("fromPage", "p_house_type_picture");
        params.put("toPage", "p_house_type_picture");
        params.put("project_id", projectId);
        params.put("house_type_id", houseTypeId);
        Statistics.onEvent("e_page_view", params);
    }


    /**
     * e_page_quit
     * fromPage p_house_type_picture
     * toPage p_house_type_picture
     */
    public static void _5586_ePageQuit(String projectId, String houseTypeId, int viewTime) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("fromPage", "p_house_type_picture");
        params.put("toPage", "p_house_type_picture");
        params.put("project_id", projectId);
        params.put("house_type_id", houseTypeId);
        // viewTime is autoboxed to an Integer, so the map carries a number, not text. For viewTime
        // 12 the map holds five entries, the last being view_time=12.
        params.put("view_time", viewTime);
        Statistics.onEvent("e_page_quit", params);
    }


    /**
     * e_click_picture_download
     * fromPage p_house_type_picture
     * fromItem i_picture_download
     * toPage p_house_type_picture
     */
    public static void _5587_eClickPictureDownload(String projectId, String houseTypeId, String clickPosition) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("fromPage", "p_house_type_picture");
        params.put("fromItem", "i_picture_download");
        params.put("toPage", "p_house_type_picture");
        params.put("project_id", projectId);
        params.put("house_type_id", houseTypeId);
        // clickPosition is stored exactly as given, with no check against a set of allowed values.
        params.put("click_position", clickPosition);
        Statistics.onEvent("e_click_picture_download", params);
    }


    /**
     * e_click_leave_phone_entry
     * fromPage p_house_type_picture
     * fromItem i_leave_phone_entry
     * toPage p_house_type_picture
     */
    public static void _5589_eClickLeavePhoneEntry(String projectId, String houseTypeId, String opType,
                                                   int loginState) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("fromPage", "p_house_type_picture");
        params.put("fromItem", "i_leave_phone_entry");
        params.put("toPage", "p_house_type_picture");
        params.put("project_id", projectId);
        params.put("house_type_id", houseTypeId);
        params.put("op_type", opType);
        // loginState goes in as an Integer while opType stays a String. The keys differ from the
        // confirm event below in the fromItem value and in login_state versus leave_phone_state
        // and order_id.
        params.put("login_state", loginState);
        Statistics.onEvent("e_click_leave_phone_entry", params);
    }


    /**
     * e_click_confirm_leave_phone
     * fromPage p_house_type_picture
     * fromItem i_confirm_leave_phone
     * toPage p_house_type_picture
     */
    public static void _5590_eClickConfirmLeavePhone(String projectId, String houseTypeId, String opType,
                                                     String leavePhoneState, String orderId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("fromPage", "p_house_type_picture");
        params.put("fromItem", "i_confirm_leave_phone");
        params.put("toPage", "p_house_type_picture");
        params.put("project_id", projectId);
        params.put("house_type_id", houseTypeId);
        params.put("op_type", opType);
        params.put("leave_phone_state", leavePhoneState);
        params.put("order_id", orderId);
        Statistics.onEvent("e_click_confirm_leave_phone", params);
    }


    /**
     * e_click_prototype_room_vr_entry
     * fromPage p_house_type_picture
     * fromItem i_vr_entry
     * toPage p_webview
     */
    public static void _6546_eClickPrototypeRoomVrEntry(String projectId, String houseTypeId, String toUrl) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("fromPage", "p_house_type_picture");
        params.put("fromItem", "i_vr_entry");
        // Here toPage is p_webview rather than this page, and the address being opened travels in
        // to_url. The event therefore records both where the tap happened and where it leads.
        params.put("toPage", "p_webview");
        params.put("project_id", projectId);
        params.put("house_type_id", houseTypeId);
        params.put("to_url", toUrl);
        Statistics.onEvent("e_click_prototype_room_vr_entry", params);
    }
}
