/*
 * Records user actions on the house type details page as analytics events. Each method builds a
 * new attribute map, fills in fixed route labels (fromPage, and usually fromModule, fromItem and
 * toPage), adds the IDs and values the caller passes, and hands the map and an event name to
 * Statistics.onEvent. Several methods report under the same event name and differ only in their
 * fromModule or fromItem label. That label is what separates, for example, the four leave-phone
 * entry points. The methods keep no state between calls and need no particular call order.
 */
package com.telroro.kanjiaestate.stats.generate;

import android.text.TextUtils;

import com.telroro.kanjiaestate.stats.Statistics;

import java.util.HashMap;
import java.util.Map;

/**
 * Final and made only of static methods with no fields, so every call is independent and there is
 * nothing to create, reset or share.
 */
public final class Track_pHouseTypeDetails {

    /**
     * 点击顾问卡片
     *
     * @param project_id    楼盘ID
     * @param adviser_id    经纪人ID
     * @param house_type_id 户型ID
     */
    public static void _896_eClickAdviserCard(String project_id, String adviser_id, String house_type_id) {
        // A new map is built on every call, so repeated or overlapping clicks never see each
        // other's attributes.
        Map<String, Object> attributes = new HashMap<String, Object>();
        // Every method in this class writes this same fromPage value, so the methods differ only
        // in module, item, destination page, event name and the extra keys.
        attributes.put("fromPage", "p_house_type_details");
        attributes.put("fromModule", "m_house_type_analyse");
        attributes.put("fromItem", "i_adviser_card");
        attributes.put("toPage", "p_adviser_details");
        attributes.put("project_id", project_id);
        attributes.put("adviser_id", adviser_id);
        attributes.put("house_type_id", house_type_id);
        // The event name and the filled map are the whole output; the method returns nothing and
        // performs no other work.
        Statistics.onEvent("e_click_adviser_card", attributes);
    }

    /**
     * 点击楼盘卡片
     *
     * @param project_id    楼盘ID
     * @param house_type_id 户型ID
     */
    public static void _1162_eClickProjectCard(String project_id, String house_type_id) {
        // Comes from the basic-information module and leads to the project details page, unlike
        // _896, which leads to the adviser details page.
        Map<String, Object> attributes = new HashMap<String, Object>();
        attributes.put("fromPage", "p_house_type_details");
        attributes.put("fromModule", "m_house_type_basic_information");
        attributes.put("fromItem", "i_project_card");
        attributes.put("toPage", "p_project_details");
        // The IDs are stored exactly as passed; HashMap allows null values, so a null ID still
        // adds its key here, unlike the filtering done in _1207.
        attributes.put("project_id", project_id);
        attributes.put("house_type_id", house_type_id);
        Statistics.onEvent("e_click_project_card", attributes);
    }

    /**
     * 点击户型卡片
     *
     * @param fromItemIndex       点击的卡片在列表中的位置
     * @param current_project_id  当前楼盘ID
     * @param current_house_type_id 当前户型ID
     * @param house_type_id 户型ID
     * @param project_id    楼盘ID
     */
    public static void _1170_eClickHouseTypeCard(int fromItemIndex, String current_project_id, String current_house_type_id, String house_type_id, String project_id) {
        // The parameter order here is index, current project, current house type, target house
        // type, target project; _1171 uses a different order for the same five values.
        Map<String, Object> attributes = new HashMap<String, Object>();
        attributes.put("fromPage", "p_house_type_details");
        attributes.put("fromModule", "m_project_other_house_type");
        attributes.put("fromItem", "i_house_type_card");
        attributes.put("toPage", "p_house_type_details");
        // The int is autoboxed into an Integer in the Object map, so position 2 is stored as
        // Integer 2 rather than as the text "2".
        attributes.put("fromItemIndex", fromItemIndex);
        attributes.put("current_project_id", current_project_id);
        attributes.put("current_house_type_id", current_house_type_id);
        attributes.put("house_type_id", house_type_id);
        attributes.put("project_id", project_id);
        // _1171 sends the same event name, so only fromModule tells the two card lists apart:
        // m_project_other_house_type here and m_same_price_house_type there.
        Statistics.onEvent("e_click_house_type_card", attributes);
    }

    /**
     * 点击户型卡片
     *
     * @param fromItemIndex       点击的卡片在列表中的位置
     * @param current_project_id  当前楼盘ID
     * @param project_id     楼盘ID
     * @param current_house_type_id 当前户型ID
     * @param house_type_id    户型ID
     */
    public static void _1171_eClickHouseTypeCard(int fromItemIndex, String current_project_id, String project_id, String current_house_type_id, String house_type_id) {
        // Here the project ID comes before the current house type ID. All four ID parameters are
        // Strings, so a caller that passes them in _1170's order still compiles and silently swaps
        // the values.
        Map<String, Object> attributes = new HashMap<String, Object>();
        attributes.put("fromPage", "p_house_type_details");
        attributes.put("fromModule", "m_same_price_house_type");
        attributes.put("fromItem", "i_house_type_card");
        attributes.put("toPage", "p_house_type_details");
        // The position is boxed to an Integer, as in _1170, so both card lists report the index in
        // the same form.
        attributes.put("fromItemIndex", fromItemIndex);
        attributes.put("current_project_id", current_project_id);
        attributes.put("project_id", project_id);
        attributes.put("current_house_type_id", current_house_type_id);
        attributes.put("house_type_id", house_type_id);
        Statistics.onEvent("e_click_house_type_card", attributes);
    }

    /**
     * 点击确认留电
     *
     * @param op_type 留电来源
     * @param leave_phone_state 留电行为状态
     * @param order_id 订单ID
     * @param project_id    楼盘ID
     * @param house_type_id 户型ID
     */
    public static void _1194_eClickConfirmLeavePhone(String op_type, String leave_phone_state, String order_id, String project_id, String house_type_id) {
        // The bottom bar's i_order_view item is also used by _3330. This method reports the
        // confirm step (e_click_confirm_leave_phone), while _3330 reports the entry step.
        Map<String, Object> attributes = new HashMap<String, Object>();
        attributes.put("fromPage", "p_house_type_details");
        attributes.put("fromModule", "m_bottom_bar");
        attributes.put("fromItem", "i_order_view");
        attributes.put("toPage", "p_house_type_details");
        // op_type and leave_phone_state are Strings passed through unchanged, so their allowed
        // values are set by the caller and not checked here.
        attributes.put("op_type", op_type);
        attributes.put("leave_phone_state", leave_phone_state);
        attributes.put("order_id", order_id);
        attributes.put("project_id", project_id);
        attributes.put("house_type_id", house_type_id);
        Statistics.onEvent("e_click_confirm_leave_phone", attributes);
    }

    /**
     * 点击拨打客服电话，空的ID不上报
     *
     * @param project_id    楼盘ID
     * @param house_type_id 户型ID
     */
    public static void _1207_eClickDialServiceCall(String project_id, String house_type_id) {
        // This is the only method in the class that leaves out attributes. The four route labels
        // are always written, and each ID is added only when it has content.
        Map<String, Object> attributes = new HashMap<String, Object>();
        attributes.put("fromPage", "p_house_type_details");
        attributes.put("fromModule", "m_bottom_bar");
        attributes.put("fromItem", "i_dial_service_call");
        attributes.put("toPage", "p_house_type_details");
        // TextUtils.isEmpty returns true for both null and a zero-length string. With project_id
        // "" and house_type_id "88", the map ends up with the four route keys plus only
        // house_type_id.
        if (!TextUtils.isEmpty(project_id)) {
            attributes.put("project_id", project_id);
        }
        // Each ID is checked on its own, so one ID can be present and the other absent; with both
        // empty, only the route labels are sent.
        if (!TextUtils.isEmpty(house_type_id)) {
            attributes.put("house_type_id", house_type_id);
        }
        Statistics.onEvent("e_click_dial_service_call", attributes);
    }

    /**
     * 点击确认留电
     *
     * @param project_id    楼盘ID
     * @param house_type_id 户型ID
     * @param op_type 留电来源
     * @param order_id 订单ID
     * @param leave_phone_state 留电行为状态
     * @param adviser_id 经纪人ID
     */
    public static void _1210_eClickConfirmLeavePhone(String project_id, String house_type_id, String op_type, String order_id, String leave_phone_state, String adviser_id) {
        // This is the only confirm-leave-phone method here that also carries adviser_id; it is
        // tied to the analysis module, not the bottom bar or one of the notice strips.
        Map<String, Object> attributes = new HashMap<String, Object>();
        attributes.put("fromPage", "p_house_type_details");
        attributes.put("fromModule", "m_house_type_analyse");
        attributes.put("fromItem", "i_confirm_leave_phone");
        attributes.put("toPage", "p_house_type_details");
        attributes.put("project_id", project_id);
        attributes.put("house_type_id", house_type_id);
        // The parameter order (project, house type, op_type, order, state, adviser) differs from
        // _1194 and _5606, and all of them are Strings, so callers must match positions with care.
        attributes.put("op_type", op_type);
        attributes.put("order_id", order_id);
        attributes.put("leave_phone_state", leave_phone_state);
        attributes.put("adviser_id", adviser_id);
        Statistics.onEvent("e_click_confirm_leave_phone", attributes);
    }

    /**
     * 点击收藏
     *
     * @param project_id    楼盘ID
     * @param house_type_id 户型ID
     * @param collect_action 收藏动作
     * @param login_state 登录状态
     */
    public static void _3035_eClickCollect(String project_id, String house_type_id, int collect_action, int login_state) {
        // collect_action and login_state are ints and are boxed to Integer. No range is enforced,
        // so any int value the caller passes is recorded.
        Map<String, Object> attributes = new HashMap<String, Object>();
        attributes.put("fromPage", "p_house_type_details");
        attributes.put("fromModule", "m_top_bar");
        attributes.put("fromItem", "i_collect");
        attributes.put("toPage", "p_house_type_details");
        attributes.put("project_id", project_id);
        attributes.put("house_type_id", house_type_id);
        attributes.put("collect_action", collect_action);
        attributes.put("login_state", login_state);
        Statistics.onEvent("e_click_collect", attributes);
    }

    /**
     * 点击分享
     *
     * @param project_id    楼盘ID
     * @param house_type_id 户型ID
     */
    public static void _3036_eClickShare(String project_id, String house_type_id) {
        // Share taps from the top bar name both a destination page and a destination module.
        Map<String, Object> attributes = new HashMap<String, Object>();
        attributes.put("fromPage", "p_house_type_details");
        attributes.put("fromModule", "m_top_bar");
        attributes.put("fromItem", "i_share");
        attributes.put("toPage", "p_house_type_details");
        // This is the only method in the class that sets toModule. Its value matches the
        // fromModule that _3650 writes when the share is confirmed.
        attributes.put("toModule", "m_user_share_platform_window");
        attributes.put("project_id", project_id);
        attributes.put("house_type_id", house_type_id);
        Statistics.onEvent("e_click_share", attributes);
    }

    /**
     * 户型详情页浏览
     *
     * @param project_id    楼盘ID
     * @param house_type_id 当前户型ID
     */
    public static void _3040_ePageView(String project_id, String house_type_id) {
        // A page view has no module or item, so only fromPage, toPage and the two IDs are sent,
        // and fromPage equals toPage.
        Map<String, Object> attributes = new HashMap<String, Object>();
        attributes.put("fromPage", "p_house_type_details");
        attributes.put("toPage", "p_house_type_details");
        attributes.put("project_id", project_id);
        attributes.put("house_type_id", house_type_id);
        Statistics.onEvent("e_page_view", attributes);
    }

    /**
     * 点击留电入口
     *
     * @param project_id    楼盘ID
     * @param house_type_id 当前户型ID
     * @param op_type 留电来源
     * @param login_state    登录状态
     * @param adviser_id 经纪人ID
     */
    public static void _3237_eClickLeavePhoneEntry(String project_id, String house_type_id, String op_type, int login_state, String adviser_id) {
        // This leave-phone entry comes from the analysis module and is the only entry method that
        // adds adviser_id.
        Map<String, Object> attributes = new HashMap<String, Object>();
        attributes.put("fromPage", "p_house_type_details");
        attributes.put("fromModule", "m_house_type_analyse");
        attributes.put("fromItem", "i_leave_phone_entry");
        attributes.put("toPage", "p_house_type_details");
        attributes.put("project_id", project_id);
        attributes.put("house_type_id", house_type_id);
        attributes.put("op_type", op_type);
        attributes.put("login_state", login_state);
        attributes.put("adviser_id", adviser_id);
        Statistics.onEvent("e_click_leave_phone_entry", attributes);
    }

    /**
     * 点击底部留电入口
     *
     * @param login_state    登录状态
     * @param op_type       留电来源
     * @param project_id    楼盘ID
     * @param house_type_id 当前户型ID
     */
    public static void _3330_eClickLeavePhoneEntry(int login_state, String op_type, String project_id, String house_type_id) {
        // login_state is the first parameter here, while the other entry methods take it last; it
        // is still boxed to an Integer.
        Map<String, Object> attributes = new HashMap<String, Object>();
        attributes.put("fromPage", "p_house_type_details");
        attributes.put("fromModule", "m_bottom_bar");
        attributes.put("fromItem", "i_order_view");
        attributes.put("toPage", "p_house_type_details");
        attributes.put("login_state", login_state);
        attributes.put("op_type", op_type);
        attributes.put("project_id", project_id);
        attributes.put("house_type_id", house_type_id);
        Statistics.onEvent("e_click_leave_phone_entry", attributes);
    }

    /**
     * 点击分享页确认分享
     *
     * @param project_id    楼盘ID
     * @param house_type_id 户型ID
     * @param platform_id 分享平台ID
     */
    public static void _3650_eClickConfirmShare(String project_id, String house_type_id, String platform_id) {
        // This is the second half of the share flow started by _3036: the module is the share
        // platform window, and platform_id is stored as a String.
        Map<String, Object> attributes = new HashMap<String, Object>();
        attributes.put("fromPage", "p_house_type_details");
        attributes.put("fromModule", "m_user_share_platform_window");
        attributes.put("fromItem", "i_confirm_share");
        attributes.put("toPage", "p_house_type_details");
        attributes.put("project_id", project_id);
        attributes.put("house_type_id", house_type_id);
        attributes.put("platform_id", platform_id);
        Statistics.onEvent("e_click_confirm_share", attributes);
    }

    /**
     * 点击客服聊天入口
     *
     * @param house_type_id 当前户型ID
     * @param project_id    楼盘ID
     * @param login_state 登录状态
     */
    public static void _3838_eClickServiceChatEntry(String house_type_id, String project_id, int login_state) {
        // house_type_id is the first parameter here, ahead of project_id, which is the reverse of
        // most methods in this class; the tap leads to the online service page.
        Map<String, Object> attributes = new HashMap<String, Object>();
        attributes.put("fromPage", "p_house_type_details");
        attributes.put("fromModule", "m_bottom_bar");
        attributes.put("fromItem", "i_service_chat_entry");
        attributes.put("toPage", "p_online_service");
        attributes.put("house_type_id", house_type_id);
        attributes.put("project_id", project_id);
        attributes.put("login_state", login_state);
        Statistics.onEvent("e_click_service_chat_entry", attributes);
    }

    /**
     * 户型页浏览时长
     *
     * @param project_id    楼盘ID
     * @param house_type_id 当前户型ID
     * @param view_time 当前页面停留时长
     */
    public static void _5573_ePageQuit(String project_id, String house_type_id, int view_time) {
        // This is the leave counterpart of _3040's page view: it uses the same page labels and IDs
        // under e_page_quit, plus view_time boxed to an Integer.
        Map<String, Object> attributes = new HashMap<String, Object>();
        attributes.put("fromPage", "p_house_type_details");
        attributes.put("toPage", "p_house_type_details");
        attributes.put("project_id", project_id);
        attributes.put("house_type_id", house_type_id);
        // view_time is taken as given with no range check, so zero or negative values are recorded
        // as they are.
        attributes.put("view_time", view_time);
        Statistics.onEvent("e_page_quit", attributes);
    }

    /**
     * 点击看大图
     *
     * @param project_id    楼盘ID
     * @param house_type_id 当前户型ID
     */
    public static void _5584_eClickZoomInPicture(String project_id, String house_type_id) {
        // The zoom tap leads to p_house_type_picture and carries only the two IDs.
        Map<String, Object> attributes = new HashMap<String, Object>();
        attributes.put("fromPage", "p_house_type_details");
        attributes.put("fromModule", "m_house_type_basic_information");
        attributes.put("fromItem", "i_zoom_in_picture");
        attributes.put("toPage", "p_house_type_picture");
        attributes.put("project_id", project_id);
        attributes.put("house_type_id", house_type_id);
        Statistics.onEvent("e_click_zoom_in_picture", attributes);
    }

    /**
     * 点击查看楼栋详情
     *
     * @param project_id    楼盘ID
     * @param house_type_id 当前户型ID
     */
    public static void _5591_eClickBuildingDetailsEntry(String project_id, String house_type_id) {
        // Taps on the building details entry leave the details page for p_building_details,
        // sending only the project and house type IDs.
        Map<String, Object> attributes = new HashMap<String, Object>();
        attributes.put("fromPage", "p_house_type_details");
        attributes.put("fromModule", "m_house_type_basic_information");
        attributes.put("fromItem", "i_building_details_entry");
        attributes.put("toPage", "p_building_details");
        attributes.put("project_id", project_id);
        attributes.put("house_type_id", house_type_id);
        Statistics.onEvent("e_click_building_details_entry", attributes);
    }

    /**
     * 点击降价通知条留电入口
     *
     * @param project_id    楼盘ID
     * @param house_type_id 当前户型ID
     * @param op_type 留电来源
     * @param login_state 登录状态
     */
    public static void _5604_eClickLeavePhoneEntry(String project_id, String house_type_id, String op_type, int login_state) {
        // This is the price-notice strip's leave-phone entry. It shares e_click_leave_phone_entry
        // with _5608, _5610 and _5828, which use the same four parameters, and only fromModule
        // separates them.
        Map<String, Object> attributes = new HashMap<String, Object>();
        attributes.put("fromPage", "p_house_type_details");
        attributes.put("fromModule", "m_price_notice");
        attributes.put("fromItem", "i_leave_phone_entry");
        attributes.put("toPage", "p_house_type_details");
        attributes.put("project_id", project_id);
        attributes.put("house_type_id", house_type_id);
        attributes.put("op_type", op_type);
        attributes.put("login_state", login_state);
        Statistics.onEvent("e_click_leave_phone_entry", attributes);
    }

    /**
     * 点击降价通知条留电弹窗确认
     *
     * @param project_id    楼盘ID
     * @param house_type_id 当前户型ID
     * @param op_type 留电来源
     * @param leave_phone_state 留电弹窗状态
     * @param order_id 订单ID
     */
    public static void _5606_eClickConfirmLeavePhone(String project_id, String house_type_id, String op_type, String leave_phone_state, String order_id) {
        // This confirm step pairs with _5604 through the shared m_price_notice module;
        // leave_phone_state and order_id are passed through as Strings.
        Map<String, Object> attributes = new HashMap<String, Object>();
        attributes.put("fromPage", "p_house_type_details");
        attributes.put("fromModule", "m_price_notice");
        attributes.put("fromItem", "i_confirm_leave_phone");
        attributes.put("toPage", "p_house_type_details");
        attributes.put("project_id", project_id);
        attributes.put("house_type_id", house_type_id);
        attributes.put("op_type", op_type);
        attributes.put("leave_phone_state", leave_phone_state);
        attributes.put("order_id", order_id);
        Statistics.onEvent("e_click_confirm_leave_phone", attributes);
    }

    /**
     * 点击贷款留电条留电入口
     *
     * @param project_id    楼盘ID
     * @param house_type_id 当前户型ID
     * @param op_type 留电来源
     * @param login_state 登录状态
     */
    public static void _5608_eClickLeavePhoneEntry(String project_id, String house_type_id, String op_type, int login_state) {
        // This is the loan consultation strip's entry (m_consult_loan); its confirm step is _5609.
        Map<String, Object> attributes = new HashMap<String, Object>();
        attributes.put("fromPage", "p_house_type_details");
        attributes.put("fromModule", "m_consult_loan");
        attributes.put("fromItem", "i_leave_phone_entry");
        attributes.put("toPage", "p_house_type_details");
        attributes.put("project_id", project_id);
        attributes.put("house_type_id", house_type_id);
        attributes.put("op_type", op_type);
        attributes.put("login_state", login_state);
        Statistics.onEvent("e_click_leave_phone_entry", attributes);
    }

    /**
     * 点击贷款留电弹窗确认
     *
     * @param project_id    楼盘ID
     * @param house_type_id 当前户型ID
     * @param op_type 留电来源
     * @param leave_phone_state 留电弹窗状态
     * @param order_id 订单ID
     */
    public static void _5609_eClickConfirmLeavePhone(String project_id, String house_type_id, String op_type, String leave_phone_state, String order_id) {
        // This confirm step pairs with _5608 through m_consult_loan; it has the same keys and
        // parameter order as _5606.
        Map<String, Object> attributes = new HashMap<String, Object>();
        attributes.put("fromPage", "p_house_type_details");
        attributes.put("fromModule", "m_consult_loan");
        attributes.put("fromItem", "i_confirm_leave_phone");
        attributes.put("toPage", "p_house_type_details");
        attributes.put("project_id", project_id);
        attributes.put("house_type_id", house_type_id);
        attributes.put("op_type", op_type);
        attributes.put("leave_phone_state", leave_phone_state);
        attributes.put("order_id", order_id);
        Statistics.onEvent("e_click_confirm_leave_phone", attributes);
    }

    /**
     * 点击领取优惠留电入口
     *
     * @param project_id    楼盘ID
     * @param house_type_id 当前户型ID
     * @param op_type 留电来源
     * @param login_state 登录状态
     */
    public static void _5610_eClickLeavePhoneEntry(String project_id, String house_type_id, String op_type, int login_state) {
        // This is the discount offer's entry (m_get_discount); its confirm step is _5612.
        Map<String, Object> attributes = new HashMap<String, Object>();
        attributes.put("fromPage", "p_house_type_details");
        attributes.put("fromModule", "m_get_discount");
        attributes.put("fromItem", "i_leave_phone_entry");
        attributes.put("toPage", "p_house_type_details");
        attributes.put("project_id", project_id);
        attributes.put("house_type_id", house_type_id);
        attributes.put("op_type", op_type);
        attributes.put("login_state", login_state);
        Statistics.onEvent("e_click_leave_phone_entry", attributes);
    }

    /**
     * 点击领取优惠留电弹窗确认
     *
     * @param project_id    楼盘ID
     * @param house_type_id 当前户型ID
     * @param op_type 留电来源
     * @param leave_phone_state 留电弹窗状态
     * @param order_id 订单ID
     */
    public static void _5612_eClickConfirmLeavePhone(String project_id, String house_type_id, String op_type, String leave_phone_state, String order_id) {
        // This confirm step pairs with _5610 through m_get_discount; it is otherwise identical in
        // shape to _5606 and _5609.
        Map<String, Object> attributes = new HashMap<String, Object>();
        attributes.put("fromPage", "p_house_type_details");
        attributes.put("fromModule", "m_get_discount");
        attributes.put("fromItem", "i_confirm_leave_phone");
        attributes.put("toPage", "p_house_type_details");
        attributes.put("project_id", project_id);
        attributes.put("house_type_id", house_type_id);
        attributes.put("op_type", op_type);
        attributes.put("leave_phone_state", leave_phone_state);
        attributes.put("order_id", order_id);
        Statistics.onEvent("e_click_confirm_leave_phone", attributes);
    }

    /**
     * 点击户型解析展开按钮
     *
     * @param project_id    楼盘ID
     * @param house_type_id 当前户型ID
     * @param adviser_id 经纪人ID
     */
    public static void _5613_eClickUnfold(String project_id, String house_type_id, String adviser_id) {
        // _5799 shares e_click_unfold with this method. Here the module is the house type analysis
        // and adviser_id is added; _5799 uses the other-house-types module and has no adviser.
        Map<String, Object> attributes = new HashMap<String, Object>();
        attributes.put("fromPage", "p_house_type_details");
        attributes.put("fromModule", "m_house_type_analyse");
        attributes.put("fromItem", "i_unfold");
        attributes.put("toPage", "p_house_type_details");
        attributes.put("project_id", project_id);
        attributes.put("house_type_id", house_type_id);
        attributes.put("adviser_id", adviser_id);
        Statistics.onEvent("e_click_unfold", attributes);
    }

    /**
     * 点击查看更多
     *
     * @param project_id    楼盘ID
     * @param house_type_id 当前户型ID
     */
    public static void _5614_eClickViewMore(String project_id, String house_type_id) {
        // This tap leaves for p_house_type_list, the page label that Track_pHouseTypeList writes
        // as its fromPage.
        Map<String, Object> attributes = new HashMap<String, Object>();
        attributes.put("fromPage", "p_house_type_details");
        attributes.put("fromModule", "m_project_other_house_type");
        attributes.put("fromItem", "i_view_more");
        attributes.put("toPage", "p_house_type_list");
        attributes.put("project_id", project_id);
        attributes.put("house_type_id", house_type_id);
        Statistics.onEvent("e_click_view_more", attributes);
    }

    /**
     * 点击价格展示
     *
     * @param project_id    楼盘ID
     * @param house_type_id 当前户型ID
     */
    public static void _5616_eClickPriceShow(String project_id, String house_type_id) {
        // The price tap stays on the details page and sends only the two IDs.
        Map<String, Object> attributes = new HashMap<String, Object>();
        attributes.put("fromPage", "p_house_type_details");
        attributes.put("fromModule", "m_house_type_basic_information");
        attributes.put("fromItem", "i_price_show");
        attributes.put("toPage", "p_house_type_details");
        attributes.put("project_id", project_id);
        attributes.put("house_type_id", house_type_id);
        Statistics.onEvent("e_click_price_show", attributes);
    }

    /**
     * 点击户型标签
     *
     * @param fromItemIndex    标签列表位置
     * @param project_id    楼盘ID
     * @param house_type_id 当前户型ID
     * @param tab_id 标签类型ID
     */
    public static void _5618_eClickHouseTypeTag(int fromItemIndex, String project_id, String house_type_id, String tab_id) {
        // fromItemIndex is boxed to an Integer and tab_id is stored as a String; the module is the
        // other-house-types list, the same one used by _1170 and _5614.
        Map<String, Object> attributes = new HashMap<String, Object>();
        attributes.put("fromPage", "p_house_type_details");
        attributes.put("fromModule", "m_project_other_house_type");
        attributes.put("fromItem", "i_click_house_type_tag");
        attributes.put("toPage", "p_house_type_details");
        attributes.put("fromItemIndex", fromItemIndex);
        attributes.put("project_id", project_id);
        attributes.put("house_type_id", house_type_id);
        attributes.put("tab_id", tab_id);
        Statistics.onEvent("e_click_house_type_tag", attributes);
    }

    /**
     * 点击取消降价通知按钮
     *
     * @param project_id    楼盘ID
     * @param house_type_id 当前户型ID
     */
    public static void _5734_eClickCancelNotice(String project_id, String house_type_id) {
        // _5830 shares e_click_cancel_notice with this method and is told apart by fromModule and
        // fromItem (price notice here, push notice there).
        Map<String, Object> attributes = new HashMap<String, Object>();
        attributes.put("fromPage", "p_house_type_details");
        attributes.put("fromModule", "m_price_notice");
        attributes.put("fromItem", "i_cancel_price_notice");
        attributes.put("toPage", "p_house_type_details");
        attributes.put("project_id", project_id);
        attributes.put("house_type_id", house_type_id);
        Statistics.onEvent("e_click_cancel_notice", attributes);
    }

    /**
     * 点击取消降价通知确认弹窗按钮
     *
     * @param project_id    楼盘ID
     * @param house_type_id 当前户型ID
     * @param button_id 弹窗按钮ID
     */
    public static void _5735_eClickCancelNoticeConfirm(String project_id, String house_type_id, String button_id) {
        // This confirm-dialog tap for the price notice records which button was pressed in
        // button_id; _5831 is its push-notice counterpart under the same event name.
        Map<String, Object> attributes = new HashMap<String, Object>();
        attributes.put("fromPage", "p_house_type_details");
        attributes.put("fromModule", "m_price_notice");
        attributes.put("fromItem", "i_cancel_price_notice_confirm");
        attributes.put("toPage", "p_house_type_details");
        attributes.put("project_id", project_id);
        attributes.put("house_type_id", house_type_id);
        attributes.put("button_id", button_id);
        Statistics.onEvent("e_click_cancel_notice_confirm", attributes);
    }

    /**
     * 点击展开
     *
     * @param project_id    楼盘ID
     * @param house_type_id 当前户型ID
     */
    public static void _5799_eClickUnfold(String project_id, String house_type_id) {
        // This is the other-house-types module's unfold tap, which has no adviser ID, unlike
        // _5613.
        Map<String, Object> attributes = new HashMap<String, Object>();
        attributes.put("fromPage", "p_house_type_details");
        attributes.put("fromModule", "m_project_other_house_type");
        attributes.put("fromItem", "i_unfold");
        attributes.put("toPage", "p_house_type_details");
        attributes.put("project_id", project_id);
        attributes.put("house_type_id", house_type_id);
        Statistics.onEvent("e_click_unfold", attributes);
    }

    /**
     * 点击推送通知留电入口
     *
     * @param project_id    楼盘ID
     * @param house_type_id 当前户型ID
     * @param op_type 留电来源
     * @param login_state 登录状态
     */
    public static void _5828_eClickLeavePhoneEntry(String project_id, String house_type_id, String op_type, int login_state) {
        // This is the push-notice strip's leave-phone entry (m_add_push_notice); its confirm step
        // is _5829.
        Map<String, Object> attributes = new HashMap<String, Object>();
        attributes.put("fromPage", "p_house_type_details");
        attributes.put("fromModule", "m_add_push_notice");
        attributes.put("fromItem", "i_leave_phone_entry");
        attributes.put("toPage", "p_house_type_details");
        attributes.put("project_id", project_id);
        attributes.put("house_type_id", house_type_id);
        attributes.put("op_type", op_type);
        attributes.put("login_state", login_state);
        Statistics.onEvent("e_click_leave_phone_entry", attributes);
    }

    /**
     * 点击推送通知留电弹窗确认
     *
     * @param project_id    楼盘ID
     * @param house_type_id 当前户型ID
     * @param op_type 留电来源
     * @param leave_phone_state 留电弹窗状态
     * @param order_id 订单ID
     */
    public static void _5829_eClickConfirmLeavePhone(String project_id, String house_type_id, String op_type, String leave_phone_state, String order_id) {
        // This confirm step pairs with _5828 through m_add_push_notice and has the same keys as
        // the other notice confirm methods.
        Map<String, Object> attributes = new HashMap<String, Object>();
        attributes.put("fromPage", "p_house_type_details");
        attributes.put("fromModule", "m_add_push_notice");
        attributes.put("fromItem", "i_confirm_leave_phone");
        attributes.put("toPage", "p_house_type_details");
        attributes.put("project_id", project_id);
        attributes.put("house_type_id", house_type_id);
        attributes.put("op_type", op_type);
        attributes.put("leave_phone_state", leave_phone_state);
        attributes.put("order_id", order_id);
        Statistics.onEvent("e_click_confirm_leave_phone", attributes);
    }

    /**
     * 点击取消推送通知按钮
     *
     * @param project_id    楼盘ID
     * @param house_type_id 当前户型ID
     */
    public static void _5830_eClickCancelNotice(String project_id, String house_type_id) {
        // The push-notice cancel tap uses fromItem i_cancel_add_push_notice, which separates it
        // from _5734's price-notice cancel.
        Map<String, Object> attributes = new HashMap<String, Object>();
        attributes.put("fromPage", "p_house_type_details");
        attributes.put("fromModule", "m_add_push_notice");
        attributes.put("fromItem", "i_cancel_add_push_notice");
        attributes.put("toPage", "p_house_type_details");
        attributes.put("project_id", project_id);
        attributes.put("house_type_id", house_type_id);
        Statistics.onEvent("e_click_cancel_notice", attributes);
    }

    /**
     * 点击取消推送通知确认弹窗按钮
     *
     * @param project_id    楼盘ID
     * @param house_type_id 当前户型ID
     * @param button_id 弹窗按钮ID
     */
    public static void _5831_eClickCancelNoticeConfirm(String project_id, String house_type_id, String button_id) {
        // The push-notice cancel confirmation stores the pressed button's ID; it matches _5735's
        // keys apart from module and item.
        Map<String, Object> attributes = new HashMap<String, Object>();
        attributes.put("fromPage", "p_house_type_details");
        attributes.put("fromModule", "m_add_push_notice");
        attributes.put("fromItem", "i_cancel_add_push_notice_confirm");
        attributes.put("toPage", "p_house_type_details");
        attributes.put("project_id", project_id);
        attributes.put("house_type_id", house_type_id);
        attributes.put("button_id", button_id);
        Statistics.onEvent("e_click_cancel_notice_confirm", attributes);
    }

    /**
     * 点击图片分类标签
     *
     * @param project_id    楼盘ID
     * @param house_type_id 当前户型ID
     * @param click_position 点击位置
     */
    public static void _6544_eClickPictureCategory(String project_id, String house_type_id, String click_position) {
        // click_position is a String here, not an int index like the fromItemIndex used elsewhere,
        // so it is recorded without boxing.
        Map<String, Object> attributes = new HashMap<String, Object>();
        attributes.put("fromPage", "p_house_type_details");
        attributes.put("fromModule", "m_house_type_basic_information");
        attributes.put("fromItem", "i_picture_category");
        attributes.put("toPage", "p_house_type_details");
        attributes.put("project_id", project_id);
        attributes.put("house_type_id", house_type_id);
        attributes.put("click_position", click_position);
        Statistics.onEvent("e_click_picture_category", attributes);
    }

    /**
     * 点击VR看样板间
     *
     * @param project_id    楼盘ID
     * @param house_type_id 当前户型ID
     * @param to_url vr链接
     */
    public static void _6545_eClickPrototypeRoomVrEntry(String project_id, String house_type_id, String to_url) {
        // to_url is stored verbatim as an attribute, and the destination page is recorded as
        // p_webview.
        Map<String, Object> attributes = new HashMap<String, Object>();
        attributes.put("fromPage", "p_house_type_details");
        attributes.put("fromModule", "m_house_type_basic_information");
        attributes.put("fromItem", "i_vr_entry");
        attributes.put("toPage", "p_webview");
        attributes.put("project_id", project_id);
        attributes.put("house_type_id", house_type_id);
        attributes.put("to_url", to_url);
        Statistics.onEvent("e_click_prototype_room_vr_entry", attributes);
    }
}
