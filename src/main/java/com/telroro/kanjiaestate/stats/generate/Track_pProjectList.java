package com.telroro.kanjiaestate.stats.generate;

import android.text.TextUtils;

import com.telroro.kanjiaestate.stats.Statistics;

import java.util.HashMap;
import java.util.List;

/**
 * Static helpers for events raised on p_project_list. fromPage is always p_project_list, and each
 * call sends a new map through Statistics.onEvent.
 */
public final class Track_pProjectList {


    /**
     * 点击进入排序.<p> SDK必需属性fromItem<p>fromItem取值为: i_sort_entry
     */
    public static void _930_eClickSortEntry() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("fromPage", "p_project_list");
        map.put("fromItem", "i_sort_entry");
        map.put("toPage", "p_project_list");
        map.put("toModule", "m_sort_window");
        Statistics.onEvent("e_click_sort_entry", map);
    }


    /**
     * 点击排序按钮.<p> SDK必需属性fromModule<p>fromModule取值为: m_sort_window<p>SDK必需属性fromItem<p>fromItem取值为: i_sort
     *
     * @param index 区分模块内相应的项索引
     * @param btnName 按钮名称
     */
    public static void _932_eClickSort(int index, String btnName) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("fromPage", "p_project_list");
        map.put("fromModule", "m_sort_window");
        map.put("fromItem", "i_sort");
        map.put("toPage", "p_project_list");
        // fromItemIndex is the caller's index, boxed as Integer, with no range check.
        map.put("fromItemIndex", index);
        // A null or empty btnName drops button_title rather than sending an empty value.
        if (!TextUtils.isEmpty(btnName)) {
            map.put("button_title", btnName);
        }
        Statistics.onEvent("e_click_sort", map);
    }


    /**
     * 楼盘卡片点击.<p> SDK必需属性fromModule<p>SDK必需属性fromItem<p>fromItem取值为: i_project_card
     *
     * @param fromModule 来自的模块
     * @param index 模块内序位
     * @param projectId 楼盘id
     * @param abtestName 实验名称
     * @param abtestValue 实验值
     * @param district 区域（位置）（可多选）
     * @param loop 环线（可多选）
     * @param subway 地铁（可多选）
     * @param nearby 附近（可多选）
     * @param wholePrice 总价段（可多选）
     * @param unitPrice 单价段（可多选）
     * @param projectType 物业类型（可多选）
     * @param features 楼盘特色（可多选）
     * @param brandDeveloper 品牌开发商（可多选）
     * @param saleStatus 销售状态（可多选）
     * @param houseType 户型（可多选）
     * @param belongProjectType 框层物业类型
     * @param belongSaleStatus 框层销售状态
     * @param inputTotalPrice 输入总价段
     * @param query 搜索关键词
     * @param inputUnitPrice 输入单价段
     * @param proportion 户型比例段（多选）
     * @param inputProportion 输入户型比例段
     * @param projectOpenTime 楼盘开盘时间（多选）
     */
    public static void _4002_eClickProjectCard(String fromModule, int index, String projectId, String abtestName, String abtestValue, List<String> district, List<String> loop, List<String> subway, List<String> nearby, List<String> wholePrice, List<String> unitPrice, List<String> projectType, List<String> features, List<String> brandDeveloper, List<String> saleStatus, List<String> houseType, String belongProjectType, String belongSaleStatus, String inputTotalPrice, String query, String inputUnitPrice, List<String> proportion, String inputProportion, List<String> projectOpenTime) {
        // There are twenty-four parameters, many of them consecutive List<String>. The compiler
        // cannot catch two swapped lists, so callers must match the declared order exactly.
        HashMap<String, Object> map = new HashMap<>();
        map.put("fromPage", "p_project_list");
        // fromModule, projectId and both abtest values are put unconditionally, so a null argument
        // is stored as a null value.
        map.put("fromModule", fromModule);
        map.put("fromItem", "i_project_card");
        map.put("toPage", "p_project_details");
        map.put("fromItemIndex", index);
        map.put("project_id", projectId);
        map.put("abtest_name", abtestName);
        map.put("abtest_value", abtestValue);
        // List filters are added only when non-null. An empty list still passes this check and is
        // sent as an empty list. The map holds the caller's list object itself, not a copy.
        if (district != null) {
            map.put("district", district);
        }
        if (loop != null) {
            map.put("loop", loop);
        }
        if (subway != null) {
            map.put("subway", subway);
        }
        if (nearby != null) {
            map.put("nearby", nearby);
        }
        if (wholePrice != null) {
            map.put("whole_price", wholePrice);
        }
        if (unitPrice != null) {
            map.put("unit_price", unitPrice);
        }
        if (projectType != null) {
            map.put("project_type", projectType);
        }
        if (features != null) {
            map.put("features", features);
        }
        if (brandDeveloper != null) {
            map.put("brand_developer", brandDeveloper);
        }
        if (saleStatus != null) {
            map.put("sale_status", saleStatus);
        }
        if (houseType != null) {
            map.put("house_type", houseType);
        }
        // The String filters use TextUtils.isEmpty, so both null and "" leave the key out. This
        // differs from the lists, where only null is dropped.
        if (!TextUtils.isEmpty(belongProjectType)) {
            map.put("belong_project_type", belongProjectType);
        }
        if (!TextUtils.isEmpty(belongSaleStatus)) {
            map.put("belong_sale_status", belongSaleStatus);
        }
        if (!TextUtils.isEmpty(inputTotalPrice)) {
            map.put("input_total_price", inputTotalPrice);
        }
        if (!TextUtils.isEmpty(query)) {
            map.put("query", query);
        }
        if (!TextUtils.isEmpty(inputUnitPrice)) {
            map.put("input_unit_price", inputUnitPrice);
        }
        if (proportion != null) {
            map.put("proportion", proportion);
        }
        if (!TextUtils.isEmpty(inputProportion)) {
            map.put("input_proportion", inputProportion);
        }
        if (projectOpenTime != null) {
            map.put("project_open_time", projectOpenTime);
        }
        Statistics.onEvent("e_click_project_card", map);
    }


    /**
     * 模块曝光（附带筛选项）.<p> SDK必需属性fromModule<p>SDK必需属性toPage<p>toPage取值为: p_project_list
     *
     * @param fromModule 来自的模块
     * @param index 模块内序位
     * @param projectId 楼盘id
     * @param district 区域（位置）（可多选）
     * @param subway 地铁（可多选）
     * @param loop 环线（可多选）
     * @param nearby 附近（可多选）
     * @param wholePrice 总价段（可多选）
     * @param houseType 户型（可多选）
     * @param unitPrice 单价段（可多选）
     * @param projectType 物业类型（可多选）
     * @param features 楼盘特色（可多选）
     * @param brandDeveloper 品牌开发商（可多选）
     * @param saleStatus 销售状态（可多选）
     * @param inputTotalPrice 输入总价段
     * @param inputUnitPrice 输入单价段
     * @param proportion 户型比例段（多选）
     * @param inputProportion 输入户型比例段
     * @param projectOpenTime 楼盘开盘时间（多选）
     */
    public static void _5402_eModuleExposure(String fromModule, int index, String projectId, List<String> district, List<String> subway, List<String> loop, List<String> nearby, List<String> wholePrice, List<String> houseType, List<String> unitPrice, List<String> projectType, List<String> features, List<String> brandDeveloper, List<String> saleStatus, String inputTotalPrice, String inputUnitPrice, List<String> proportion, String inputProportion, List<String> projectOpenTime) {
        // Exposure events have no fromItem, and toPage equals fromPage. The parameter order
        // differs from _4002: subway comes before loop, and houseType follows wholePrice. Argument
        // lists therefore cannot be reused across these calls unchanged.
        HashMap<String, Object> map = new HashMap<>();
        map.put("fromPage", "p_project_list");
        map.put("fromModule", fromModule);
        map.put("toPage", "p_project_list");
        map.put("fromItemIndex", index);
        map.put("project_id", projectId);
        if (district != null) {
            map.put("district", district);
        }
        if (subway != null) {
            map.put("subway", subway);
        }
        if (loop != null) {
            map.put("loop", loop);
        }
        if (nearby != null) {
            map.put("nearby", nearby);
        }
        if (wholePrice != null) {
            map.put("whole_price", wholePrice);
        }
        if (houseType != null) {
            map.put("house_type", houseType);
        }
        if (unitPrice != null) {
            map.put("unit_price", unitPrice);
        }
        if (projectType != null) {
            map.put("project_type", projectType);
        }
        if (features != null) {
            map.put("features", features);
        }
        if (brandDeveloper != null) {
            map.put("brand_developer", brandDeveloper);
        }
        if (saleStatus != null) {
            map.put("sale_status", saleStatus);
        }
        if (!TextUtils.isEmpty(inputTotalPrice)) {
            map.put("input_total_price", inputTotalPrice);
        }
        if (!TextUtils.isEmpty(inputUnitPrice)) {
            map.put("input_unit_price", inputUnitPrice);
        }
        if (proportion != null) {
            map.put("proportion", proportion);
        }
        if (!TextUtils.isEmpty(inputProportion)) {
            map.put("input_proportion", inputProportion);
        }
        if (projectOpenTime != null) {
            map.put("project_open_time", projectOpenTime);
        }
        Statistics.onEvent("e_module_exposure", map);
    }


    /**
     * 模块曝光延迟（附带筛选项）.<p> SDK必需属性fromModule<p>SDK必需属性toPage<p>toPage取值为: p_project_list
     *
     * @param fromModule 来自的模块
     * @param index 模块内序位
     * @param projectId 楼盘id
     * @param district 区域（位置）（可多选）
     * @param subway 地铁（可多选）
     * @param loop 环线（可多选）
     * @param nearby 附近（可多选）
     * @param wholePrice 总价段（可多选）
     * @param houseType 户型（可多选）
     * @param unitPrice 单价段（可多选）
     * @param projectType 物业类型（可多选）
     * @param features 楼盘特色（可多选）
     * @param brandDeveloper 品牌开发商（可多选）
     * @param saleStatus 销售状态（可多选）
     * @param inputTotalPrice 输入总价段
     * @param inputUnitPrice 输入单价段
     * @param proportion 户型比例段（多选）
     * @param inputProportion 输入户型比例段
     * @param projectOpenTime 楼盘开盘时间（多选）
     */
    public static void _5403_eModuleExposureDelay(String fromModule, int index, String projectId, List<String> district, List<String> subway, List<String> loop, List<String> nearby, List<String> wholePrice, List<String> houseType, List<String> unitPrice, List<String> projectType, List<String> features, List<String> brandDeveloper, List<String> saleStatus, String inputTotalPrice, String inputUnitPrice, List<String> proportion, String inputProportion, List<String> projectOpenTime) {
        // This uses the same keys and the same null/empty rules as _5402_eModuleExposure. Only the
        // event name differs, so a change to one should be mirrored in the other.
        HashMap<String, Object> map = new HashMap<>();
        map.put("fromPage", "p_project_list");
        map.put("fromModule", fromModule);
        map.put("toPage", "p_project_list");
        map.put("fromItemIndex", index);
        map.put("project_id", projectId);
        if (district != null) {
            map.put("district", district);
        }
        if (subway != null) {
            map.put("subway", subway);
        }
        if (loop != null) {
            map.put("loop", loop);
        }
        if (nearby != null) {
            map.put("nearby", nearby);
        }
        if (wholePrice != null) {
            map.put("whole_price", wholePrice);
        }
        if (houseType != null) {
            map.put("house_type", houseType);
        }
        if (unitPrice != null) {
            map.put("unit_price", unitPrice);
        }
        if (projectType != null) {
            map.put("project_type", projectType);
        }
        if (features != null) {
            map.put("features", features);
        }
        if (brandDeveloper != null) {
            map.put("brand_developer", brandDeveloper);
        }
        if (saleStatus != null) {
            map.put("sale_status", saleStatus);
        }
        if (!TextUtils.isEmpty(inputTotalPrice)) {
            map.put("input_total_price", inputTotalPrice);
        }
        if (!TextUtils.isEmpty(inputUnitPrice)) {
            map.put("input_unit_price", inputUnitPrice);
        }
        if (proportion != null) {
            map.put("proportion", proportion);
        }
        if (!TextUtils.isEmpty(inputProportion)) {
            map.put("input_proportion", inputProportion);
        }
        if (projectOpenTime != null) {
            map.put("project_open_time", projectOpenTime);
        }
        Statistics.onEvent("e_module_exposure_delay", map);
    }


    /**
     * 模块内点击空状态.<p> SDK必需属性fromModule<p>SDK必需属性fromItem<p>fromItem取值为: i_empty_condition
     *
     * @param fromModule 来自的模块
     * @param number 按钮标号
     */
    public static void _6195_eClickEmptyCondition(String fromModule, String number) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("fromPage", "p_project_list");
        map.put("fromModule", fromModule);
        map.put("fromItem", "i_empty_condition");
        map.put("toPage", "p_project_list");
        // number is a String and is put even when it is null.
        map.put("number", number);
        Statistics.onEvent("e_click_empty_condition", map);
    }


}
