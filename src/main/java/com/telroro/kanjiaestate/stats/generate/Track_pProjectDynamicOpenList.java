/*
 * Reports analytics events for the open list page. Each method builds a new map of fixed page,
 * module and item strings plus the caller's values and passes it to Statistics.onEvent. Every
 * event keeps toPage equal to fromPage. The class holds no fields, so calls need no order.
 */
package com.telroro.kanjiaestate.stats.generate;

import com.telroro.kanjiaestate.stats.Statistics;

import java.util.HashMap;

public final class Track_pProjectDynamicOpenList {
  public static void _5648_ePageView(String loupanId) {
    HashMap<String, Object> m = new HashMap<>();
    m.put("fromPage", "p_project_dynamic_open_list");
    m.put("toPage", "p_project_dynamic_open_list");
    m.put("project_id", loupanId);
    Statistics.onEvent("e_page_view", m);
  }

  /**
   * viewTime is stored under view_time unchecked, so zero or a negative value is sent unchanged.
   */
  public static void _5653_ePageQuit(String loupanId, int viewTime) {
    HashMap<String, Object> m = new HashMap<>();
    m.put("fromPage", "p_project_dynamic_open_list");
    m.put("toPage", "p_project_dynamic_open_list");
    m.put("project_id", loupanId);
    m.put("view_time", viewTime);
    Statistics.onEvent("e_page_quit", m);
  }

  /**
   * Unfold and fold share module m_open_list and differ only in fromItem and event name. A null
   * open_id is kept as a null map value.
   */
  public static void _5661_eClickUnfold(int fromItemIndex, String project_id, String open_id) {
    HashMap<String, Object> m = new HashMap<>();
    m.put("fromPage", "p_project_dynamic_open_list");
    m.put("fromModule", "m_open_list");
    m.put("fromItem", "i_unfold");
    m.put("toPage", "p_project_dynamic_open_list");
    m.put("fromItemIndex", fromItemIndex);
    m.put("project_id", project_id);
    m.put("open_id", open_id);
    Statistics.onEvent("e_click_unfold", m);
  }

  /**
   * Same keys as _5661, with fromItemIndex boxed to an Integer.
   */
  public static void _5662_eClickFold(int fromItemIndex, String project_id, String open_id) {
    HashMap<String, Object> m = new HashMap<>();
    m.put("fromPage", "p_project_dynamic_open_list");
    m.put("fromModule", "m_open_list");
    m.put("fromItem", "i_fold");
    m.put("toPage", "p_project_dynamic_open_list");
    m.put("fromItemIndex", fromItemIndex);
    m.put("project_id", project_id);
    m.put("open_id", open_id);
    Statistics.onEvent("e_click_fold", m);
  }
}
