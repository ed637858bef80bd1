/*
 * Sends one click event from "p_help_find_room_result" to "p_project_details". It builds a new
 * HashMap of the card index, project_id and the district, total_budget, house_type and
 * other_requirement values passed in, then passes it to Statistics.onEvent.
 */
package com.telroro.kanjiaestate.stats.generate;

import com.telroro.kanjiaestate.stats.Statistics;

import java.util.HashMap;
import java.util.List;

public final class Track_pHelpFindRoomResult {
    public static void _828_eClickProjectCard(int fromItemIndex, String project_id, List<String> district, String total_budget, List<String> house_type, List<String> other_requirement) {
        HashMap<String, Object> props = new HashMap<>();
        props.put("fromPage", "p_help_find_room_result");
        props.put("fromItem", "i_project_card");
        props.put("toPage", "p_project_details");
        props.put("fromItemIndex", fromItemIndex);
        props.put("project_id", project_id);
        props.put("district", district);
        props.put("total_budget", total_budget);
        props.put("house_type", house_type);
        props.put("other_requirement", other_requirement);
        Statistics.onEvent("e_click_project_card", props);
    }
}
