/*
 * Records analytics events for the building details page. Each method builds a fresh map with
 * fromPage set to "p_building_details" plus the event's own ids and passes it to
 * Statistics.onEvent. onEvent adds the common properties and fills any source or target keys the
 * method leaves out with empty defaults. The methods share no state, and int arguments are boxed
 * into the map and sent as numbers.
 */
package com.telroro.kanjiaestate.stats.generate;

import android.text.TextUtils;

import com.telroro.kanjiaestate.stats.Statistics;

import java.util.HashMap;

/**
 * 楼盘详情页!
 */
public final class Track_pBuildingDetails {

    /**
     * 页面浏览（楼盘详情页）
     */
    public static void _3466_ePageView(String project_id) {
        // No fromModule, fromItem or toModule is set, so they go out as empty strings and
        // fromItemIndex goes out as "-1".
        HashMap<String, Object> propertiesMap = new HashMap<>();
                propertiesMap.put("fromPage","p_building_details");
        propertiesMap.put("toPage","p_building_details");
        propertiesMap.put("project_id",project_id);
		Statistics.onEvent("e_page_view", propertiesMap);
    }

    /**
     * 点击顾问入口（楼盘详情页）
     */
    public static void _3240_eClickLeavePhoneEntry(String project_id, String op_type, int login_state, String adviser_id) {
        // Arguments are stored unchecked, so a null project_id or adviser_id still occupies its
        // key and is not replaced by any default.
        HashMap<String, Object> propertiesMap = new HashMap<>();
                propertiesMap.put("fromPage","p_building_details");
        propertiesMap.put("fromModule","m_adviser");
        propertiesMap.put("fromItem","i_leave_phone_entry");
        propertiesMap.put("toPage","p_building_details");
        propertiesMap.put("project_id",project_id);
        propertiesMap.put("op_type",op_type);
        propertiesMap.put("login_state",login_state);
        propertiesMap.put("adviser_id",adviser_id);
		Statistics.onEvent("e_click_leave_phone_entry", propertiesMap);
    }

    /**
     * 点击图片资料（楼盘详情页）
     */
    public static void _63_eClickBuildingPicInfo(String project_id) {
        HashMap<String, Object> propertiesMap = new HashMap<>();
                propertiesMap.put("fromPage","p_building_details");
        propertiesMap.put("fromModule","m_building");
        propertiesMap.put("fromItem","i_building_pic");
        propertiesMap.put("toPage","p_building_details");
        // This is the only method here that sets toModule; the others leave it to the empty
        // default.
        propertiesMap.put("toModule","m_building");
        propertiesMap.put("project_id",project_id);
		Statistics.onEvent("e_click_building_pic_info", propertiesMap);
    }

    /**
     * 页面离开（楼盘详情页）
     */
    public static void _5576_ePageQuit(String project_id, int view_time) {
        HashMap<String, Object> propertiesMap = new HashMap<>();
                propertiesMap.put("fromPage","p_building_details");
        propertiesMap.put("toPage","p_building_details");
        propertiesMap.put("project_id",project_id);
        // view_time is sent exactly as given; the method does no unit conversion or range check.
        propertiesMap.put("view_time",view_time);
		Statistics.onEvent("e_page_quit", propertiesMap);
    }

    /**
     * 点击户型卡片（楼盘详情页）
     */
    public static void _1251_eClickHouseTypeCard(int fromItemIndex,String project_id, String house_type_id) {
        HashMap<String, Object> propertiesMap = new HashMap<>();
                propertiesMap.put("fromPage","p_building_details");
        propertiesMap.put("fromModule","m_house_type_list");
        propertiesMap.put("fromItem","i_house_type_card");
        // The target is the house type details page rather than this page, and fromItemIndex
        // carries the card's position as an int in place of the "-1" string default.
        propertiesMap.put("toPage","p_house_type_details");
        propertiesMap.put("fromItemIndex",fromItemIndex);
        propertiesMap.put("project_id",project_id);
        propertiesMap.put("house_type_id",house_type_id);
		Statistics.onEvent("e_click_house_type_card", propertiesMap);
    }

    /**
     * 点击确认留电（楼盘详情页）
     */
    public static void _1246_eClickConfirmLeavePhone(String project_id, String op_type, String leave_phone_state, String order_id) {
        HashMap<String, Object> propertiesMap = new HashMap<>();
        propertiesMap.put("fromPage","p_building_details");
        propertiesMap.put("fromModule","m_adviser");
        propertiesMap.put("fromItem","i_confirm_leave_phone");
        propertiesMap.put("toPage","p_building_details");
        // An empty or null project_id is left out entirely; onEvent fills only source and target
        // keys, so the event then has no project_id key.
        if(!TextUtils.isEmpty(project_id)){
            propertiesMap.put("project_id",project_id);
        }
        propertiesMap.put("op_type",op_type);
        propertiesMap.put("leave_phone_state",leave_phone_state);
        propertiesMap.put("order_id",order_id);
        Statistics.onEvent("e_click_confirm_leave_phone", propertiesMap);
    }

}
