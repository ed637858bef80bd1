/*
 * Reports filter events for the map find room page. Both methods put the current filter state into
 * a HashMap and send it through Statistics.onEvent. Each multi-choice group is a List<String>, and
 * the typed unit and total prices are Strings. The delete filter event adds the top bar module,
 * the item index and a query string. Neither method checks or changes the filters it is given.
 */
package com.telroro.kanjiaestate.stats.generate;

import com.telroro.kanjiaestate.stats.Statistics;

import java.util.HashMap;
import java.util.List;

public final class Track_pMapFindRoom {

    /**
     * e_filter_project
     * fromPage p_map_find_room
     * fromItem i_filter_project
     * toPage p_map_find_room
     */
    public static void _929_eFilterProject(List<String> wholePrice, List<String> unitPrice, List<String> projectType,
                                           List<String> features, List<String> proportion, List<String> saleStatus,
                                           List<String> subway, String inputUnitPrice, String inputTotalPrice, List<String> houseType) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("fromPage", "p_map_find_room");
        params.put("fromItem", "i_filter_project");
        params.put("toPage", "p_map_find_room");
        // Each list goes into the map by reference, not as a copy, so the map reflects later
        // changes to it. A null list is stored as a null value.
        params.put("whole_price", wholePrice);
        params.put("unit_price", unitPrice);
        params.put("project_type", projectType);
        params.put("features", features);
        params.put("proportion", proportion);
        params.put("sale_status", saleStatus);
        params.put("subway", subway);
        // The typed prices stay Strings, so nothing is parsed here and an empty or non-numeric
        // input is sent as given.
        params.put("input_unit_price", inputUnitPrice);
        params.put("input_total_price", inputTotalPrice);
        params.put("house_type", houseType);
        Statistics.onEvent("e_filter_project", params);
    }


    /**
     * e_click_delete_filter
     * fromPage p_map_find_room
     * fromModule m_top_bar
     * fromItem i_delete_filter
     * toPage p_map_find_room
     */
    public static void _5215_eClickDeleteFilter(int fromItemIndex, String query, List<String> wholePrice,
                                                List<String> unitPrice, List<String> projectType, List<String> features,
                                                List<String> proportion, List<String> saleStatus, List<String> subway,
                                                String inputUnitPrice, String inputTotalPrice, List<String> houseType) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("fromPage", "p_map_find_room");
        params.put("fromModule", "m_top_bar");
        params.put("fromItem", "i_delete_filter");
        params.put("toPage", "p_map_find_room");
        params.put("fromItemIndex", fromItemIndex);
        // query is added only by this event. After fromItemIndex and query, the parameters follow
        // _929's order from wholePrice through houseType.
        params.put("query", query);
        params.put("whole_price", wholePrice);
        params.put("unit_price", unitPrice);
        params.put("project_type", projectType);
        params.put("features", features);
        params.put("proportion", proportion);
        params.put("sale_status", saleStatus);
        params.put("subway", subway);
        params.put("input_unit_price", inputUnitPrice);
        params.put("input_total_price", inputTotalPrice);
        params.put("house_type", houseType);
        Statistics.onEvent("e_click_delete_filter", params);
    }
}
