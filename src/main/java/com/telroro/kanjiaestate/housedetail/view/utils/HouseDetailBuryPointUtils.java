/*
 * Builds and sends the analytics events of the details page through Statistics.onEvent. Every
 * event starts from map(), which sets five shared keys including the project id held in a static
 * field, and each method then adds its own keys. The project id is shared by all calls, so
 * setProjectId must run before a page's events to tag them with the right project. The two
 * buryPointLeaveConfirm methods return their map unsent instead of sending it. Two methods send
 * e_click_leave_phone_entry, one for guarantee icons and one for any module with an optional
 * adviser.
 */
package com.telroro.kanjiaestate.housedetail.view.utils;

import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.stats.Statistics;

import java.util.HashMap;
import java.util.Map;

/**
 * Analytics events of the details page (variant B), all with fromPage p_project_details and the
 * project set by setProjectId. The leave-confirm maps are handed to the discount flows, which
 * send them when the user confirms.
 */
public class HouseDetailBuryPointUtils {

    private static final String PAGE = "p_project_details";
    /**
     * Starts as "" and keeps the last id set; every page that uses this class shares it.
     */
    private static String sProjectId = "";

    private HouseDetailBuryPointUtils() {
    }

    public static void setProjectId(String projectId) {
        // Null becomes "" so project_id is never null in an event.
        sProjectId = projectId == null ? "" : projectId;
    }

    /**
     * A new map on each call, so callers can add keys without touching other events.
     */
    private static Map<String, Object> map(String fromModule, String fromItem, String toPage) {
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", PAGE);
        map.put("fromModule", fromModule);
        map.put("fromItem", fromItem);
        map.put("toPage", toPage);
        map.put("project_id", sProjectId);
        return map;
    }

    /**
     * 1 when logged in, 2 otherwise, read at the moment the event is built.
     */
    private static int loginState() {
        return LoginManager.isLogin() ? 1 : 2;
    }

    public static void buryPointAddress() {
        Statistics.onEvent("e_click_project_address", map("m_project_basic_information", "i_project_address", "p_project_map"));
    }

    public static void buryPointBuild() {
        Statistics.onEvent("e_click_building_details_entry", map("m_project_basic_information", "i_building_details_entry", "p_building_details"));
    }

    public static void buryPointMoreHouseInformation(String type) {
        Map<String, Object> map = map("m_project_basic_information", "i_view_more_project_info", "p_project_info");
        // click_type is a string here but an int in the house-type-list and view-more events.
        map.put("click_type", type);
        Statistics.onEvent("e_click_view_more_project_info", map);
    }

    public static void buryPointClickHouseTypeItem(String index, String houseTypeId) {
        Map<String, Object> map = map("m_house_type", "i_house_type_card", "p_house_type_details");
        // The index arrives as a string and is stored unchanged.
        map.put("fromItemIndex", index);
        map.put("house_type_id", houseTypeId);
        Statistics.onEvent("e_click_house_type_card", map);
    }

    public static void buryPointTotalHouseType(int type) {
        Map<String, Object> map = map("m_house_type", "i_total_house_type", "p_house_type_list");
        map.put("click_type", type);
        Statistics.onEvent("e_click_total_house_type", map);
    }

    public static void buryPointClickJuliveIcon(int index, String type) {
        // toPage is the details page itself, as in every leave-phone and recommendation event.
        Map<String, Object> map = map("m_guarantee_service", "i_guarantee_icon", PAGE);
        // The int index is stored as a string, 3 becoming "3", to match the string indexes of
        // other events.
        map.put("fromItemIndex", String.valueOf(index));
        map.put("icon_type", type);
        Statistics.onEvent("e_click_guarantee_icon", map);
    }

    public static void buryPointJuliveServiceClickViewMore(int type, String url) {
        Map<String, Object> map = map("m_guarantee_service", "i_view_more", "p_webview");
        map.put("click_type", type);
        map.put("to_url", url);
        Statistics.onEvent("e_click_view_more", map);
    }

    public static void buryPointClickLeavePhoneEntry(int index, String type, String opType) {
        Map<String, Object> map = map("m_guarantee_service", "i_leave_phone_entry", PAGE);
        map.put("fromItemIndex", String.valueOf(index));
        map.put("icon_type", type);
        map.put("op_type", opType);
        map.put("login_state", loginState());
        Statistics.onEvent("e_click_leave_phone_entry", map);
    }

    public static void buryPointProjectIdLeaveEntry(String fromModule, String fromItem, String adviserId, String opType) {
        Map<String, Object> map = map(fromModule, fromItem, PAGE);
        // adviser_id is added only when non-empty; null or "" leaves the key out.
        if (adviserId != null && !adviserId.isEmpty()) {
            map.put("adviser_id", adviserId);
        }
        map.put("op_type", opType);
        map.put("login_state", loginState());
        Statistics.onEvent("e_click_leave_phone_entry", map);
    }

    /**
     * The confirm map of a guarantee icon.
     */
    public static Map buryPointLeaveConfirm(int index, String type) {
        // Not sent here; the caller hands the map on and it is sent on confirm.
        Map<String, Object> map = map("m_guarantee_service", "i_confirm_leave_phone", PAGE);
        map.put("fromItemIndex", String.valueOf(index));
        map.put("icon_type", type);
        return map;
    }

    /**
     * The confirm map of a leave-phone entry of a module.
     */
    public static Map buryPointLeaveConfirm(String fromModule, String adviserId, String fromItem) {
        Map<String, Object> map = map(fromModule, fromItem, PAGE);
        if (adviserId != null && !adviserId.isEmpty()) {
            map.put("adviser_id", adviserId);
        }
        return map;
    }

    /**
     * tabId 1: the "guess you like" list, 2: the "others also saw" list.
     */
    public static void buryPointRecommendBuildCard(String index, int tabId, String projectId) {
        Map<String, Object> map = map("m_recommend_project", "i_project_card", PAGE);
        map.put("fromItemIndex", index);
        // tab_id is stored as an int.
        map.put("tab_id", tabId);
        map.put("to_project_id", projectId);
        Statistics.onEvent("e_click_project_card", map);
    }

    /**
     * Same keys as the card click, but the parameters come in a different order (index, projectId,
     * tabId) and the event is e_module_exposure.
     */
    public static void buryPointRecommendBuildExposure(String index, String projectId, int tabId) {
        Map<String, Object> map = map("m_recommend_project", "i_project_card", PAGE);
        map.put("fromItemIndex", index);
        map.put("tab_id", tabId);
        map.put("to_project_id", projectId);
        Statistics.onEvent("e_module_exposure", map);
    }
}
