/*
 * Reports analytics events for the delivery list page. Each method fills a new map with fixed
 * page, module and item strings plus the caller's values, then passes it to Statistics.onEvent
 * under an event name. The class holds no fields, so calls share no state and need no set order.
 */
package com.telroro.kanjiaestate.stats.generate;

import com.telroro.kanjiaestate.stats.Statistics;

import java.util.HashMap;

public final class Track_pProjectDynamicDeliveryList {
  public static void _5649_ePageView(String loupanId) {
    HashMap<String, Object> m = new HashMap<>();
    m.put("fromPage", "p_project_dynamic_delivery_list");
    m.put("toPage", "p_project_dynamic_delivery_list");
    m.put("project_id", loupanId);
    Statistics.onEvent("e_page_view", m);
  }

  /**
   * The id arrives as loupanId but is stored under project_id; viewTime is put under view_time
   * unchanged, with no range check.
   */
  public static void _5654_ePageQuit(String loupanId, int viewTime) {
    HashMap<String, Object> m = new HashMap<>();
    m.put("fromPage", "p_project_dynamic_delivery_list");
    m.put("toPage", "p_project_dynamic_delivery_list");
    m.put("project_id", loupanId);
    m.put("view_time", viewTime);
    Statistics.onEvent("e_page_quit", m);
  }

  /**
   * Unfold and fold carry identical keys and differ only in fromItem and event name. A null
   * delivery_id is stored as a null value, because HashMap accepts null values.
   */
  public static void _5665_eClickUnfold(int fromItemIndex, String project_id, String delivery_id) {
    HashMap<String, Object> m = new HashMap<>();
    m.put("fromPage", "p_project_dynamic_delivery_list");
    m.put("fromModule", "m_delivery_list");
    m.put("fromItem", "i_unfold");
    m.put("toPage", "p_project_dynamic_delivery_list");
    m.put("fromItemIndex", fromItemIndex);
    m.put("project_id", project_id);
    m.put("delivery_id", delivery_id);
    Statistics.onEvent("e_click_unfold", m);
  }

  /**
   * fromItemIndex is boxed to an Integer, as in _5665.
   */
  public static void _5667_eClickFold(int fromItemIndex, String project_id, String delivery_id) {
    HashMap<String, Object> m = new HashMap<>();
    m.put("fromPage", "p_project_dynamic_delivery_list");
    m.put("fromModule", "m_delivery_list");
    m.put("fromItem", "i_fold");
    m.put("toPage", "p_project_dynamic_delivery_list");
    m.put("fromItemIndex", fromItemIndex);
    m.put("project_id", project_id);
    m.put("delivery_id", delivery_id);
    Statistics.onEvent("e_click_fold", m);
  }
}
