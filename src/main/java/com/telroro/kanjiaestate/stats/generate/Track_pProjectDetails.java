/*
 * Builds analytics events for the "p_project_details" page, each a fresh HashMap passed to
 * Statistics.onEvent with fromPage "p_project_details". Several event names are sent by more than
 * one method and told apart only by fromModule or fromItem. Examples are e_click_project_address,
 * e_click_map, e_click_note_entry, and the three cancel-notice/confirm pairs. Three methods (_791,
 * _4856, _5684) take toPage from the caller; the rest fix it. The class holds no state, so the
 * methods can be called in any order.
 */
package com.telroro.kanjiaestate.stats.generate;

import com.telroro.kanjiaestate.stats.Statistics;

import java.util.HashMap;

public final class Track_pProjectDetails {

    /**
     * toPage comes from the caller, while _5675 under the same event name always sends
     * "p_surrounding_analysis"; fromModule "m_address" versus "m_surrounding_analysis" separates
     * the two.
     */
    public static void _791_eClickProjectAddress(String input_toPage, String input_projectId)
    {
        HashMap<String,Object> properties = new HashMap<>();
        properties.put("fromPage", "p_project_details");
        properties.put("fromModule", "m_address");
        properties.put("fromItem", "i_project_address");
        properties.put("toPage", input_toPage);
        properties.put("project_id", input_projectId);
        Statistics.onEvent("e_click_project_address", properties);
    }
    public static void _3730_eClickAsk(String input_projectId)
    {
        HashMap<String,Object> properties = new HashMap<>();
        properties.put("fromPage", "p_project_details");
        properties.put("fromModule", "m_qa_list");
        properties.put("fromItem", "i_ask");
        // This toPage equals the fromPage used by the ask-someone tracker, so this click and that
        // page's view event name the same page.
        properties.put("toPage", "p_project_ask_someone");
        properties.put("project_id", input_projectId);
        Statistics.onEvent("e_click_ask", properties);
    }
    public static void _4225_eClickPictureCategory(String input_projectId, String input_clickPosition)
    {
        HashMap<String,Object> properties = new HashMap<>();
        properties.put("fromPage", "p_project_details");
        properties.put("fromModule", "m_project_basic_information");
        properties.put("fromItem", "i_picture_category");
        properties.put("toPage", "p_project_details");
        properties.put("project_id", input_projectId);
        // click_position is a caller-supplied string stored unchanged.
        properties.put("click_position", input_clickPosition);
        Statistics.onEvent("e_click_picture_category", properties);
    }
    /**
     * Shares event name e_click_map and a caller-chosen toPage with _5684; only fromModule
     * (m_surrounding_analysis here, m_address there) distinguishes them.
     */
    public static void _4856_eClickMap(String input_toPage, String input_projectId)
    {
        HashMap<String,Object> properties = new HashMap<>();
        properties.put("fromPage", "p_project_details");
        properties.put("fromModule", "m_surrounding_analysis");
        properties.put("fromItem", "i_map");
        properties.put("toPage", input_toPage);
        properties.put("project_id", input_projectId);
        Statistics.onEvent("e_click_map", properties);
    }
    public static void _5675_eClickProjectAddress(String input_projectId)
    {
        HashMap<String,Object> properties = new HashMap<>();
        properties.put("fromPage", "p_project_details");
        properties.put("fromModule", "m_surrounding_analysis");
        properties.put("fromItem", "i_project_address");
        properties.put("toPage", "p_surrounding_analysis");
        properties.put("project_id", input_projectId);
        Statistics.onEvent("e_click_project_address", properties);
    }
    public static void _5684_eClickMap(String input_toPage, String input_projectId)
    {
        HashMap<String,Object> properties = new HashMap<>();
        properties.put("fromPage", "p_project_details");
        properties.put("fromModule", "m_address");
        properties.put("fromItem", "i_map");
        properties.put("toPage", input_toPage);
        properties.put("project_id", input_projectId);
        Statistics.onEvent("e_click_map", properties);
    }
    /**
     * Three cancel-notice pairs follow: price and opening notices under
     * m_project_basic_information, project-dynamic notices under m_project_dynamic. Each confirm's
     * fromItem is the cancel item plus "_confirm" and adds button_id; e.g. _5760 sends
     * i_cancel_price_notice and _5761 sends i_cancel_price_notice_confirm.
     */
    public static void _5760_eClickCancelNotice(String input_projectId)
    {
        HashMap<String,Object> properties = new HashMap<>();
        properties.put("fromPage", "p_project_details");
        properties.put("fromModule", "m_project_basic_information");
        properties.put("fromItem", "i_cancel_price_notice");
        properties.put("toPage", "p_project_details");
        properties.put("project_id", input_projectId);
        Statistics.onEvent("e_click_cancel_notice", properties);
    }
    public static void _5761_eClickCancelNoticeConfirm(String input_projectId, String input_buttonId)
    {
        HashMap<String,Object> properties = new HashMap<>();
        properties.put("fromPage", "p_project_details");
        properties.put("fromModule", "m_project_basic_information");
        properties.put("fromItem", "i_cancel_price_notice_confirm");
        properties.put("toPage", "p_project_details");
        properties.put("project_id", input_projectId);
        // button_id is the only key the confirm event adds over its cancel event.
        properties.put("button_id", input_buttonId);
        Statistics.onEvent("e_click_cancel_notice_confirm", properties);
    }
    public static void _5762_eClickCancelNotice(String input_projectId)
    {
        HashMap<String,Object> properties = new HashMap<>();
        properties.put("fromPage", "p_project_details");
        properties.put("fromModule", "m_project_basic_information");
        // Shares its module and event name with the price-notice cancel, so fromItem is the only
        // property separating them.
        properties.put("fromItem", "i_cancel_opening_notice");
        properties.put("toPage", "p_project_details");
        properties.put("project_id", input_projectId);
        Statistics.onEvent("e_click_cancel_notice", properties);
    }
    public static void _5763_eClickCancelNoticeConfirm(String input_projectId, String input_buttonId)
    {
        HashMap<String,Object> properties = new HashMap<>();
        properties.put("fromPage", "p_project_details");
        properties.put("fromModule", "m_project_basic_information");
        properties.put("fromItem", "i_cancel_opening_notice_confirm");
        properties.put("toPage", "p_project_details");
        properties.put("project_id", input_projectId);
        properties.put("button_id", input_buttonId);
        Statistics.onEvent("e_click_cancel_notice_confirm", properties);
    }
    public static void _5764_eClickCancelNotice(String input_projectId)
    {
        HashMap<String,Object> properties = new HashMap<>();
        properties.put("fromPage", "p_project_details");
        properties.put("fromModule", "m_project_dynamic");
        // Only this pair uses module m_project_dynamic, so fromModule as well as fromItem sets it
        // apart from the other cancel events.
        properties.put("fromItem", "i_cancel_project_dynamic_notice");
        properties.put("toPage", "p_project_details");
        properties.put("project_id", input_projectId);
        Statistics.onEvent("e_click_cancel_notice", properties);
    }
    public static void _5765_eClickCancelNoticeConfirm(String input_projectId, String input_buttonId)
    {
        HashMap<String,Object> properties = new HashMap<>();
        properties.put("fromPage", "p_project_details");
        properties.put("fromModule", "m_project_dynamic");
        properties.put("fromItem", "i_cancel_project_dynamic_notice_confirm");
        properties.put("toPage", "p_project_details");
        properties.put("project_id", input_projectId);
        properties.put("button_id", input_buttonId);
        Statistics.onEvent("e_click_cancel_notice_confirm", properties);
    }
    /**
     * Records just the A/B test name and value strings with the page pair; no project_id is sent.
     */
    public static void _6538_ePageViewAbtest(String input_abtestName, String input_abtestValue)
    {
        HashMap<String,Object> properties = new HashMap<>();
        properties.put("fromPage", "p_project_details");
        properties.put("toPage", "p_project_details");
        properties.put("abtest_name", input_abtestName);
        properties.put("abtest_value", input_abtestValue);
        Statistics.onEvent("e_page_view_abtest", properties);
    }
    /**
     * Its body matches _6538 key for key, so both methods send identical maps and nothing in the
     * payload records which one ran.
     */
    public static void _6539_ePageViewAbtest(String input_abtestName, String input_abtestValue)
    {
        HashMap<String,Object> properties = new HashMap<>();
        properties.put("fromPage", "p_project_details");
        properties.put("toPage", "p_project_details");
        properties.put("abtest_name", input_abtestName);
        properties.put("abtest_value", input_abtestValue);
        Statistics.onEvent("e_page_view_abtest", properties);
    }
    public static void _6542_eClickAerialPhoto(String input_projectId, String input_toUrl)
    {
        HashMap<String,Object> properties = new HashMap<>();
        properties.put("fromPage", "p_project_details");
        // No fromModule key is put; toPage "p_webview" and the caller's to_url describe the
        // destination.
        properties.put("fromItem", "i_aerial_photo");
        properties.put("toPage", "p_webview");
        properties.put("project_id", input_projectId);
        properties.put("to_url", input_toUrl);
        Statistics.onEvent("e_click_aerial_photo", properties);
    }
    public static void _6543_eClickPrototypeRoomVrEntry(String input_projectId, String input_toUrl)
    {
        HashMap<String,Object> properties = new HashMap<>();
        properties.put("fromPage", "p_project_details");
        // Unlike the aerial-photo click it sets fromModule, though both send toPage "p_webview"
        // with to_url.
        properties.put("fromModule", "m_project_basic_information");
        properties.put("fromItem", "i_vr_entry");
        properties.put("toPage", "p_webview");
        properties.put("project_id", input_projectId);
        properties.put("to_url", input_toUrl);
        Statistics.onEvent("e_click_prototype_room_vr_entry", properties);
    }
    public static void _6555_eClickNoteEntry(String input_projectId)
    {
        HashMap<String,Object> properties = new HashMap<>();
        properties.put("fromPage", "p_project_details");
        properties.put("fromModule", "m_promotion");
        properties.put("fromItem", "i_note_entry");
        properties.put("toPage", "p_project_details");
        properties.put("project_id", input_projectId);
        Statistics.onEvent("e_click_note_entry", properties);
    }
    /**
     * Same event name and item as _6555; only fromModule (m_special_room versus m_promotion)
     * separates the two.
     */
    public static void _6556_eClickNoteEntry(String input_projectId)
    {
        HashMap<String,Object> properties = new HashMap<>();
        properties.put("fromPage", "p_project_details");
        properties.put("fromModule", "m_special_room");
        properties.put("fromItem", "i_note_entry");
        properties.put("toPage", "p_project_details");
        properties.put("project_id", input_projectId);
        Statistics.onEvent("e_click_note_entry", properties);
    }
}
