/*
 * Builds analytics event payloads for the project search result list page and sends each one
 * through Statistics.onEvent. Each static method creates a new HashMap, fills route keys
 * (fromPage, fromModule, fromItem, toPage) mostly with string literals, adds the caller's values
 * and fires one named event. No state is kept between calls, so the methods can run in any order.
 * String arguments checked with TextUtils.isEmpty are left out when null or "", while list
 * arguments are left out only when null, so an empty list is still sent.
 */
package com.telroro.kanjiaestate.stats.generate;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.List;

/**
 * 描述：  找房_搜索结果页_楼盘列表页埋点
 */
public final class Track_pProjectSearchResultList {

    /**
     *点击排序入口
     * p_project_search_result_list(页面) → m_sort_window(找房_搜索结果页_楼盘列表页_排序弹窗)
     * 触发时机：点击事件
     */
    public static void _931_eClickSortEntry() {
        // A new map is made on each call, so two events never share or overwrite each other's
        // payload.
        HashMap<String, Object> _931 = new HashMap<>();
        // This route starts and ends on the same page, but it names m_sort_window as toModule and
        // sets no fromModule, because the click opens the sort window rather than leaving the
        // page.
        _931.put("fromPage", "p_project_search_result_list");
        _931.put("fromItem", "i_sort_entry");
        _931.put("toPage", "p_project_search_result_list");
        _931.put("toModule", "m_sort_window");
        // Only the event name and the map reach Statistics.onEvent; the route keys above are the
        // sole place the page and module are recorded.
        com.telroro.kanjiaestate.stats.Statistics.onEvent("e_click_sort_entry", _931);
    }

    /**
     * 点击排序
     * m_sort_window → p_project_search_result_list
     * 触发时机：点击事件
     *
     * @param fromItemIndex     页签所属索引位置
     * @param buttonTitle       点击button的名称
     */
    public static void _933_eClickSort(int fromItemIndex, String buttonTitle) {
        HashMap<String, Object> _933 = new HashMap<>();
        _933.put("fromPage", "p_project_search_result_list");
        _933.put("fromModule", "m_sort_window");
        _933.put("fromItem", "i_sort");
        _933.put("toPage", "p_project_search_result_list");
        // fromItemIndex is an int, so it is boxed to Integer and always present in the payload,
        // whether it is 0 or negative.
        _933.put("fromItemIndex", fromItemIndex);
        // TextUtils.isEmpty returns true for both null and "", so in either case button_title is
        // absent from the payload rather than sent blank.
        if(!TextUtils.isEmpty(buttonTitle)) {
            _933.put("button_title", buttonTitle);
        }
        com.telroro.kanjiaestate.stats.Statistics.onEvent("e_click_sort", _933);
    }

    /**
     * 点击筛选项
     * 触发时机：点击事件
     * p_project_search_result_list(页面) → p_project_search_result_list(找房_搜索结果页_楼盘列表页)
     *
     * @param district               已选区域
     * @param subway                 已选地铁线
     * @param loop                   = 二环/三环/四环/五环
     * @param nearby                 = 附近
     * @param wholePrice             已选总价
     * @param houseType              已选户型
     * @param unitPrice              已选均价
     * @param projectType            楼盘类型 = 住宅/别墅/写字楼/商铺/公寓
     * @param features               已选特色
     * @param brandDeveloper         已选品牌开发商
     * @param saleStatus             已选销售状态
     * @param inputTotalPrice        输入总价
     * @param inputUnitPrice         输入均价
     * @param proportion             已选建面
     * @param inputProportion        输入建面
     * @param projectOpenTime        开盘时间
     */
    public static void _1159_eFilterProject(List<String> district, List<String> subway, List<String> loop, List<String> nearby, List<String> wholePrice, List<String> houseType, List<String> unitPrice, List<String> projectType, List<String> features, List<String> brandDeveloper, List<String> saleStatus, String inputTotalPrice, String inputUnitPrice, List<String> proportion, String inputProportion, List<String> projectOpenTime) {
        HashMap<String, Object> _1159 = new HashMap<>();
        // The filter event sets no fromModule, unlike the card and exposure events below, which
        // take one from the caller.
        _1159.put("fromPage", "p_project_search_result_list");
        _1159.put("fromItem", "i_filter_project");
        _1159.put("toPage", "p_project_search_result_list");
        // Each list filter is added only when it is non-null. An empty list passes this check and
        // is sent as an empty value, so a caller that wants a dimension left out must pass null.
        // Filter keys are snake_case (whole_price, house_type), while the route keys stay
        // camelCase.
        if (district != null) {
            _1159.put("district", district);
        }
        if (subway != null) {
            _1159.put("subway", subway);
        }
        if (loop != null) {
            _1159.put("loop", loop);
        }
        if (nearby != null) {
            _1159.put("nearby", nearby);
        }
        if (wholePrice != null) {
            _1159.put("whole_price", wholePrice);
        }
        if (houseType != null) {
            _1159.put("house_type", houseType);
        }
        if (unitPrice != null) {
            _1159.put("unit_price", unitPrice);
        }
        if (projectType != null) {
            _1159.put("project_type", projectType);
        }
        if (features != null) {
            _1159.put("features", features);
        }
        if (brandDeveloper != null) {
            _1159.put("brand_developer", brandDeveloper);
        }
        if (saleStatus != null) {
            _1159.put("sale_status", saleStatus);
        }
        // Typed-in values are Strings and go through TextUtils.isEmpty, so here both null and ""
        // drop the key. For example, inputTotalPrice "" with wholePrice an empty list gives a
        // payload with whole_price present but no input_total_price.
        if(!TextUtils.isEmpty(inputTotalPrice)) {
            _1159.put("input_total_price", inputTotalPrice);
        }
        if(!TextUtils.isEmpty(inputUnitPrice)) {
            _1159.put("input_unit_price", inputUnitPrice);
        }
        // proportion is a list, so it follows the null-only rule even though it sits between the
        // string checks.
        if (proportion != null) {
            _1159.put("proportion", proportion);
        }
        if(!TextUtils.isEmpty(inputProportion)) {
            _1159.put("input_proportion", inputProportion);
        }
        if (projectOpenTime != null) {
            _1159.put("project_open_time", projectOpenTime);
        }
        // The same filter keys reappear in _4001, _5404 and _5405, so reports can join a filter
        // change with the clicks and exposures that follow it.
        com.telroro.kanjiaestate.stats.Statistics.onEvent("e_filter_project", _1159);
    }
    /**
     *点击楼盘信息
     * p_project_search_result_list(页面) → m_xxx(任意模块) → p_project_details(楼盘详情页（极速访问）)
     * 触发时机：点击事件
     * @param fromModule                         模块
     * @param fromItemIndex                      页签所属索引位置
     * @param projectId                          楼盘id
     * @param abtestName                         AB测名称
     * @param abtestValue                        AB测试值
     * @param district                           已选区域
     * @param loop                               = 二环/三环/四环/五环
     * @param subway                             已选地铁线
     * @param nearby                             = 附近
     * @param wholePrice                         已选总价
     * @param unitPrice                          已选均价
     * @param projectType                        楼盘类型 = 住宅/别墅/写字楼/商铺/公寓
     * @param features                           已选特色
     * @param brandDeveloper                     已选品牌开发商
     * @param saleStatus                         已选销售状态
     * @param houseType                          已选户型
     * @param belongProjectType                  跟随历史搜索记录 = 住宅/别墅/写字楼/商铺/公寓
     * @param belongSaleStatus                   跟随历史搜索记录 = 热销/待售
     * @param inputTotalPrice                    输入总价
     * @param query                              联想词
     * @param inputUnitPrice                     输入均价
     * @param proportion                         已选建面
     * @param isSecurity                         是否加保
     * @param inputProportion                    输入建面
     * @param projectOpenTime                    开盘时间
     */
    public static void _4001_eClickProjectCard(String fromModule, int fromItemIndex, String projectId, String abtestName, String abtestValue, List<String> district, List<String> loop, List<String> subway, List<String> nearby, List<String> wholePrice, List<String> unitPrice, List<String> projectType, List<String> features, List<String> brandDeveloper, List<String> saleStatus, List<String> houseType, String belongProjectType, String belongSaleStatus, String inputTotalPrice, String query, String inputUnitPrice, List<String> proportion, String isSecurity, String inputProportion, List<String> projectOpenTime) {
        // The card click is the only route in this class whose toPage, p_project_details, differs
        // from fromPage.
        HashMap<String, Object> _4001 = new HashMap<>();
        _4001.put("fromPage", "p_project_search_result_list");
        // fromModule comes from the caller, so the same card event is tagged with whichever module
        // held the card.
        _4001.put("fromModule", fromModule);
        _4001.put("fromItem", "i_project_card");
        _4001.put("toPage", "p_project_details");
        _4001.put("fromItemIndex", fromItemIndex);
        // project_id and both A/B fields are put with no check. HashMap accepts null values, so a
        // null projectId or abtestName still creates the key, with a null value.
        _4001.put("project_id", projectId);
        _4001.put("abtest_name", abtestName);
        _4001.put("abtest_value", abtestValue);
        // In this signature loop comes before subway, while _1159, _5404 and _5405 take subway
        // before loop. All are List<String>, so a swapped argument still compiles and is stored
        // under the wrong key.
        if (district != null) {
            _4001.put("district", district);
        }
        if (loop != null) {
            _4001.put("loop", loop);
        }
        if (subway != null) {
            _4001.put("subway", subway);
        }
        if (nearby != null) {
            _4001.put("nearby", nearby);
        }
        if (wholePrice != null) {
            _4001.put("whole_price", wholePrice);
        }
        if (unitPrice != null) {
            _4001.put("unit_price", unitPrice);
        }
        if (projectType != null) {
            _4001.put("project_type", projectType);
        }
        if (features != null) {
            _4001.put("features", features);
        }
        if (brandDeveloper != null) {
            _4001.put("brand_developer", brandDeveloper);
        }
        if (saleStatus != null) {
            _4001.put("sale_status", saleStatus);
        }
        if (houseType != null) {
            _4001.put("house_type", houseType);
        }
        // belong_project_type and belong_sale_status are single Strings, unlike the project_type
        // and sale_status lists, so they follow the isEmpty rule and are dropped when "".
        if(!TextUtils.isEmpty(belongProjectType)) {
            _4001.put("belong_project_type", belongProjectType);
        }
        if(!TextUtils.isEmpty(belongSaleStatus)) {
            _4001.put("belong_sale_status", belongSaleStatus);
        }
        if(!TextUtils.isEmpty(inputTotalPrice)) {
            _4001.put("input_total_price", inputTotalPrice);
        }
        // query is dropped here when null or "", whereas the exposure events put query
        // unconditionally.
        if(!TextUtils.isEmpty(query)) {
            _4001.put("query", query);
        }
        if(!TextUtils.isEmpty(inputUnitPrice)) {
            _4001.put("input_unit_price", inputUnitPrice);
        }
        if (proportion != null) {
            _4001.put("proportion", proportion);
        }
        // is_security is a String and is recorded only when it is non-empty.
        if(!TextUtils.isEmpty(isSecurity)) {
            _4001.put("is_security", isSecurity);
        }
        if(!TextUtils.isEmpty(inputProportion)) {
            _4001.put("input_proportion", inputProportion);
        }
        if (projectOpenTime != null) {
            _4001.put("project_open_time", projectOpenTime);
        }
        // The event name is fixed, so every card click on this page reports under
        // e_click_project_card however fromModule varies.
        com.telroro.kanjiaestate.stats.Statistics.onEvent("e_click_project_card", _4001);
    }

    /**
     *模块内容曝光
     * m_xxx(任意模块) → p_project_search_result_list(找房_搜索结果页_楼盘列表页)
     * 触发时机：模块可见
     * @param fromModule           任意模块
     * @param fromItemIndex        页签所属索引位置
     * @param projectId            楼盘id
     * @param query                联想词
     * @param district             已选区域
     * @param loop                 = 二环/三环/四环/五环
     * @param subway               已选地铁线
     * @param nearby               = 附近
     * @param wholePrice           已选总价
     * @param houseType            已选户型
     * @param unitPrice            已选均价
     * @param projectType          楼盘类型 = 住宅/别墅/写字楼/商铺/公寓
     * @param features             已选特色
     * @param brandDeveloper       已选品牌开发商
     * @param saleStatus           已选销售状态
     * @param inputTotalPrice      输入总价
     * @param inputUnitPrice       输入均价
     * @param proportion           已选建面
     * @param inputProportion      输入建面
     * @param projectOpenTime      开盘时间
     */
    public static void _5404_eModuleExposure(String fromModule, int fromItemIndex, String projectId, String query, List<String> district, List<String> subway, List<String> loop, List<String> nearby, List<String> wholePrice, List<String> houseType, List<String> unitPrice, List<String> projectType, List<String> features, List<String> brandDeveloper, List<String> saleStatus, String inputTotalPrice, String inputUnitPrice, List<String> proportion, String inputProportion, List<String> projectOpenTime) {
        // The exposure payload has no fromItem, and both fromPage and toPage are the list page.
        HashMap<String, Object> _5404 = new HashMap<>();
        _5404.put("fromPage", "p_project_search_result_list");
        _5404.put("fromModule", fromModule);
        _5404.put("toPage", "p_project_search_result_list");
        _5404.put("fromItemIndex", fromItemIndex);
        // project_id and query are put with no check, so a null or "" query is still sent under
        // the query key.
        _5404.put("project_id", projectId);
        _5404.put("query", query);
        // The filter state below follows the same null-only list rule and key names as _1159.
        if (district != null) {
            _5404.put("district", district);
        }
        if (subway != null) {
            _5404.put("subway", subway);
        }
        if (loop != null) {
            _5404.put("loop", loop);
        }
        if (nearby != null) {
            _5404.put("nearby", nearby);
        }
        if (wholePrice != null) {
            _5404.put("whole_price", wholePrice);
        }
        if (houseType != null) {
            _5404.put("house_type", houseType);
        }
        if (unitPrice != null) {
            _5404.put("unit_price", unitPrice);
        }
        if (projectType != null) {
            _5404.put("project_type", projectType);
        }
        if (features != null) {
            _5404.put("features", features);
        }
        if (brandDeveloper != null) {
            _5404.put("brand_developer", brandDeveloper);
        }
        if (saleStatus != null) {
            _5404.put("sale_status", saleStatus);
        }
        if(!TextUtils.isEmpty(inputTotalPrice)) {
            _5404.put("input_total_price", inputTotalPrice);
        }
        if(!TextUtils.isEmpty(inputUnitPrice)) {
            _5404.put("input_unit_price", inputUnitPrice);
        }
        if (proportion != null) {
            _5404.put("proportion", proportion);
        }
        if(!TextUtils.isEmpty(inputProportion)) {
            _5404.put("input_proportion", inputProportion);
        }
        if (projectOpenTime != null) {
            _5404.put("project_open_time", projectOpenTime);
        }
        // Apart from the event name, e_module_exposure versus e_module_exposure_delay, the keys
        // and checks match _5405.
        com.telroro.kanjiaestate.stats.Statistics.onEvent("e_module_exposure", _5404);
    }

    /**
     *模块内容延迟曝光
     * m_xxx(任意模块) → p_project_search_result_list(找房_搜索结果页_楼盘列表页)
     * 触发时机：模块可见
     * @param fromModule           任意模块
     * @param fromItemIndex        页签所属索引位置
     * @param projectId            楼盘id
     * @param query                联想词
     * @param district             已选区域
     * @param loop                 = 二环/三环/四环/五环
     * @param subway               已选地铁线
     * @param nearby               = 附近
     * @param wholePrice           已选总价
     * @param houseType            已选户型
     * @param unitPrice            已选均价
     * @param projectType          楼盘类型 = 住宅/别墅/写字楼/商铺/公寓
     * @param features             已选特色
     * @param brandDeveloper       已选品牌开发商
     * @param saleStatus           已选销售状态
     * @param inputTotalPrice      输入总价
     * @param inputUnitPrice       输入均价
     * @param proportion           已选建面
     * @param inputProportion      输入建面
     * @param projectOpenTime      开盘时间
     */
    public static void _5405_eModuleExposureDelay(String fromModule, int fromItemIndex, String projectId, String query, List<String> district, List<String> subway, List<String> loop, List<String> nearby, List<String> wholePrice, List<String> houseType, List<String> unitPrice, List<String> projectType, List<String> features, List<String> brandDeveloper, List<String> saleStatus, String inputTotalPrice, String inputUnitPrice, List<String> proportion, String inputProportion, List<String> projectOpenTime) {
        // The payload is built key for key like _5404, so a new filter dimension has to go into
        // both methods, and into _1159 and _4001, for the payloads to stay matched.
        HashMap<String, Object> _5405 = new HashMap<>();
        _5405.put("fromPage", "p_project_search_result_list");
        _5405.put("fromModule", fromModule);
        _5405.put("toPage", "p_project_search_result_list");
        _5405.put("fromItemIndex", fromItemIndex);
        _5405.put("project_id", projectId);
        // As in _5404, query is put even when null or empty.
        _5405.put("query", query);
        if (district != null) {
            _5405.put("district", district);
        }
        if (subway != null) {
            _5405.put("subway", subway);
        }
        if (loop != null) {
            _5405.put("loop", loop);
        }
        if (nearby != null) {
            _5405.put("nearby", nearby);
        }
        if (wholePrice != null) {
            _5405.put("whole_price", wholePrice);
        }
        if (houseType != null) {
            _5405.put("house_type", houseType);
        }
        if (unitPrice != null) {
            _5405.put("unit_price", unitPrice);
        }
        if (projectType != null) {
            _5405.put("project_type", projectType);
        }
        if (features != null) {
            _5405.put("features", features);
        }
        if (brandDeveloper != null) {
            _5405.put("brand_developer", brandDeveloper);
        }
        if (saleStatus != null) {
            _5405.put("sale_status", saleStatus);
        }
        if(!TextUtils.isEmpty(inputTotalPrice)) {
            _5405.put("input_total_price", inputTotalPrice);
        }
        if(!TextUtils.isEmpty(inputUnitPrice)) {
            _5405.put("input_unit_price", inputUnitPrice);
        }
        if (proportion != null) {
            _5405.put("proportion", proportion);
        }
        if(!TextUtils.isEmpty(inputProportion)) {
            _5405.put("input_proportion", inputProportion);
        }
        if (projectOpenTime != null) {
            _5405.put("project_open_time", projectOpenTime);
        }
        // The delayed exposure uses its own event name, so it can be counted separately from the
        // immediate one.
        com.telroro.kanjiaestate.stats.Statistics.onEvent("e_module_exposure_delay", _5405);
    }

    /**
     * 点击“没有合适楼盘？”
     * p_project_search_result_list(页面) → p_project_search_result_list(找房_搜索结果页_楼盘列表页)
     * 触发时机：点击事件
     * @param fromModule                      任意模块
     * @param number                          页面查看楼盘数量
     */
    public static void _6196_eClickEmptyCondition(String fromModule, String number) {
        // Both the origin and the target are the list page; the click is identified only by
        // i_empty_condition and by the module the caller passes.
        HashMap<String, Object> _6196 = new HashMap<>();
        _6196.put("fromPage", "p_project_search_result_list");
        _6196.put("fromModule", fromModule);
        _6196.put("fromItem", "i_empty_condition");
        _6196.put("toPage", "p_project_search_result_list");
        // number is a String put with no check, so a null count appears as a key with a null value
        // rather than being left out.
        _6196.put("number", number);
        com.telroro.kanjiaestate.stats.Statistics.onEvent("e_click_empty_condition", _6196);
    }
}
