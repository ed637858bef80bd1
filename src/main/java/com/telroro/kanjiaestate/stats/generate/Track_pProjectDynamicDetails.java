/*
 * Reports analytics events for the project dynamic details page, one static method per tracked
 * action. Each method fills a new HashMap with fixed page and item strings, usually a module
 * string, plus the caller's ids and flags, then hands it to Statistics.onEvent under an event
 * name. Several methods share one event name and differ only in fromModule or fromItem, and those
 * strings are what separate the same action by where on the page it happened. The class holds no
 * fields, so calls share no state.
 */
package com.telroro.kanjiaestate.stats.generate;

import com.telroro.kanjiaestate.stats.Statistics;

import java.util.HashMap;

public final class Track_pProjectDynamicDetails {
  /**
   * This method and _1363 are the only ones here whose toPage names a different page. They share
   * an event name and are told apart only by fromModule.
   */
  public static void _1362_eClickHouseTypeCard(int fromItemIndex, String project_id, String project_dynamic_id, String house_type_id) {
    HashMap<String, Object> m = new HashMap<>();
    m.put("fromPage", "p_project_dynamic_details");
    m.put("fromModule", "m_mention_house_type");
    m.put("fromItem", "i_house_type_card");
    m.put("toPage", "p_house_type_details");
    m.put("fromItemIndex", fromItemIndex);
    m.put("project_id", project_id);
    m.put("project_dynamic_id", project_dynamic_id);
    m.put("house_type_id", house_type_id);
    Statistics.onEvent("e_click_house_type_card", m);
  }

  /**
   * Same payload as _1362 under fromModule m_hot_sell_house_type. A key added to one but not the
   * other would make the two sources report different fields.
   */
  public static void _1363_eClickHouseTypeCard(int fromItemIndex, String project_id, String project_dynamic_id, String house_type_id) {
    HashMap<String, Object> m = new HashMap<>();
    m.put("fromPage", "p_project_dynamic_details");
    m.put("fromModule", "m_hot_sell_house_type");
    m.put("fromItem", "i_house_type_card");
    m.put("toPage", "p_house_type_details");
    m.put("fromItemIndex", fromItemIndex);
    m.put("project_id", project_id);
    m.put("project_dynamic_id", project_dynamic_id);
    m.put("house_type_id", house_type_id);
    Statistics.onEvent("e_click_house_type_card", m);
  }

  /**
   * login_state is an int, stored boxed and unchecked. This method and _1368 both come from the
   * bottom bar module and differ only in fromItem, i_order_view here.
   */
  public static void _1367_eClickLeavePhoneEntry(String op_type, String project_dynamic_id, String project_id, int login_state) {
    HashMap<String, Object> m = new HashMap<>();
    m.put("fromPage", "p_project_dynamic_details");
    m.put("fromModule", "m_bottom_bar");
    m.put("fromItem", "i_order_view");
    m.put("toPage", "p_project_dynamic_details");
    m.put("op_type", op_type);
    m.put("project_dynamic_id", project_dynamic_id);
    m.put("project_id", project_id);
    m.put("login_state", login_state);
    Statistics.onEvent("e_click_leave_phone_entry", m);
  }

  /**
   * Differs from _1367 only in fromItem, so two bottom bar buttons report under the same event
   * name.
   */
  public static void _1368_eClickLeavePhoneEntry(String op_type, String project_dynamic_id, String project_id, int login_state) {
    HashMap<String, Object> m = new HashMap<>();
    m.put("fromPage", "p_project_dynamic_details");
    m.put("fromModule", "m_bottom_bar");
    m.put("fromItem", "i_get_project_dynamic");
    m.put("toPage", "p_project_dynamic_details");
    m.put("op_type", op_type);
    m.put("project_dynamic_id", project_dynamic_id);
    m.put("project_id", project_id);
    m.put("login_state", login_state);
    Statistics.onEvent("e_click_leave_phone_entry", m);
  }

  /**
   * This method takes op_type before order_id, while _3236 takes order_id first. Both are Strings,
   * so swapped arguments still compile and their values land under each other's keys.
   */
  public static void _3234_eClickConfirmLeavePhone(String op_type, String order_id, String leave_phone_state, String project_id, String project_dynamic_id) {
    HashMap<String, Object> m = new HashMap<>();
    m.put("fromPage", "p_project_dynamic_details");
    m.put("fromModule", "m_bottom_bar");
    m.put("fromItem", "i_get_project_dynamic");
    m.put("toPage", "p_project_dynamic_details");
    m.put("op_type", op_type);
    m.put("order_id", order_id);
    m.put("leave_phone_state", leave_phone_state);
    m.put("project_id", project_id);
    m.put("project_dynamic_id", project_dynamic_id);
    Statistics.onEvent("e_click_confirm_leave_phone", m);
  }

  /**
   * Uses the same module and item as the entry event of _1367, so the entry and confirm events can
   * be matched by fromItem.
   */
  public static void _3236_eClickConfirmLeavePhone(String order_id, String op_type, String leave_phone_state, String project_id, String project_dynamic_id) {
    HashMap<String, Object> m = new HashMap<>();
    m.put("fromPage", "p_project_dynamic_details");
    m.put("fromModule", "m_bottom_bar");
    m.put("fromItem", "i_order_view");
    m.put("toPage", "p_project_dynamic_details");
    m.put("order_id", order_id);
    m.put("op_type", op_type);
    m.put("leave_phone_state", leave_phone_state);
    m.put("project_id", project_id);
    m.put("project_dynamic_id", project_dynamic_id);
    Statistics.onEvent("e_click_confirm_leave_phone", m);
  }

  /**
   * Page view sets neither fromModule nor fromItem. _5624 reports the quit with the same two ids
   * plus view_time.
   */
  public static void _3469_ePageView(String project_id, String project_dynamic_id) {
    HashMap<String, Object> m = new HashMap<>();
    m.put("fromPage", "p_project_dynamic_details");
    m.put("toPage", "p_project_dynamic_details");
    m.put("project_id", project_id);
    m.put("project_dynamic_id", project_dynamic_id);
    Statistics.onEvent("e_page_view", m);
  }

  /**
   * view_time is put as given; zero or a negative int is sent unchanged.
   */
  public static void _5624_ePageQuit(String project_id, String project_dynamic_id, int view_time) {
    HashMap<String, Object> m = new HashMap<>();
    m.put("fromPage", "p_project_dynamic_details");
    m.put("toPage", "p_project_dynamic_details");
    m.put("project_id", project_id);
    m.put("project_dynamic_id", project_dynamic_id);
    m.put("view_time", view_time);
    Statistics.onEvent("e_page_quit", m);
  }

  /**
   * collect_action and login_state are ints passed through unchecked. Which values they take is
   * decided by the caller.
   */
  public static void _5627_eClickCollect(String project_id, String project_dynamic_id, int collect_action, int login_state) {
    HashMap<String, Object> m = new HashMap<>();
    m.put("fromPage", "p_project_dynamic_details");
    m.put("fromModule", "m_top_bar");
    m.put("fromItem", "i_collect");
    m.put("toPage", "p_project_dynamic_details");
    m.put("project_id", project_id);
    m.put("project_dynamic_id", project_dynamic_id);
    m.put("collect_action", collect_action);
    m.put("login_state", login_state);
    Statistics.onEvent("e_click_collect", m);
  }

  /**
   * Records only the tap on the share button. The chosen platform is reported by a separate event,
   * _5631, from module m_user_share_platform_window.
   */
  public static void _5630_eClickShare(String project_id, String project_dynamic_id) {
    HashMap<String, Object> m = new HashMap<>();
    m.put("fromPage", "p_project_dynamic_details");
    m.put("fromModule", "m_top_bar");
    m.put("fromItem", "i_share");
    m.put("toPage", "p_project_dynamic_details");
    m.put("project_id", project_id);
    m.put("project_dynamic_id", project_dynamic_id);
    Statistics.onEvent("e_click_share", m);
  }

  public static void _5631_eClickConfirmShare(String project_id, String project_dynamic_id, String platform_id) {
    HashMap<String, Object> m = new HashMap<>();
    m.put("fromPage", "p_project_dynamic_details");
    m.put("fromModule", "m_user_share_platform_window");
    m.put("fromItem", "i_confirm_share");
    m.put("toPage", "p_project_dynamic_details");
    m.put("project_id", project_id);
    m.put("project_dynamic_id", project_dynamic_id);
    m.put("platform_id", platform_id);
    Statistics.onEvent("e_click_confirm_share", m);
  }

  /**
   * The entry and confirm events of module m_get_project_dynamic, here and in _5633, use the same
   * event names as the bottom bar versions. fromModule is what separates the two sources.
   */
  public static void _5632_eClickLeavePhoneEntry(String project_id, String project_dynamic_id, String op_type, int login_state) {
    HashMap<String, Object> m = new HashMap<>();
    m.put("fromPage", "p_project_dynamic_details");
    m.put("fromModule", "m_get_project_dynamic");
    m.put("fromItem", "i_leave_phone_entry");
    m.put("toPage", "p_project_dynamic_details");
    m.put("project_id", project_id);
    m.put("project_dynamic_id", project_dynamic_id);
    m.put("op_type", op_type);
    m.put("login_state", login_state);
    Statistics.onEvent("e_click_leave_phone_entry", m);
  }

  /**
   * Parameters here are the ids first, then op_type, leave_phone_state and order_id. That order
   * differs from both _3234 and _3236, so check it when switching between these methods.
   */
  public static void _5633_eClickConfirmLeavePhone(String project_id, String project_dynamic_id, String op_type, String leave_phone_state, String order_id) {
    HashMap<String, Object> m = new HashMap<>();
    m.put("fromPage", "p_project_dynamic_details");
    m.put("fromModule", "m_get_project_dynamic");
    m.put("fromItem", "i_confirm_leave_phone");
    m.put("toPage", "p_project_dynamic_details");
    m.put("project_id", project_id);
    m.put("project_dynamic_id", project_dynamic_id);
    m.put("op_type", op_type);
    m.put("leave_phone_state", leave_phone_state);
    m.put("order_id", order_id);
    Statistics.onEvent("e_click_confirm_leave_phone", m);
  }

  /**
   * Adds adviser_id to the leave phone entry payload. Module m_adviser separates this call from
   * the other three entry events in this class.
   */
  public static void _5635_eClickLeavePhoneEntry(String project_id, String project_dynamic_id, String adviser_id, String op_type, int login_state) {
    HashMap<String, Object> m = new HashMap<>();
    m.put("fromPage", "p_project_dynamic_details");
    m.put("fromModule", "m_adviser");
    m.put("fromItem", "i_leave_phone_entry");
    m.put("toPage", "p_project_dynamic_details");
    m.put("project_id", project_id);
    m.put("project_dynamic_id", project_dynamic_id);
    m.put("adviser_id", adviser_id);
    m.put("op_type", op_type);
    m.put("login_state", login_state);
    Statistics.onEvent("e_click_leave_phone_entry", m);
  }

  /**
   * The confirm event for the adviser module. It takes six caller values, the most of any method
   * here.
   */
  public static void _5636_eClickConfirmLeavePhone(String project_id, String project_dynamic_id, String adviser_id, String op_type, String leave_phone_state, String order_id) {
    HashMap<String, Object> m = new HashMap<>();
    m.put("fromPage", "p_project_dynamic_details");
    m.put("fromModule", "m_adviser");
    m.put("fromItem", "i_confirm_leave_phone");
    m.put("toPage", "p_project_dynamic_details");
    m.put("project_id", project_id);
    m.put("project_dynamic_id", project_dynamic_id);
    m.put("adviser_id", adviser_id);
    m.put("op_type", op_type);
    m.put("leave_phone_state", leave_phone_state);
    m.put("order_id", order_id);
    Statistics.onEvent("e_click_confirm_leave_phone", m);
  }

  /**
   * Records the tap with only project_id and project_dynamic_id; no index or state flag is added.
   */
  public static void _5640_eClickDialServiceCall(String project_id, String project_dynamic_id) {
    HashMap<String, Object> m = new HashMap<>();
    m.put("fromPage", "p_project_dynamic_details");
    m.put("fromModule", "m_bottom_bar");
    m.put("fromItem", "i_dial_service_call");
    m.put("toPage", "p_project_dynamic_details");
    m.put("project_id", project_id);
    m.put("project_dynamic_id", project_dynamic_id);
    Statistics.onEvent("e_click_dial_service_call", m);
  }

  /**
   * The only method that sets fromItem without fromModule. fromItemIndex is boxed into the map as
   * an Integer.
   */
  public static void _5642_eClickZoomInPicture(int fromItemIndex, String project_id, String project_dynamic_id) {
    HashMap<String, Object> m = new HashMap<>();
    m.put("fromPage", "p_project_dynamic_details");
    m.put("fromItem", "i_zoom_in_picture");
    m.put("toPage", "p_project_dynamic_details");
    m.put("fromItemIndex", fromItemIndex);
    m.put("project_id", project_id);
    m.put("project_dynamic_id", project_dynamic_id);
    Statistics.onEvent("e_click_zoom_in_picture", m);
  }

  /**
   * Cancel notice and its confirm exist for module m_get_project_dynamic here and in _5755, and
   * for m_bottom_bar in _5756 and _5757. Apart from the module, the keys are identical.
   */
  public static void _5754_eClickCancelNotice(String project_id, String project_dynamic_id) {
    HashMap<String, Object> m = new HashMap<>();
    m.put("fromPage", "p_project_dynamic_details");
    m.put("fromModule", "m_get_project_dynamic");
    m.put("fromItem", "i_cancel_project_dynamic_notice");
    m.put("toPage", "p_project_dynamic_details");
    m.put("project_id", project_id);
    m.put("project_dynamic_id", project_dynamic_id);
    Statistics.onEvent("e_click_cancel_notice", m);
  }

  /**
   * button_id is stored exactly as given; which values occur is decided by the caller.
   */
  public static void _5755_eClickCancelNoticeConfirm(String project_id, String project_dynamic_id, String button_id) {
    HashMap<String, Object> m = new HashMap<>();
    m.put("fromPage", "p_project_dynamic_details");
    m.put("fromModule", "m_get_project_dynamic");
    m.put("fromItem", "i_cancel_project_dynamic_notice_confirm");
    m.put("toPage", "p_project_dynamic_details");
    m.put("project_id", project_id);
    m.put("project_dynamic_id", project_dynamic_id);
    m.put("button_id", button_id);
    Statistics.onEvent("e_click_cancel_notice_confirm", m);
  }

  /**
   * Bottom bar copy of _5754; only fromModule differs.
   */
  public static void _5756_eClickCancelNotice(String project_id, String project_dynamic_id) {
    HashMap<String, Object> m = new HashMap<>();
    m.put("fromPage", "p_project_dynamic_details");
    m.put("fromModule", "m_bottom_bar");
    m.put("fromItem", "i_cancel_project_dynamic_notice");
    m.put("toPage", "p_project_dynamic_details");
    m.put("project_id", project_id);
    m.put("project_dynamic_id", project_dynamic_id);
    Statistics.onEvent("e_click_cancel_notice", m);
  }

  /**
   * Bottom bar copy of _5755; only fromModule differs. Because of that, counts split by module
   * show which area the confirm came from.
   */
  public static void _5757_eClickCancelNoticeConfirm(String project_id, String project_dynamic_id, String button_id) {
    HashMap<String, Object> m = new HashMap<>();
    m.put("fromPage", "p_project_dynamic_details");
    m.put("fromModule", "m_bottom_bar");
    m.put("fromItem", "i_cancel_project_dynamic_notice_confirm");
    m.put("toPage", "p_project_dynamic_details");
    m.put("project_id", project_id);
    m.put("project_dynamic_id", project_dynamic_id);
    m.put("button_id", button_id);
    Statistics.onEvent("e_click_cancel_notice_confirm", m);
  }
}
