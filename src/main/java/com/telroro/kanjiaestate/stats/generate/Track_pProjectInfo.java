/*
 * Reports user actions on the project info page to analytics, with one static method per event.
 * Each method builds a new HashMap of string keys to values. It fills in fixed routing keys and
 * the caller's arguments, then hands the map to Statistics.onEvent under an event name. The
 * methods share no state and need no call order. Several methods send the same event name, such as
 * e_click_project_tip or e_click_leave_phone_entry, and only their fromModule, fromItem or toPage
 * values tell those events apart. Only _1016, _1017 and _1018 leave out project_id when it is null
 * or empty; every other method puts the given value, null included.
 */
package com.telroro.kanjiaestate.stats.generate;

import android.text.TextUtils;

import com.telroro.kanjiaestate.stats.Statistics;

import java.util.HashMap;

/**
 * The class has no fields and only static methods, so callers use it through the class name and
 * never need an instance.
 */
public final class Track_pProjectInfo {


    /**
     * 点击查看全部户型.<p> SDK必需属性fromItem<p>fromItem取值为: i_view_more_house_type
     *
     * @param projectId 楼盘id
     */
    public static void _1014_eClickViewMore(String projectId) {
        // A new map is built on every call, so one event's keys never leak into another event.
        HashMap<String, Object> map = new HashMap<>();
        // Every method in this class sets fromPage to "p_project_info", which marks the project
        // info page as the source of the event.
        map.put("fromPage", "p_project_info");
        map.put("fromItem", "i_view_more_house_type");
        // The target page here differs from the source page because the click moves the user to
        // the house type list; most other methods repeat "p_project_info" as toPage.
        map.put("toPage", "p_house_type_list");
        map.put("project_id", projectId);
        // _5701_eClickViewMore sends the same event name, with fromItem "i_view_more_building" and
        // toPage "p_building_details", so those two keys are what set the two apart.
        Statistics.onEvent("e_click_view_more", map);
    }


    /**
     * 点击某个提示.<p> SDK必需属性fromItem<p>fromItem取值为: i_property_fee_tip
     *
     * @param projectId 楼盘id
     */
    public static void _1016_eClickProjectTip(String projectId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("fromPage", "p_project_info");
        map.put("fromItem", "i_property_fee_tip");
        map.put("toPage", "p_project_info");
        // toModule names the tip pop-up that opens on the same page, so toPage stays
        // "p_project_info".
        map.put("toModule", "m_property_fee_tip_window");
        // TextUtils.isEmpty is true for both null and "". For example, projectId "" gives a map of
        // four keys with no project_id, while "123" gives five keys.
        if (!TextUtils.isEmpty(projectId)) {
            map.put("project_id", projectId);
        }
        // This event name is shared with _1017, _1018 and _5698; only fromItem (and toModule where
        // set) identifies which tip was clicked.
        Statistics.onEvent("e_click_project_tip", map);
    }


    /**
     * 点击某个提示.<p> SDK必需属性fromItem<p>fromItem取值为: i_water_electricity_tip
     *
     * @param projectId 楼盘id
     */
    public static void _1017_eClickProjectTip(String projectId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("fromPage", "p_project_info");
        map.put("fromItem", "i_water_electricity_tip");
        map.put("toPage", "p_project_info");
        // Each tip method pairs its own fromItem with a matching toModule window name.
        map.put("toModule", "m_water_electricity_tip_window");
        // The same null-or-empty guard as in _1016 applies, so an absent id leaves the key out
        // rather than mapping it to null.
        if (!TextUtils.isEmpty(projectId)) {
            map.put("project_id", projectId);
        }
        Statistics.onEvent("e_click_project_tip", map);
    }


    /**
     * 点击某个提示.<p> SDK必需属性fromItem<p>fromItem取值为: i_plot_ratio_tip
     *
     * @param projectId 楼盘id
     */
    public static void _1018_eClickProjectTip(String projectId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("fromPage", "p_project_info");
        map.put("fromItem", "i_plot_ratio_tip");
        map.put("toPage", "p_project_info");
        map.put("toModule", "m_plot_ratio_tip_window");
        // As in the other tip methods, an empty or null projectId leaves project_id out of the
        // event.
        if (!TextUtils.isEmpty(projectId)) {
            map.put("project_id", projectId);
        }
        Statistics.onEvent("e_click_project_tip", map);
    }


    /**
     * 点击收藏或取消收藏.<p> SDK必需属性fromModule<p>fromModule取值为: m_top_bar<p>SDK必需属性fromItem<p>fromItem取值为: i_collect
     *
     * @param projectId 楼盘id
     * @param collectAction 收藏操作
     * @param loginState 登录状态
     */
    public static void _2370_eClickCollect(String projectId, int collectAction, int loginState) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("fromPage", "p_project_info");
        map.put("fromModule", "m_top_bar");
        map.put("fromItem", "i_collect");
        map.put("toPage", "p_project_info");
        // project_id is put without a check, so a null projectId stores a key mapped to null,
        // which HashMap permits.
        map.put("project_id", projectId);
        // collectAction and loginState are autoboxed to Integer because the map's value type is
        // Object.
        map.put("collect_action", collectAction);
        map.put("login_state", loginState);
        Statistics.onEvent("e_click_collect", map);
    }


    /**
     * 点击分享.<p> SDK必需属性fromModule<p>fromModule取值为: m_top_bar<p>SDK必需属性fromItem<p>fromItem取值为: i_share
     *
     * @param projectId 楼盘id
     */
    public static void _2371_eClickShare(String projectId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("fromPage", "p_project_info");
        map.put("fromModule", "m_top_bar");
        map.put("fromItem", "i_share");
        map.put("toPage", "p_project_info");
        // The share pop-up named here is the module that _3651_eClickConfirmShare later reports as
        // its fromModule.
        map.put("toModule", "m_user_share_platform_window");
        map.put("project_id", projectId);
        Statistics.onEvent("e_click_share", map);
    }


    /**
     * 点击客服聊天入口.<p> SDK必需属性fromModule<p>fromModule取值为: m_bottom_bar<p>SDK必需属性fromItem<p>fromItem取值为: i_service_chat_entry
     *
     * @param projectId 楼盘id
     * @param loginState 登录状态
     */
    public static void _2373_eClickServiceChatEntry(String projectId, int loginState) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("fromPage", "p_project_info");
        map.put("fromModule", "m_bottom_bar");
        map.put("fromItem", "i_service_chat_entry");
        // This is one of the few events whose toPage leaves the project info page; here it points
        // at "p_online_service".
        map.put("toPage", "p_online_service");
        map.put("project_id", projectId);
        map.put("login_state", loginState);
        Statistics.onEvent("e_click_service_chat_entry", map);
    }


    /**
     * 点击拨打客服热线.<p> SDK必需属性fromModule<p>fromModule取值为: m_bottom_bar<p>SDK必需属性fromItem<p>fromItem取值为: i_dial_service_call
     *
     * @param projectId 楼盘id
     */
    public static void _2375_eClickDialServiceCall(String projectId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("fromPage", "p_project_info");
        map.put("fromModule", "m_bottom_bar");
        map.put("fromItem", "i_dial_service_call");
        // Dialing the hotline is reported as staying on the same page, so toPage repeats the
        // source page.
        map.put("toPage", "p_project_info");
        map.put("project_id", projectId);
        Statistics.onEvent("e_click_dial_service_call", map);
    }


    /**
     * 点击项目地址.<p> SDK必需属性fromModule<p>fromModule取值为: m_address<p>SDK必需属性fromItem<p>fromItem取值为: i_project_address
     *
     * @param toPage 跳转目标页面
     * @param projectId 楼盘id
     */
    public static void _2416_eClickProjectAddress(String toPage, String projectId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("fromPage", "p_project_info");
        map.put("fromModule", "m_address");
        map.put("fromItem", "i_project_address");
        // toPage comes from the caller here, unlike every other method in this class, so the tap
        // target can vary per call.
        map.put("toPage", toPage);
        map.put("project_id", projectId);
        Statistics.onEvent("e_click_project_address", map);
    }


    /**
     * 点击底部留电入口.<p> SDK必需属性fromModule<p>fromModule取值为: m_bottom_bar<p>SDK必需属性fromItem<p>fromItem取值为: i_order_view
     *
     * @param projectId 楼盘id
     * @param opType 操作类型
     * @param loginState 登录状态
     */
    public static void _2417_eClickLeavePhoneEntry(String projectId, String opType, int loginState) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("fromPage", "p_project_info");
        map.put("fromModule", "m_bottom_bar");
        // The entry event and its confirm event _3331_eClickConfirmLeavePhone both use fromItem
        // "i_order_view" within "m_bottom_bar"; the event name separates them.
        map.put("fromItem", "i_order_view");
        map.put("toPage", "p_project_info");
        map.put("project_id", projectId);
        map.put("op_type", opType);
        map.put("login_state", loginState);
        // _5695, _5699 and _5773 send the same event name and are told apart only by their
        // fromModule values.
        Statistics.onEvent("e_click_leave_phone_entry", map);
    }


    /**
     * 点击展开.<p> SDK必需属性fromModule<p>fromModule取值为: m_sale_license<p>SDK必需属性fromItem<p>fromItem取值为: i_unfold
     *
     * @param projectId 楼盘id
     */
    public static void _2931_eClickUnfold(String projectId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("fromPage", "p_project_info");
        // The unfold, fold and zoom events all come from "m_sale_license" and differ only in
        // fromItem and event name.
        map.put("fromModule", "m_sale_license");
        map.put("fromItem", "i_unfold");
        map.put("toPage", "p_project_info");
        map.put("project_id", projectId);
        Statistics.onEvent("e_click_unfold", map);
    }


    /**
     * 点击收起.<p> SDK必需属性fromModule<p>fromModule取值为: m_sale_license<p>SDK必需属性fromItem<p>fromItem取值为: i_fold
     *
     * @param projectId 楼盘id
     */
    public static void _2932_eClickFold(String projectId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("fromPage", "p_project_info");
        // Fold is the counterpart of _2931_eClickUnfold; both stay on the same page.
        map.put("fromModule", "m_sale_license");
        map.put("fromItem", "i_fold");
        map.put("toPage", "p_project_info");
        map.put("project_id", projectId);
        Statistics.onEvent("e_click_fold", map);
    }


    /**
     * 点击放大图片.<p> SDK必需属性fromModule<p>fromModule取值为: m_sale_license<p>SDK必需属性fromItem<p>fromItem取值为: i_zoom_in_picture
     *
     * @param projectId 楼盘id
     */
    public static void _2933_eClickZoomInPicture(String projectId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("fromPage", "p_project_info");
        // Zooming a picture is still recorded as staying on "p_project_info".
        map.put("fromModule", "m_sale_license");
        map.put("fromItem", "i_zoom_in_picture");
        map.put("toPage", "p_project_info");
        map.put("project_id", projectId);
        Statistics.onEvent("e_click_zoom_in_picture", map);
    }


    /**
     * 点击底部留电确认.<p> SDK必需属性fromModule<p>fromModule取值为: m_bottom_bar<p>SDK必需属性fromItem<p>fromItem取值为: i_order_view
     *
     * @param projectId 楼盘id
     * @param opType 操作类型
     * @param leavePhoneState 留电状态
     * @param orderId 订单id
     */
    public static void _3331_eClickConfirmLeavePhone(String projectId, String opType, String leavePhoneState, String orderId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("fromPage", "p_project_info");
        map.put("fromModule", "m_bottom_bar");
        map.put("fromItem", "i_order_view");
        map.put("toPage", "p_project_info");
        map.put("project_id", projectId);
        map.put("op_type", opType);
        // leavePhoneState and orderId are stored as the given strings with no check, so null
        // values become null entries.
        map.put("leave_phone_state", leavePhoneState);
        map.put("order_id", orderId);
        // The confirm event name is shared with _5697, _5700 and _5774, and fromModule and
        // fromItem distinguish the source.
        Statistics.onEvent("e_click_confirm_leave_phone", map);
    }


    /**
     * 页面浏览.
     *
     * @param projectId 楼盘id
     */
    public static void _3490_ePageView(String projectId) {
        // The page view event carries no fromModule or fromItem, only the page keys and the
        // project id.
        HashMap<String, Object> map = new HashMap<>();
        map.put("fromPage", "p_project_info");
        map.put("toPage", "p_project_info");
        map.put("project_id", projectId);
        // _5696_ePageQuit uses the same key layout plus view_time, so the view and quit events
        // line up by project_id.
        Statistics.onEvent("e_page_view", map);
    }


    /**
     * 点击分享平台.<p> SDK必需属性fromModule<p>fromModule取值为: m_user_share_platform_window<p>SDK必需属性fromItem<p>fromItem取值为: i_confirm_share
     *
     * @param projectId 楼盘id
     * @param platformId 平台id
     */
    public static void _3651_eClickConfirmShare(String projectId, String platformId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("fromPage", "p_project_info");
        map.put("fromModule", "m_user_share_platform_window");
        map.put("fromItem", "i_confirm_share");
        map.put("toPage", "p_project_info");
        map.put("project_id", projectId);
        // platformId is sent as given; the map does not check it against the pop-up's entries.
        map.put("platform_id", platformId);
        Statistics.onEvent("e_click_confirm_share", map);
    }


    /**
     * 点击留电入口.<p> SDK必需属性fromModule<p>fromModule取值为: m_downpay_qualification<p>SDK必需属性fromItem<p>fromItem取值为: i_leave_phone_entry
     *
     * @param projectId 楼盘id
     * @param opType 操作类型
     * @param loginState 登录状态
     */
    public static void _5695_eClickLeavePhoneEntry(String projectId, String opType, int loginState) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("fromPage", "p_project_info");
        // The same entry event as _2417, but from the down payment qualification module with
        // fromItem "i_leave_phone_entry".
        map.put("fromModule", "m_downpay_qualification");
        map.put("fromItem", "i_leave_phone_entry");
        map.put("toPage", "p_project_info");
        map.put("project_id", projectId);
        map.put("op_type", opType);
        map.put("login_state", loginState);
        Statistics.onEvent("e_click_leave_phone_entry", map);
    }


    /**
     * 页面退出.
     *
     * @param projectId 楼盘id
     * @param viewTime 浏览时长
     */
    public static void _5696_ePageQuit(String projectId, int viewTime) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("fromPage", "p_project_info");
        map.put("toPage", "p_project_info");
        map.put("project_id", projectId);
        // viewTime is boxed to Integer; its unit is whatever the caller measured, and the value is
        // not converted here.
        map.put("view_time", viewTime);
        Statistics.onEvent("e_page_quit", map);
    }


    /**
     * 点击留电确定.<p> SDK必需属性fromModule<p>fromModule取值为: m_downpay_qualification<p>SDK必需属性fromItem<p>fromItem取值为: i_confirm_leave_phone
     *
     * @param projectId 楼盘id
     * @param opType 操作类型
     * @param leavePhoneState 留电状态
     * @param orderId 订单id
     */
    public static void _5697_eClickConfirmLeavePhone(String projectId, String opType, String leavePhoneState, String orderId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("fromPage", "p_project_info");
        map.put("fromModule", "m_downpay_qualification");
        // Confirm events from the feature modules use fromItem "i_confirm_leave_phone", while the
        // bottom-bar confirm reuses "i_order_view".
        map.put("fromItem", "i_confirm_leave_phone");
        map.put("toPage", "p_project_info");
        map.put("project_id", projectId);
        map.put("op_type", opType);
        map.put("leave_phone_state", leavePhoneState);
        map.put("order_id", orderId);
        Statistics.onEvent("e_click_confirm_leave_phone", map);
    }


    /**
     * 点击某个提示.<p> SDK必需属性fromItem<p>fromItem取值为: i_unit_price
     *
     * @param projectId 楼盘id
     */
    public static void _5698_eClickProjectTip(String projectId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("fromPage", "p_project_info");
        map.put("fromItem", "i_unit_price");
        map.put("toPage", "p_project_info");
        // Unlike the other three tip methods, this one sets no toModule and adds project_id even
        // when it is null or empty.
        map.put("project_id", projectId);
        Statistics.onEvent("e_click_project_tip", map);
    }


    /**
     * 点击留电入口.<p> SDK必需属性fromModule<p>fromModule取值为: m_project_discount<p>SDK必需属性fromItem<p>fromItem取值为: i_leave_phone_entry
     *
     * @param projectId 楼盘id
     * @param opType 操作类型
     * @param loginState 登录状态
     */
    public static void _5699_eClickLeavePhoneEntry(String projectId, String opType, int loginState) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("fromPage", "p_project_info");
        // This event comes from the discount module; its keys match _5695 and _5773 except for
        // fromModule.
        map.put("fromModule", "m_project_discount");
        map.put("fromItem", "i_leave_phone_entry");
        map.put("toPage", "p_project_info");
        map.put("project_id", projectId);
        map.put("op_type", opType);
        map.put("login_state", loginState);
        Statistics.onEvent("e_click_leave_phone_entry", map);
    }


    /**
     * 点击留电确定.<p> SDK必需属性fromModule<p>fromModule取值为: m_project_discount<p>SDK必需属性fromItem<p>fromItem取值为: i_confirm_leave_phone
     *
     * @param projectId 楼盘id
     * @param opType 操作类型
     * @param leavePhoneState 留电状态
     * @param orderId 订单id
     */
    public static void _5700_eClickConfirmLeavePhone(String projectId, String opType, String leavePhoneState, String orderId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("fromPage", "p_project_info");
        map.put("fromModule", "m_project_discount");
        // The confirm event for the discount module pairs with _5699_eClickLeavePhoneEntry through
        // the shared "m_project_discount" module.
        map.put("fromItem", "i_confirm_leave_phone");
        map.put("toPage", "p_project_info");
        map.put("project_id", projectId);
        map.put("op_type", opType);
        map.put("leave_phone_state", leavePhoneState);
        map.put("order_id", orderId);
        Statistics.onEvent("e_click_confirm_leave_phone", map);
    }


    /**
     * 点击查看全部.<p> SDK必需属性fromItem<p>fromItem取值为: i_view_more_building
     *
     * @param projectId 楼盘id
     */
    public static void _5701_eClickViewMore(String projectId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("fromPage", "p_project_info");
        map.put("fromItem", "i_view_more_building");
        // This "view more" goes to the building details page, whereas _1014 goes to the house type
        // list.
        map.put("toPage", "p_building_details");
        map.put("project_id", projectId);
        Statistics.onEvent("e_click_view_more", map);
    }


    /**
     * 点击留电入口.<p> SDK必需属性fromModule<p>fromModule取值为: m_opening_notice<p>SDK必需属性fromItem<p>fromItem取值为: i_leave_phone_entry
     *
     * @param projectId 楼盘id
     * @param opType 操作类型
     * @param loginState 登录状态
     */
    public static void _5773_eClickLeavePhoneEntry(String projectId, String opType, int loginState) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("fromPage", "p_project_info");
        // Opening notice sign-ups reuse the shared leave-phone event name, with "m_opening_notice"
        // as the source module.
        map.put("fromModule", "m_opening_notice");
        map.put("fromItem", "i_leave_phone_entry");
        map.put("toPage", "p_project_info");
        map.put("project_id", projectId);
        map.put("op_type", opType);
        map.put("login_state", loginState);
        Statistics.onEvent("e_click_leave_phone_entry", map);
    }


    /**
     * 点击留电确定.<p> SDK必需属性fromModule<p>fromModule取值为: m_opening_notice<p>SDK必需属性fromItem<p>fromItem取值为: i_confirm_leave_phone
     *
     * @param projectId 楼盘id
     * @param opType 操作类型
     * @param leavePhoneState 留电状态
     * @param orderId 订单id
     */
    public static void _5774_eClickConfirmLeavePhone(String projectId, String opType, String leavePhoneState, String orderId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("fromPage", "p_project_info");
        // This confirm event pairs with _5773 through fromModule "m_opening_notice".
        map.put("fromModule", "m_opening_notice");
        map.put("fromItem", "i_confirm_leave_phone");
        map.put("toPage", "p_project_info");
        map.put("project_id", projectId);
        map.put("op_type", opType);
        map.put("leave_phone_state", leavePhoneState);
        map.put("order_id", orderId);
        Statistics.onEvent("e_click_confirm_leave_phone", map);
    }


    /**
     * 点击取消公告.<p> SDK必需属性fromModule<p>fromModule取值为: m_opening_notice<p>SDK必需属性fromItem<p>fromItem取值为: i_cancel_opening_notice
     *
     * @param projectId 楼盘id
     */
    public static void _5775_eClickCancelNotice(String projectId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("fromPage", "p_project_info");
        map.put("fromModule", "m_opening_notice");
        // The cancel click and its confirmation _5776 share the module, but fromItem and the event
        // name differ.
        map.put("fromItem", "i_cancel_opening_notice");
        map.put("toPage", "p_project_info");
        map.put("project_id", projectId);
        Statistics.onEvent("e_click_cancel_notice", map);
    }


    /**
     * 点击取消公告确定.<p> SDK必需属性fromModule<p>fromModule取值为: m_opening_notice<p>SDK必需属性fromItem<p>fromItem取值为: i_cancel_opening_notice_confirm
     *
     * @param projectId 楼盘id
     * @param buttonId 按钮id
     */
    public static void _5776_eClickCancelNoticeConfirm(String projectId, String buttonId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("fromPage", "p_project_info");
        map.put("fromModule", "m_opening_notice");
        map.put("fromItem", "i_cancel_opening_notice_confirm");
        map.put("toPage", "p_project_info");
        map.put("project_id", projectId);
        // buttonId records which dialog button was pressed and is stored unchecked as the given
        // string.
        map.put("button_id", buttonId);
        Statistics.onEvent("e_click_cancel_notice_confirm", map);
    }


}
