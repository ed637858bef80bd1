/*
 * Reports analytics events for the certificate list page by building a new key-value map on each
 * call and passing it, with an event name, to Statistics.onEvent. Every event sets fromPage and
 * toPage to the same page string, since none of these actions leads to another page. The class
 * holds no fields, so the methods share no state and can be called in any order.
 */
package com.telroro.kanjiaestate.stats.generate;

import com.telroro.kanjiaestate.stats.Statistics;

import java.util.HashMap;

public final class Track_pProjectDynamicCertificateList {
  public static void _5650_ePageView(String loupanId) {
    HashMap<String, Object> m = new HashMap<>();
    m.put("fromPage", "p_project_dynamic_certificate_list");
    m.put("toPage", "p_project_dynamic_certificate_list");
    m.put("project_id", loupanId);
    Statistics.onEvent("e_page_view", m);
  }

  /**
   * viewTime is stored under view_time exactly as passed; nothing here checks its sign or unit, so
   * zero or a negative value goes through unchanged.
   */
  public static void _5655_ePageQuit(String loupanId, int viewTime) {
    HashMap<String, Object> m = new HashMap<>();
    m.put("fromPage", "p_project_dynamic_certificate_list");
    m.put("toPage", "p_project_dynamic_certificate_list");
    m.put("project_id", loupanId);
    m.put("view_time", viewTime);
    Statistics.onEvent("e_page_quit", m);
  }

  /**
   * Unfold and fold share module m_certificate_list and differ only in fromItem and event name.
   * fromItemIndex is autoboxed to an Integer in the map.
   */
  public static void _5669_eClickUnfold(int fromItemIndex, String project_id, String certificate_id) {
    HashMap<String, Object> m = new HashMap<>();
    m.put("fromPage", "p_project_dynamic_certificate_list");
    m.put("fromModule", "m_certificate_list");
    m.put("fromItem", "i_unfold");
    m.put("toPage", "p_project_dynamic_certificate_list");
    m.put("fromItemIndex", fromItemIndex);
    m.put("project_id", project_id);
    m.put("certificate_id", certificate_id);
    Statistics.onEvent("e_click_unfold", m);
  }

  /**
   * Same keys as _5669, so both events can be compared by certificate_id and fromItemIndex.
   */
  public static void _5670_eClickFold(int fromItemIndex, String project_id, String certificate_id) {
    HashMap<String, Object> m = new HashMap<>();
    m.put("fromPage", "p_project_dynamic_certificate_list");
    m.put("fromModule", "m_certificate_list");
    m.put("fromItem", "i_fold");
    m.put("toPage", "p_project_dynamic_certificate_list");
    m.put("fromItemIndex", fromItemIndex);
    m.put("project_id", project_id);
    m.put("certificate_id", certificate_id);
    Statistics.onEvent("e_click_fold", m);
  }
}
