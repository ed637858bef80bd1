/*
 * Reports three analytics events for the project dynamic list page: a page view, a page quit with
 * view time, and a tap on a dynamic card. Each is built as a new map and passed to
 * Statistics.onEvent, and no state is kept between calls.
 */
package com.telroro.kanjiaestate.stats.generate;

import com.telroro.kanjiaestate.stats.Statistics;

import java.util.HashMap;

public final class Track_pProjectDynamicDynamicList {
  public static void _5647_ePageView(String loupanId) {
    HashMap<String, Object> m = new HashMap<>();
    m.put("fromPage", "p_project_dynamic_dynamic_list");
    m.put("toPage", "p_project_dynamic_dynamic_list");
    m.put("project_id", loupanId);
    Statistics.onEvent("e_page_view", m);
  }

  /**
   * The id arrives as loupanId but is stored under project_id; viewTime goes under view_time
   * unchanged.
   */
  public static void _5651_ePageQuit(String loupanId, int viewTime) {
    HashMap<String, Object> m = new HashMap<>();
    m.put("fromPage", "p_project_dynamic_dynamic_list");
    m.put("toPage", "p_project_dynamic_dynamic_list");
    m.put("project_id", loupanId);
    m.put("view_time", viewTime);
    Statistics.onEvent("e_page_quit", m);
  }

  /**
   * The only event in this file whose toPage is the details page. It also records click_position
   * as a caller-supplied string.
   */
  public static void _5657_eClickProjectDynamicCard(int fromItemIndex, String project_id, String project_dynamic_id, String click_position) {
    HashMap<String, Object> m = new HashMap<>();
    m.put("fromPage", "p_project_dynamic_dynamic_list");
    m.put("fromModule", "m_project_dymamic_list");
    m.put("fromItem", "i_project_dynamic_card");
    m.put("toPage", "p_project_dynamic_details");
    m.put("fromItemIndex", fromItemIndex);
    m.put("project_id", project_id);
    m.put("project_dynamic_id", project_dynamic_id);
    m.put("click_position", click_position);
    Statistics.onEvent("e_click_project_dynamic_card", m);
  }
}
