/*
 * Builds analytics events for the map house-finding page and sends each one through
 * Statistics.onEvent as an event name plus a parameter map. Every method is static and keeps no
 * state apart from the shared page name, which fills fromPage and usually toPage. The simple
 * events combine fixed keys with the caller's values. buryPointDeleteFilter and addFilterEvent
 * instead turn a filter's key or fields into named parameters, wrapping single string values in
 * one-element lists through arrayListToString. The methods can be called in any order, and none
 * reads or keeps an earlier event.
 */
package com.telroro.kanjiaestate.house.view.view;

import android.text.TextUtils;

import com.blankj.utilcode.util.StringUtils;
import com.telroro.kanjiaestate.house.model.entity.HouseFilterCondition;
import com.telroro.kanjiaestate.house.model.entity.HouseListRequest;
import com.telroro.kanjiaestate.housedetail.view.utils.AppendMap;
import com.telroro.kanjiaestate.stats.Statistics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 点击埋点
 */
public class MapFindHouseBuryPointUtils {

    /**
     * Page identifier shared by all events: it is the fromPage of every event except
     * buryPointClickRecommendQueryMap, whose fromPage is the search page and whose toPage is this
     * one.
     */
    private final static String mPageName = "p_map_find_room";

    /**
     * 点击地图空白
     */
    public static void buryPointMapBlank(String status) {
        // Double-brace initialization: the anonymous HashMap subclass fills itself in its instance
        // initializer before onEvent receives it. status is stored unchecked, so a null status
        // becomes a null value.
        Statistics.onEvent("e_click_map_blank", new HashMap<String, Object>() {{
            put("fromPage", mPageName);
            put("fromModule", "m_map");
            put("fromItem", "i_map_blank");
            put("toPage", mPageName);
            put("status", status);
        }});
    }

    /**
     * 点击地图滑动
     */
    public static void buryPointMapSlide(String fromPageList, String toPageList) {
        // The caller's module names go into fromModule and toModule, so the event records the
        // module where the slide started and the one where it ended.
        Statistics.onEvent("e_click_slide", new HashMap<String, Object>() {{
            put("fromPage", mPageName);
            put("fromModule", fromPageList);
            put("fromItem", "i_slide");
            put("toPage", mPageName);
            put("toModule", toPageList);
        }});
    }

    /**
     * 点击返回顶部
     */
    public static void buryPointClickBackTop() {
        // Takes no arguments, so every call sends the same parameter set.
        Statistics.onEvent("e_click_back_top", new HashMap<String, Object>() {{
            put("fromPage", mPageName);
            put("fromModule", "m_full_size_project_list");
            put("fromItem", "i_back_top");
            put("toPage", mPageName);
        }});
    }

    /**
     * 删除筛选条件
     */
    public static void buryPointDeleteFilter(HouseFilterCondition.FilterCondition mHolderData, String currentPosition, String searchKey, String mixPrice, String maxPrice) {

        // This map is built step by step because which filter parameter gets added depends on the
        // removed condition's key.
        Map<String, Object> eventParams = new HashMap<>();
        eventParams.put("fromPage", mPageName);
        eventParams.put("fromModule", "m_top_bar");
        eventParams.put("fromItem", "i_delete_filter");
        eventParams.put("fromItemIndex", currentPosition);
        eventParams.put("toPage", mPageName);
        // query is added only for a non-empty search key, so an empty or null key leaves the
        // parameter out instead of sending a blank.
        if (!TextUtils.isEmpty(searchKey)) {
            eventParams.put("query", searchKey);
        }
        // One list is reused by whichever case runs, and only one case runs per call, so the event
        // carries at most one single-element list holding the removed condition's value.
        List<String> list = new ArrayList<>();
        // mHolderData and its key must be non-null, because a switch on a null String throws
        // NullPointerException. A key with no case adds no filter parameter, and the event is
        // still sent.
        switch (mHolderData.key) {
            case "a": // 区域
                list.clear();
                list.add(mHolderData.value);
                eventParams.put("district", list);
                break;
            case "b": // 地铁
                list.clear();
                list.add(mHolderData.value);
                eventParams.put("subway", list);
                break;
            case "c": // 总价
                // An empty preset value sends the caller's two bounds as one comma-joined
                // input_total_price string with maxPrice first; for example, maxPrice "500" and
                // mixPrice "300" give "500,300". A non-empty value goes into a one-element
                // whole_price list.
                if (StringUtils.isEmpty(mHolderData.value)) {
                    eventParams.put("input_total_price", (maxPrice + "," + mixPrice));
                } else {
                    list.clear();
                    list.add(mHolderData.value);
                    eventParams.put("whole_price", list);
                }
                break;
            case "d": // 户型
                list.clear();
                list.add(mHolderData.value);
                eventParams.put("house_type", list);
                break;
            case "e": // 项目类型
                list.clear();
                list.add(mHolderData.value);
                eventParams.put("project_type", list);
                break;
            case "f": // 参考均价
                // Same rule as the total-price case: an empty value sends the bounds as
                // input_unit_price, and any other value goes into a one-element unit_price list.
                if (StringUtils.isEmpty(mHolderData.value)) {
                    eventParams.put("input_unit_price", (maxPrice + "," + mixPrice));
                } else {
                    list.clear();
                    list.add(mHolderData.value);
                    eventParams.put("unit_price", list);
                }
                break;
            case "g":
                list.clear();
                list.add(mHolderData.value);
                eventParams.put("proportion", list);
                break;
            case "i": // 环线
                list.clear();
                list.add(mHolderData.value);
                eventParams.put("loop", list);
                break;
            case "j": // 销售状态
                list.clear();
                list.add(mHolderData.value);
                eventParams.put("sale_status", list);
                break;
            case "x": // 商圈
                list.clear();
                list.add(mHolderData.value);
                eventParams.put("nearby", list);
                break;
            case "h": // 自定义筛选
                list.clear();
                list.add(mHolderData.value);
                eventParams.put("features", list);
                break;
            default:
                break;
        }
        // Sent even when no case matched, in which case the event holds only the page, module,
        // item, index and optional query parameters.
        Statistics.onEvent("e_click_delete_filter", eventParams);
    }

    /**
     * 快速筛选埋点
     */
    public static void buryPointFastFilter(HouseListRequest.Filter mHolderData, String currentPosition, String fromPage, String selectStatus) {
        // The parameter named fromPage is stored as click_type, while the event's own fromPage is
        // always this page's name.
        Map<String, Object> eventParams = new HashMap<>();
        eventParams.put("fromPage", mPageName);
        eventParams.put("fromModule", "m_fast_filter");
        eventParams.put("fromItem", "i_fast_filter");
        eventParams.put("fromItemIndex", currentPosition);
        eventParams.put("toPage", mPageName);
        eventParams.put("click_type", fromPage);
        eventParams.put("click_status", selectStatus);
        // features is added only when the filter's list is non-null and non-empty, so a filter
        // with no features sends no features key.
        if (mHolderData.feature != null && mHolderData.feature.size() > 0) {
            eventParams.put("features", mHolderData.feature);
        }
        Statistics.onEvent("e_click_fast_filter", eventParams);
    }

    /**
     * 点击热门推荐埋点
     */
    public static void buryPointClickRecommendQueryMap(String queryType, String field) {
        // field both chooses toModule and is sent unchanged as click_type.
        Statistics.onEvent("e_click_recommend_query", new HashMap<String, Object>() {{
            put("fromPage", "p_project_search");
            put("fromModule", "m_recommend_list");
            put("fromItem", "i_recommend_query");
            put("toPage", mPageName);
            put("query", queryType);
            // Only the exact string "4" selects the project-bubble module, and any other value,
            // null included, selects the region bubble. Calling equals on the literal keeps a null
            // field from throwing.
            if ("4".equals(field)) {
                put("toModule", "m_project_bubble");
            } else {
                put("toModule", "m_region_bubble");
            }
            put("click_type", field);
        }});
    }

    /**
     * 点击筛选
     */
    public static void buryPointClickScreen(String clickType, String currentPosition) {
        Map<String, Object> eventParams = new HashMap<>();
        eventParams.put("fromPage", mPageName);
        eventParams.put("fromModule", "m_filter");
        eventParams.put("fromItem", "i_screen");
        eventParams.put("toPage", mPageName);
        eventParams.put("fromItemIndex", currentPosition);
        eventParams.put("click_type", clickType);

        Statistics.onEvent("e_click_screen", eventParams);
    }

    /**
     * 筛选条件埋点
     */
    public static void addFilterEvent(HouseListRequest.Filter houseListCommonParams) {
        // No fromModule is set for this event. Each filter field is added only when set, so an
        // empty filter sends just the fromPage, fromItem and toPage parameters.
        Map<String, Object> filterEvent = new HashMap<>();
        filterEvent.put("fromPage", mPageName);
        filterEvent.put("fromItem", "i_filter_project");
        filterEvent.put("toPage", mPageName);

        // area, subway, nearby and line are single strings. Each is wrapped in a one-element list,
        // so these parameters are sent as lists just as the collection fields below are.
        if (!TextUtils.isEmpty(houseListCommonParams.area)) {
            filterEvent.put("district", arrayListToString(houseListCommonParams.area));
        }
        if (!TextUtils.isEmpty(houseListCommonParams.subway)) {
            filterEvent.put("subway", arrayListToString(houseListCommonParams.subway));
        }
        if (!TextUtils.isEmpty(houseListCommonParams.nearby)) {
            filterEvent.put("nearby", arrayListToString(houseListCommonParams.nearby));
        }
        if (!TextUtils.isEmpty(houseListCommonParams.line)) {
            filterEvent.put("loop", arrayListToString(houseListCommonParams.line));
        }
        if (!TextUtils.isEmpty(houseListCommonParams.single)) {
            // A comma marks a typed range: the value is split and its first two parts are
            // rejoined, so "8000,12000" stays "8000,12000" and "1,2,3" becomes "1,2". A value with
            // no comma is sent as a one-element unit_price list.
            if (houseListCommonParams.single.contains(",")) {
                String[] strings = houseListCommonParams.single.split(",");
                filterEvent.put("input_unit_price", strings[0] + "," + strings[1]);
            } else {
                filterEvent.put("unit_price", arrayListToString(houseListCommonParams.single));
            }
        }
        if (!TextUtils.isEmpty(houseListCommonParams.total)) {
            // Total price follows the same rule: a value with a comma goes to input_total_price,
            // and any other value goes to whole_price as a one-element list.
            if (houseListCommonParams.total.contains(",")) {
                String[] strings = houseListCommonParams.total.split(",");
                filterEvent.put("input_total_price", strings[0] + "," + strings[1]);
            } else {
                filterEvent.put("whole_price", arrayListToString(houseListCommonParams.total));
            }
        }
        // Collection fields are put into the map as the same objects, not copies, and only when
        // they are non-null and non-empty.
        if (houseListCommonParams.room != null && houseListCommonParams.room.size() > 0) {
            filterEvent.put("house_type", houseListCommonParams.room);
        }
        if (houseListCommonParams.sale != null && houseListCommonParams.sale.size() > 0) {
            filterEvent.put("sale_status", houseListCommonParams.sale);
        }
        if (houseListCommonParams.type != null && houseListCommonParams.type.size() > 0) {
            filterEvent.put("project_type", houseListCommonParams.type);
        }
        if (houseListCommonParams.projectArea != null && houseListCommonParams.projectArea.size() > 0) {
            filterEvent.put("proportion", houseListCommonParams.projectArea);
        }
        if (houseListCommonParams.feature != null && houseListCommonParams.feature.size() > 0) {
            filterEvent.put("features", houseListCommonParams.feature);
        }
        if (houseListCommonParams.developer != null && houseListCommonParams.developer.size() > 0) {
            filterEvent.put("brand_developer", houseListCommonParams.developer);
        }

        Statistics.onEvent("e_filter_project", filterEvent);
    }

    /**
     * 点击项目卡片
     */
    public static void buryPointClickProjectCard(String formPageModule, String currentPosition, String projectId) {
        // This event leads from this page to the project details page, and project_id identifies
        // the tapped card.
        Statistics.onEvent("e_click_project_card", new HashMap<String, Object>() {{
            put("fromPage", mPageName);
            put("fromModule", formPageModule);
            put("fromItem", "i_project_card");
            put("fromItemIndex", currentPosition);
            put("project_id", projectId);
            put("toPage", "p_project_details");
        }});
    }

    /**
     * Find a room 地图mapView顶部搜索框点击埋点
     */
    public static void buryPointClickSearchEvent() {
        // Built with a plain HashMap. The event leads from this page's top bar to the search page.
        HashMap<String, Object> eventParams = new HashMap<>();
        eventParams.put("fromPage", mPageName);
        eventParams.put("fromModule", "m_top_bar");
        eventParams.put("fromItem", "i_click_search_entry");
        eventParams.put("toPage", "p_project_search");
        Statistics.onEvent("e_click_search_entry", eventParams);
    }

    /**
     * Find a room 地图模式我的位置点击埋点
     */
    public static void buryPointMyLocation() {
        Statistics.onEvent("e_click_my_location", new HashMap<String, Object>() {{
            put("fromPage", mPageName);
            put("fromModule", "m_map_find_room");
            put("fromItem", "i_my_location");
            put("toPage", mPageName);
        }});
    }

    /**
     * 点击地图-区域气泡点击事件埋点
     */
    public static void buryPointDistrict(String regionId, String field) {
        // The chained AppendMap append calls build the parameters in a single expression, and
        // field is sent unchanged as is_recommend.
        Statistics.onEvent("e_click_region_bubble", new AppendMap()
                .append("fromPage", mPageName)
                .append("fromItem", "i_region_bubble")
                .append("toPage", mPageName)
                .append("region_id", regionId)
                .append("is_recommend", field));
    }

    /**
     * 点击项目气泡埋点
     */
    public static void buryPointClickHouseBubble(String bubbleProjectId, int bubbleProjectStatusId) {
        Statistics.onEvent("e_click_project_bubble", new HashMap<String, Object>() {{
            put("fromPage", mPageName);
            put("fromItem", "i_project_bubble");
            put("toPage", mPageName);
            put("project_id", bubbleProjectId);
            // The int status becomes its decimal string through concatenation, so 3 is sent as
            // "3".
            put("project_status_id", (bubbleProjectStatusId + ""));
        }});
    }

    /**
     * 快筛-收藏埋点
     */
    public static void buryPointCollectFilter(int tag) {
        // Shares the e_click_collect name with buryPointCollect. The fromModule value,
        // m_fast_filter here and m_project_card there, tells the two apart, and tag is sent as
        // login_state.
        Statistics.onEvent("e_click_collect", new AppendMap()
                .append("fromPage", mPageName)
                .append("fromModule", "m_fast_filter")
                .append("fromItem", "i_collect")
                .append("login_state", tag)
                .append("toPage", mPageName));
    }

    /**
     * 楼盘卡片收藏埋点
     */
    public static void buryPointCollect(int fromPosition, String housesId, int collectStatus, int tag) {
        // Adds the card position, project id and collect_action to the shared event name. The int
        // values are passed as they are rather than turned into strings.
        Statistics.onEvent("e_click_collect", new AppendMap()
                .append("fromPage", mPageName)
                .append("fromModule", "m_project_card")
                .append("fromItem", "i_collect")
                .append("fromItemIndex", fromPosition)
                .append("project_id", housesId)
                .append("collect_action", collectStatus)
                .append("login_state", tag)
                .append("toPage", mPageName));
    }

    /**
     * Returns a new one-element list holding str, including when str is null.
     */
    private static List<String> arrayListToString(String str) {
        List<String> stringList = new ArrayList<>();
        stringList.add(str);
        return stringList;
    }
}
