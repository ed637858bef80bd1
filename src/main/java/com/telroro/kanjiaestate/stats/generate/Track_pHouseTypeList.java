/*
 * Records user actions on the list page of all house types as analytics events. Each method fills
 * a new attribute map with fixed page labels and the caller's project ID and values, then passes
 * it with an event name to Statistics.onEvent. No state is kept between calls.
 */
package com.telroro.kanjiaestate.stats.generate;

import com.telroro.kanjiaestate.stats.Statistics;

import java.util.HashMap;
import java.util.Map;

/**
 * A final class with only static methods and no fields; calls share nothing.
 */
public final class Track_pHouseTypeList {

    /**
     * 点击户型标签
     *
     * @param fromItemIndex    标签列表位置
     * @param project_id    楼盘ID
     * @param tab_id 标签类型ID
     */
    public static void _795_eClickHouseTypeTag(int fromItemIndex, String project_id, String tab_id) {
        // Tag taps write both toPage and toModule, because the click refreshes the same list
        // module rather than leaving the page.
        Map<String, Object> attributes = new HashMap<String, Object>();
        attributes.put("fromPage", "p_house_type_list");
        attributes.put("fromModule", "m_house_type_list");
        attributes.put("fromItem", "i_click_house_type_tag");
        attributes.put("toPage", "p_house_type_list");
        attributes.put("toModule", "m_house_type_list");
        // The int position is boxed to an Integer; tab_id stays a String.
        attributes.put("fromItemIndex", fromItemIndex);
        attributes.put("project_id", project_id);
        attributes.put("tab_id", tab_id);
        Statistics.onEvent("e_click_house_type_tag", attributes);
    }

    /**
     * 点击户型销售状态入口
     *
     * @param project_id    楼盘ID
     */
    public static void _796_eClickHouseTypeSaleStatusEntry(String project_id) {
        // The sale status entry tap carries only the project ID, with no tab.
        Map<String, Object> attributes = new HashMap<String, Object>();
        attributes.put("fromPage", "p_house_type_list");
        attributes.put("fromModule", "m_house_type_list");
        attributes.put("fromItem", "i_house_type_sale_status_entry");
        attributes.put("toPage", "p_house_type_list");
        attributes.put("toModule", "m_house_type_list");
        attributes.put("project_id", project_id);
        Statistics.onEvent("e_click_house_type_sale_status_entry", attributes);
    }

    /**
     * 点击户型销售状态
     *
     * @param project_id    楼盘ID
     * @param tab_id 标签ID
     */
    public static void _797_eClickHouseTypeSaleStatus(String project_id, String tab_id) {
        // Choosing a sale status adds tab_id, which follows the entry tap of _796.
        Map<String, Object> attributes = new HashMap<String, Object>();
        attributes.put("fromPage", "p_house_type_list");
        attributes.put("fromModule", "m_house_type_list");
        attributes.put("fromItem", "i_house_type_sale_status");
        attributes.put("toPage", "p_house_type_list");
        attributes.put("toModule", "m_house_type_list");
        attributes.put("project_id", project_id);
        attributes.put("tab_id", tab_id);
        Statistics.onEvent("e_click_house_type_sale_status", attributes);
    }

    /**
     * 点击户型卡片
     *
     * @param fromItemIndex    卡片在列表中的位置
     * @param project_id    楼盘ID
     * @param house_type_id 户型ID
     */
    public static void _940_eClickHouseTypeCard(int fromItemIndex, String project_id, String house_type_id) {
        // This card tap has no fromModule, only fromItem, and it leads to p_house_type_details,
        // the page tracked by Track_pHouseTypeDetails.
        Map<String, Object> attributes = new HashMap<String, Object>();
        attributes.put("fromPage", "p_house_type_list");
        attributes.put("fromItem", "i_house_type_card");
        attributes.put("toPage", "p_house_type_details");
        attributes.put("fromItemIndex", fromItemIndex);
        attributes.put("project_id", project_id);
        attributes.put("house_type_id", house_type_id);
        Statistics.onEvent("e_click_house_type_card", attributes);
    }

    /**
     * 全部户型页浏览
     *
     * @param project_id    楼盘ID
     */
    public static void _3078_ePageView(String project_id) {
        // A page view sends no module or item, only the page labels and project_id.
        Map<String, Object> attributes = new HashMap<String, Object>();
        attributes.put("fromPage", "p_house_type_list");
        attributes.put("toPage", "p_house_type_list");
        attributes.put("project_id", project_id);
        Statistics.onEvent("e_page_view", attributes);
    }

    /**
     * 全部户型页浏览时长
     *
     * @param project_id    楼盘ID
     * @param view_time 当前页面停留时长
     */
    public static void _5572_ePageQuit(String project_id, int view_time) {
        // This is the exit counterpart of _3078; view_time is boxed with no range check.
        Map<String, Object> attributes = new HashMap<String, Object>();
        attributes.put("fromPage", "p_house_type_list");
        attributes.put("toPage", "p_house_type_list");
        attributes.put("project_id", project_id);
        attributes.put("view_time", view_time);
        Statistics.onEvent("e_page_quit", attributes);
    }

    /**
     * 点击排序入口
     *
     * @param project_id    楼盘ID
     */
    public static void _5574_eClickSortEntry(String project_id) {
        Map<String, Object> attributes = new HashMap<String, Object>();
        attributes.put("fromPage", "p_house_type_list");
        attributes.put("fromModule", "m_sort");
        attributes.put("fromItem", "i_sort_entry");
        attributes.put("toPage", "p_house_type_list");
        attributes.put("project_id", project_id);
        Statistics.onEvent("e_click_sort_entry", attributes);
    }

    /**
     * 点击排序
     *
     * @param fromItemIndex    排序选项索引
     * @param project_id    楼盘ID
     * @param sort_id 排序ID
     */
    public static void _5575_eClickSort(int fromItemIndex, String project_id, String sort_id) {
        // The sort option's position is boxed to an Integer and sort_id is stored as a String.
        Map<String, Object> attributes = new HashMap<String, Object>();
        attributes.put("fromPage", "p_house_type_list");
        attributes.put("fromModule", "m_sort");
        attributes.put("fromItem", "i_sort");
        attributes.put("toPage", "p_house_type_list");
        attributes.put("fromItemIndex", fromItemIndex);
        attributes.put("project_id", project_id);
        attributes.put("sort_id", sort_id);
        Statistics.onEvent("e_click_sort", attributes);
    }
}
