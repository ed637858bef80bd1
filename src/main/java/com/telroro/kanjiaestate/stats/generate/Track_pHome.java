/*
 * Records home-page analytics events. Each static method builds a fresh HashMap of attributes and
 * hands it, with a fixed event name, to Statistics.onEvent. Every map gets fromPage "p_home", and
 * most also get fixed fromModule, fromItem or toPage values, with the rest taken from the
 * arguments. Optional values are added only when present: lists when non-null, strings when
 * TextUtils.isEmpty is false, while the remaining arguments are stored even when null. No state is
 * kept between calls and nothing requires a call order.
 */
package com.telroro.kanjiaestate.stats.generate;

import android.text.TextUtils;

import com.telroro.kanjiaestate.stats.Statistics;

import java.util.HashMap;
import java.util.List;

/**
 首页

 */
public final class Track_pHome {

    /**
     点击主导航

     */
    public static void _708_eClickMainNavigation(int fromItemIndex,String buttonTitle,String mainNavigationId,String toUrl,String level,String abtestName,String abtestValue,String groupId){
        // No fromModule key is put here, unlike most events in this class, so the map holds ten
        // keys, and fromItemIndex is autoboxed to an Integer. Every argument is stored as given,
        // so a null title or id appears as a null value rather than as a missing key.
        HashMap<String, Object> items = new HashMap<>();
        items.put("fromPage", "p_home");
        items.put("fromItem", "i_main_navigation");
        items.put("fromItemIndex", fromItemIndex);
        items.put("button_title", buttonTitle);
        items.put("main_navigation_id", mainNavigationId);
        items.put("to_url", toUrl);
        items.put("level", level);
        items.put("abtest_name", abtestName);
        items.put("abtest_value", abtestValue);
        items.put("group_id", groupId);

        Statistics.onEvent("e_click_main_navigation",items);
    }

    /**
     点击活动窗口

     */
    public static void _1738_eClickActivityWindow(String toUrl,String bannerId,String abtestName1,String abtestValue1,String windowType,String clickPosition,String abtestName,String abtestValue){
        // The activity window carries two A/B test pairs, abtest_name1/abtest_value1 and
        // abtest_name/abtest_value, under separate keys so neither overwrites the other. This
        // click event differs from the show event below only by its event name and the extra
        // click_position key.
        HashMap<String, Object> items = new HashMap<>();
        items.put("fromPage", "p_home");
        items.put("fromModule", "m_activity_window");
        items.put("fromItem", "i_activity_window");
        items.put("to_url", toUrl);
        items.put("banner_id", bannerId);
        items.put("abtest_name1", abtestName1);
        items.put("abtest_value1", abtestValue1);
        items.put("window_type", windowType);
        items.put("click_position", clickPosition);
        items.put("abtest_name", abtestName);
        items.put("abtest_value", abtestValue);

        Statistics.onEvent("e_click_activity_window",items);
    }

    /**
     显示活动窗口

     */
    public static void _3754_eShowActivityWindow(String bannerId,String toUrl,String abtestName1,String abtestValue1,String windowType,String abtestName,String abtestValue){
        // Same keys as the click event except click_position, so a show and a click of one window
        // share banner_id, window_type and both test pairs.
        HashMap<String, Object> items = new HashMap<>();
        items.put("fromPage", "p_home");
        items.put("fromModule", "m_activity_window");
        items.put("fromItem", "i_activity_window");
        items.put("banner_id", bannerId);
        items.put("to_url", toUrl);
        items.put("abtest_name1", abtestName1);
        items.put("abtest_value1", abtestValue1);
        items.put("window_type", windowType);
        items.put("abtest_name", abtestName);
        items.put("abtest_value", abtestValue);

        Statistics.onEvent("e_show_activity_window",items);
    }

    /**
     点击留电入口

     */
    public static void _3800_eClickLeavePhoneEntry(int loginState,String opType){
        // login_state is an int, so it is always present, while op_type is stored even if null.
        // The event name e_click_leave_phone_entry is shared with the adviser-module method
        // further down, and only fromModule "m_home_recommend" separates the two in the recorded
        // data.
        HashMap<String, Object> items = new HashMap<>();
        items.put("fromPage", "p_home");
        items.put("fromModule", "m_home_recommend");
        items.put("fromItem", "i_leave_phone_entry");
        items.put("toPage", "p_home");
        items.put("login_state", loginState);
        items.put("op_type", opType);

        Statistics.onEvent("e_click_leave_phone_entry",items);
    }

    /**
     点击确认留电

     */
    public static void _3801_eClickConfirmLeavePhone(String leavePhoneState,String orderId,String opType){
        // Pairs with the leave-phone entry event above under the same fromModule.
        // leave_phone_state and order_id are passed through unchecked, so an empty order id is
        // recorded as an empty string.
        HashMap<String, Object> items = new HashMap<>();
        items.put("fromPage", "p_home");
        items.put("fromModule", "m_home_recommend");
        items.put("fromItem", "i_confirm_leave_phone");
        items.put("toPage", "p_home");
        items.put("leave_phone_state", leavePhoneState);
        items.put("order_id", orderId);
        items.put("op_type", opType);

        Statistics.onEvent("e_click_confirm_leave_phone",items);
    }

    /**
     点击首页标签

     */
    public static void _5230_eClickSelectTab(String toPage,int fromItemIndex,String tabId){
        // Unlike the fixed-target events, toPage comes from the caller here, so the recorded
        // target depends on which tab was chosen.
        HashMap<String, Object> items = new HashMap<>();
        items.put("fromPage", "p_home");
        items.put("fromModule", "m_home_recommend");
        items.put("fromItem", "i_select_tab");
        items.put("toPage", toPage);
        items.put("fromItemIndex", fromItemIndex);
        items.put("tab_id", tabId);

        Statistics.onEvent("e_click_select_tab",items);
    }

    /**
     点击帮你选房入口
     @param tabId 标签id

     */
    public static void _5231_eClickHelpFindRoomEntry(String tabId){
        // Only toPage differs from the view-more event below: p_help_find_room here.
        HashMap<String, Object> items = new HashMap<>();
        items.put("fromPage", "p_home");
        items.put("fromModule", "m_home_recommend");
        items.put("fromItem", "i_help_find_room_entry");
        items.put("toPage", "p_help_find_room");
        // TextUtils.isEmpty is true for both null and "", so either leaves tab_id out. With tabId
        // "" the map has four keys, and with "t1" it has five.
        if(!TextUtils.isEmpty(tabId)){
            items.put("tab_id", tabId);
        }

        Statistics.onEvent("e_click_help_find_room_entry",items);
    }

    /**
     点击查看更多
     @param tabId 标签id

     */
    public static void _5383_eClickViewMore(String tabId){
        // Same structure as the help-find-room entry, but toPage is p_project_list. tab_id follows
        // the same null-or-empty rule.
        HashMap<String, Object> items = new HashMap<>();
        items.put("fromPage", "p_home");
        items.put("fromModule", "m_home_recommend");
        items.put("fromItem", "i_view_more");
        items.put("toPage", "p_project_list");
        if(!TextUtils.isEmpty(tabId)){
            items.put("tab_id", tabId);
        }

        Statistics.onEvent("e_click_view_more",items);
    }

    /**
     模块曝光

     */
    public static void _6191_eModuleExposure(int fromItemIndex, String projectId, List<String> district,
                                             List<String> subway, List<String> loop, List<String> nearby,
                                             List<String> wholePrice, List<String> houseType, List<String> unitPrice,
                                             List<String> projectType, List<String> features, List<String> brandDeveloper,
                                             List<String> saleStatus, String inputTotalPrice, String inputUnitPrice,
                                             List<String> proportion, String inputProportion, List<String> projectOpenTime){
        // Exposure events set no fromItem. The map always starts with five keys (fromPage,
        // fromModule, toPage, fromItemIndex, project_id), and project_id is stored even when null.
        HashMap<String, Object> items = new HashMap<>();
        items.put("fromPage", "p_home");
        items.put("fromModule", "m_home_recommend");
        items.put("toPage", "p_home");
        items.put("fromItemIndex", fromItemIndex);
        items.put("project_id", projectId);
        // Filter lists are checked only against null: an empty list is still put and recorded,
        // while a null list leaves its key out. For example, an empty district list, all other
        // lists null and the three input strings empty gives six keys.
        if(district!=null){
            items.put("district", district);
        }
        if(subway!=null){
            items.put("subway", subway);
        }
        if(loop!=null){
            items.put("loop", loop);
        }
        if(nearby!=null){
            items.put("nearby", nearby);
        }
        if(wholePrice!=null){
            items.put("whole_price", wholePrice);
        }
        if(houseType!=null){
            items.put("house_type", houseType);
        }
        if(unitPrice!=null){
            items.put("unit_price", unitPrice);
        }
        if(projectType!=null){
            items.put("project_type", projectType);
        }
        if(features!=null){
            items.put("features", features);
        }
        if(brandDeveloper!=null){
            items.put("brand_developer", brandDeveloper);
        }
        if(saleStatus!=null){
            items.put("sale_status", saleStatus);
        }
        // Free-text inputs use TextUtils.isEmpty instead, so both null and "" drop the key. Any
        // non-empty string, even one of spaces, is stored as entered.
        if(!TextUtils.isEmpty(inputTotalPrice)){
            items.put("input_total_price", inputTotalPrice);
        }
        if(!TextUtils.isEmpty(inputUnitPrice)){
            items.put("input_unit_price", inputUnitPrice);
        }
        if(proportion!=null){
            items.put("proportion", proportion);
        }
        if(!TextUtils.isEmpty(inputProportion)){
            items.put("input_proportion", inputProportion);
        }
        if(projectOpenTime!=null){
            items.put("project_open_time", projectOpenTime);
        }

        Statistics.onEvent("e_module_exposure",items);
    }

    /**
     模块曝光-延迟

     */
    public static void _6192_eModuleExposureDelay(int fromItemIndex, String projectId, List<String> district,
                                                  List<String> subway, List<String> loop, List<String> nearby,
                                                  List<String> wholePrice, List<String> houseType, List<String> unitPrice,
                                                  List<String> projectType, List<String> features, List<String> brandDeveloper,
                                                  List<String> saleStatus, String inputTotalPrice, String inputUnitPrice,
                                                  List<String> proportion, String inputProportion, List<String> projectOpenTime){
        // Builds exactly the same map as _6191 under the same argument rules, so the two events
        // differ only in the name e_module_exposure_delay.
        HashMap<String, Object> items = new HashMap<>();
        items.put("fromPage", "p_home");
        items.put("fromModule", "m_home_recommend");
        items.put("toPage", "p_home");
        items.put("fromItemIndex", fromItemIndex);
        items.put("project_id", projectId);
        if(district!=null){
            items.put("district", district);
        }
        if(subway!=null){
            items.put("subway", subway);
        }
        if(loop!=null){
            items.put("loop", loop);
        }
        if(nearby!=null){
            items.put("nearby", nearby);
        }
        if(wholePrice!=null){
            items.put("whole_price", wholePrice);
        }
        if(houseType!=null){
            items.put("house_type", houseType);
        }
        if(unitPrice!=null){
            items.put("unit_price", unitPrice);
        }
        if(projectType!=null){
            items.put("project_type", projectType);
        }
        if(features!=null){
            items.put("features", features);
        }
        if(brandDeveloper!=null){
            items.put("brand_developer", brandDeveloper);
        }
        if(saleStatus!=null){
            items.put("sale_status", saleStatus);
        }
        if(!TextUtils.isEmpty(inputTotalPrice)){
            items.put("input_total_price", inputTotalPrice);
        }
        if(!TextUtils.isEmpty(inputUnitPrice)){
            items.put("input_unit_price", inputUnitPrice);
        }
        if(proportion!=null){
            items.put("proportion", proportion);
        }
        if(!TextUtils.isEmpty(inputProportion)){
            items.put("input_proportion", inputProportion);
        }
        if(projectOpenTime!=null){
            items.put("project_open_time", projectOpenTime);
        }

        Statistics.onEvent("e_module_exposure_delay",items);
    }

    /**
     点击项目卡

     */
    public static void _6193_eClickProjectCard(int fromItemIndex, String projectId, List<String> district,
                                               List<String> loop, List<String> subway, List<String> nearby,
                                               List<String> wholePrice, List<String> unitPrice, List<String> projectType,
                                               List<String> features, List<String> brandDeveloper, List<String> saleStatus,
                                               List<String> houseType, String belongProjectType, String belongSaleStatus,
                                               String inputTotalPrice, String inputUnitPrice, String inputProportion,
                                               List<String> proportion, List<String> projectOpenTime){
        // Adds fromItem i_project_card and toPage p_project_details on top of the exposure fields,
        // so the smallest map has six keys. The argument order differs from the exposure methods
        // (loop before subway, houseType after saleStatus, inputProportion before proportion).
        // Since the lists share one type, a call copied from an exposure method would still
        // compile but would put values under the wrong keys unless reordered.
        HashMap<String, Object> items = new HashMap<>();
        items.put("fromPage", "p_home");
        items.put("fromModule", "m_home_recommend");
        items.put("fromItem", "i_project_card");
        items.put("toPage", "p_project_details");
        items.put("fromItemIndex", fromItemIndex);
        items.put("project_id", projectId);
        if(district!=null){
            items.put("district", district);
        }
        if(loop!=null){
            items.put("loop", loop);
        }
        if(subway!=null){
            items.put("subway", subway);
        }
        if(nearby!=null){
            items.put("nearby", nearby);
        }
        if(wholePrice!=null){
            items.put("whole_price", wholePrice);
        }
        if(unitPrice!=null){
            items.put("unit_price", unitPrice);
        }
        if(projectType!=null){
            items.put("project_type", projectType);
        }
        if(features!=null){
            items.put("features", features);
        }
        if(brandDeveloper!=null){
            items.put("brand_developer", brandDeveloper);
        }
        if(saleStatus!=null){
            items.put("sale_status", saleStatus);
        }
        if(houseType!=null){
            items.put("house_type", houseType);
        }
        // belong_project_type and belong_sale_status are single strings, separate from the
        // project_type and sale_status lists above, and are dropped when null or empty.
        if(!TextUtils.isEmpty(belongProjectType)){
            items.put("belong_project_type", belongProjectType);
        }
        if(!TextUtils.isEmpty(belongSaleStatus)){
            items.put("belong_sale_status", belongSaleStatus);
        }
        if(!TextUtils.isEmpty(inputTotalPrice)){
            items.put("input_total_price", inputTotalPrice);
        }
        if(!TextUtils.isEmpty(inputUnitPrice)){
            items.put("input_unit_price", inputUnitPrice);
        }
        if(!TextUtils.isEmpty(inputProportion)){
            items.put("input_proportion", inputProportion);
        }
        if(proportion!=null){
            items.put("proportion", proportion);
        }
        if(projectOpenTime!=null){
            items.put("project_open_time", projectOpenTime);
        }

        Statistics.onEvent("e_click_project_card",items);
    }

    /**
     点击空条件

     */
    public static void _6194_eClickEmptyCondition(String fromModule,String number){
        // fromModule is supplied by the caller here rather than fixed, so the same empty-condition
        // event is recorded for whichever module calls it. number is a String and is stored even
        // if null.
        HashMap<String, Object> items = new HashMap<>();
        items.put("fromPage", "p_home");
        items.put("fromModule", fromModule);
        items.put("fromItem", "i_empty_condition");
        items.put("toPage", "p_home");
        items.put("number", number);

        Statistics.onEvent("e_click_empty_condition",items);
    }

    /**
     点击排序入口

     */
    public static void _6203_eClickSortEntry(){
        // Takes no arguments and builds only three keys. _6248 below builds an identical map under
        // the same event name, so calls to either cannot be told apart in the recorded data.
        HashMap<String, Object> items = new HashMap<>();
        items.put("fromPage", "p_home");
        items.put("fromItem", "i_sort_entry");
        items.put("toPage", "p_home");

        Statistics.onEvent("e_click_sort_entry",items);
    }

    /**
     点击排序

     */
    public static void _6204_eClickSort(int fromItemIndex,String buttonTitle){
        // No fromItem is set. fromModule "m_sort_window" identifies the sort choice, and
        // fromItemIndex records its position.
        HashMap<String, Object> items = new HashMap<>();
        items.put("fromPage", "p_home");
        items.put("fromModule", "m_sort_window");
        items.put("toPage", "p_home");
        items.put("fromItemIndex", fromItemIndex);
        // button_title is optional here, unlike in the main-navigation event, where it is always
        // stored.
        if(!TextUtils.isEmpty(buttonTitle)){
            items.put("button_title", buttonTitle);
        }

        Statistics.onEvent("e_click_sort",items);
    }

    /**
     点击排序入口

     */
    public static void _6248_eClickSortEntry(){
        HashMap<String, Object> items = new HashMap<>();
        items.put("fromPage", "p_home");
        items.put("fromItem", "i_sort_entry");
        items.put("toPage", "p_home");

        Statistics.onEvent("e_click_sort_entry",items);
    }

    /**
     点击留电入口

     */
    public static void _6300_eClickLeavePhoneEntry(String opType,int loginState,String adviserId){
        // Adviser-module counterpart of the home-recommend leave-phone entry. It has the same
        // event name and the same login_state and op_type keys, plus adviser_id, with fromModule
        // "m_adviser_recommend".
        HashMap<String, Object> items = new HashMap<>();
        items.put("fromPage", "p_home");
        items.put("fromModule", "m_adviser_recommend");
        items.put("fromItem", "i_leave_phone_entry");
        items.put("toPage", "p_home");
        items.put("op_type", opType);
        items.put("login_state", loginState);
        items.put("adviser_id", adviserId);

        Statistics.onEvent("e_click_leave_phone_entry",items);
    }

    /**
     点击确认留电

     */
    public static void _6301_eClickConfirmLeavePhone(String opType,String leavePhoneState,String orderId,String adviserId){
        // Follows the adviser-module entry event above, and adviser_id links the confirmation to
        // the same adviser. All four arguments are stored unconditionally, in the same way as the
        // home-recommend confirmation.
        HashMap<String, Object> items = new HashMap<>();
        items.put("fromPage", "p_home");
        items.put("fromModule", "m_adviser_recommend");
        items.put("fromItem", "i_confirm_leave_phone");
        items.put("toPage", "p_home");
        items.put("op_type", opType);
        items.put("leave_phone_state", leavePhoneState);
        items.put("order_id", orderId);
        items.put("adviser_id", adviserId);

        Statistics.onEvent("e_click_confirm_leave_phone",items);
    }

    /**
     点击在线客服入口
     @param loginState 登录状态
     */
    public static void _6302_eClickServiceChatEntry(int loginState){
        // toPage is fixed to p_online_service, and login_state is the only caller value, always
        // present as an autoboxed int.
        HashMap<String, Object> items = new HashMap<>();
        items.put("fromPage", "p_home");
        items.put("fromModule", "m_adviser_recommend");
        items.put("fromItem", "i_service_chat_entry");
        items.put("toPage", "p_online_service");
        items.put("login_state", loginState);

        Statistics.onEvent("e_click_service_chat_entry",items);
    }

    /**
     去搜索列表

     */
    public static void _6553_eClickViewAll(){
        // Takes no arguments, so every call records the same four fixed keys. Its toPage,
        // p_project_search_result_list, is distinct from the p_project_list target of the
        // view-more event.
        HashMap<String, Object> items = new HashMap<>();
        items.put("fromPage", "p_home");
        items.put("fromModule", "m_home_recommend");
        items.put("fromItem", "i_view_all");
        items.put("toPage", "p_project_search_result_list");

        Statistics.onEvent("e_click_view_all",items);
    }

}
