/*
 * Reports analytics events for the surrounding-analysis page. Each static method builds a new
 * HashMap keyed by strings and sets fromPage to "p_surrounding_analysis", along with the module,
 * item and target-page literals for one interaction. It then adds the caller's values and passes
 * the event name and map to Statistics.onEvent. The methods share no state, and the class imposes
 * no call order. Several methods send the same event name: leave-phone entry, confirm leave-phone,
 * fold, unfold and tag click. Those methods differ only in their fromModule value and in which
 * extra keys they carry, so the module literal is what tells the events apart.
 */
package com.telroro.kanjiaestate.stats.generate;

import android.text.TextUtils;

import com.telroro.kanjiaestate.stats.Statistics;

import java.util.HashMap;

public final class Track_pSurroundingAnalysis {

	/**
	 * 点击配套周边标签
	 *
	 * @param fromItemIndex 标签位置
	 * @param projectId     楼盘ID
	 * @param tagTitle      配套周边标签名称
	 */
	public static void _794_eClickSurroundingAnalysisTag(int fromItemIndex, String projectId, String tagTitle) {
		// A new map for each call keeps one event's entries out of another. Every method in this
		// class follows the same pattern.
		HashMap<String, Object> properties = new HashMap<>();
		properties.put("fromPage", "p_surrounding_analysis");
		// Unlike most methods here, this event carries no fromModule key, so only page, item and
		// target identify it.
		properties.put("fromItem", "i_surrounding_analysis_tag");
		properties.put("toPage", "p_surrounding_analysis");
		// The int index is autoboxed to an Integer, since the map holds Object values.
		properties.put("fromItemIndex", fromItemIndex);
		// TextUtils.isEmpty is true for both null and "", so a missing ID or title is left out
		// rather than sent blank. For example, (2, "", "Schools") yields fromPage, fromItem,
		// toPage, fromItemIndex=2 and tag_title="Schools", with no project_id key.
		if (!TextUtils.isEmpty(projectId)) {
			properties.put("project_id", projectId);
		}
		if (!TextUtils.isEmpty(tagTitle)) {
			properties.put("tag_title", tagTitle);
		}
		Statistics.onEvent("e_click_surrounding_analysis_tag", properties);
	}

	/**
	 * 点击交通通勤卡片
	 *
	 * @param fromItemIndex    项目位点
	 * @param currentProjectId 楼盘ID
	 * @param projectId        点击的楼盘(成员)ID
	 * @param fromModule       模块
	 */
	public static void _1180_eClickProjectCard(String fromModule, int fromItemIndex, String projectId, String currentProjectId) {
		// There are no emptiness checks here, and HashMap accepts null values, so a null argument
		// becomes a key mapped to null in the map passed on.
		HashMap<String, Object> properties = new HashMap<>();
		properties.put("fromPage", "p_surrounding_analysis");
		// fromModule comes from the caller, so this one method can report cards from several
		// modules. toPage is the project details page rather than this page.
		properties.put("fromModule", fromModule);
		properties.put("fromItem", "i_project_card");
		properties.put("toPage", "p_project_details");
		properties.put("fromItemIndex", fromItemIndex);
		// project_id is the clicked project and current_project_id the one whose page is open, per
		// the parameter docs. Both are Strings, so swapping the two arguments still compiles.
		properties.put("project_id", projectId);
		properties.put("current_project_id", currentProjectId);
		Statistics.onEvent("e_click_project_card", properties);
	}

	/**
	 * 展开点击事件
	 *
	 * @param projectId 楼盘id
	 */
	public static void _1198_eClickUnfold(String projectId, String adviserId) {
		// This is sent under the same e_click_unfold name as the tag-list unfold further down. The
		// m_surrounding_analysis module and the extra adviser_id key set this one apart.
		HashMap<String, Object> properties = new HashMap<>();
		properties.put("fromPage", "p_surrounding_analysis");
		properties.put("fromModule", "m_surrounding_analysis");
		properties.put("fromItem", "i_unfold");
		properties.put("toPage", "p_surrounding_analysis");
		properties.put("project_id", projectId);
		properties.put("adviser_id", adviserId);
		Statistics.onEvent("e_click_unfold", properties);
	}

	/**
	 * 收起点击事件
	 *
	 * @param projectId 楼盘id
	 */
	public static void _1199_eClickFold(String projectId, String adviserId) {
		// Same keys as the unfold event above, apart from fromItem i_fold and the e_click_fold
		// event name.
		HashMap<String, Object> properties = new HashMap<>();
		properties.put("fromPage", "p_surrounding_analysis");
		properties.put("fromModule", "m_surrounding_analysis");
		properties.put("fromItem", "i_fold");
		properties.put("toPage", "p_surrounding_analysis");
		properties.put("project_id", projectId);
		properties.put("adviser_id", adviserId);
		Statistics.onEvent("e_click_fold", properties);
	}

	/**
	 * 点击确认留电事件
	 *
	 * @param projectId 楼盘id
	 */
	public static void _3288_eClickConfirmLeavePhone(String projectId, String orderId, String leavePhoneState, String opType, String adviserId) {
		// The five String parameters run projectId, orderId, leavePhoneState, opType, adviserId.
		// The later confirm methods use a different order and take no adviserId, so check the
		// signature when moving a caller between them; a swapped argument still compiles.
		HashMap<String, Object> properties = new HashMap<>();
		properties.put("fromPage", "p_surrounding_analysis");
		properties.put("fromModule", "m_surrounding_analysis");
		properties.put("fromItem", "i_confirm_leave_phone");
		properties.put("toPage", "p_surrounding_analysis");
		properties.put("project_id", projectId);
		properties.put("order_id", orderId);
		properties.put("leave_phone_state", leavePhoneState);
		properties.put("op_type", opType);
		properties.put("adviser_id", adviserId);
		Statistics.onEvent("e_click_confirm_leave_phone", properties);
	}

	/**
	 * 页面访问
	 */
	public static void _3463_ePageView(String projectId) {
		// Page view carries only the project ID, with the same page as both fromPage and toPage
		// and no module or item.
		HashMap<String, Object> properties = new HashMap<>();
		properties.put("fromPage", "p_surrounding_analysis");
		properties.put("toPage", "p_surrounding_analysis");
		properties.put("project_id", projectId);
		Statistics.onEvent("e_page_view", properties);
	}

	/**
	 * 点击留电入口事件
	 *
	 * @param opType       op_type
	 * @param projectId    楼盘id
	 * @param loginState   login_state
	 * @param adviserId    adviser_id
	 */
	public static void _3747_eClickLeavePhoneEntry(int loginState, String opType, String projectId, String adviserId) {
		// loginState is an int and comes first here, whereas the other two leave-phone entry
		// methods take it last. All three emit e_click_leave_phone_entry.
		HashMap<String, Object> properties = new HashMap<>();
		properties.put("fromPage", "p_surrounding_analysis");
		// m_surrounding_analysis separates this entry from the m_tailored_taxi_service and
		// m_floating_window entries further down.
		properties.put("fromModule", "m_surrounding_analysis");
		properties.put("fromItem", "i_leave_phone_entry");
		properties.put("toPage", "p_surrounding_analysis");
		properties.put("login_state", loginState);
		properties.put("op_type", opType);
		properties.put("project_id", projectId);
		properties.put("adviser_id", adviserId);
		Statistics.onEvent("e_click_leave_phone_entry", properties);
	}

	/**
	 * 退出页面
	 *
	 * @param projectId 楼盘id
	 * @param viewTime  停留时长（秒）
	 */
	public static void _5678_ePageQuit(String projectId, int viewTime) {
		// view_time is passed through unchanged with no conversion, so the caller must supply
		// seconds as the parameter doc states.
		HashMap<String, Object> properties = new HashMap<>();
		properties.put("fromPage", "p_surrounding_analysis");
		properties.put("toPage", "p_surrounding_analysis");
		properties.put("project_id", projectId);
		properties.put("view_time", viewTime);
		Statistics.onEvent("e_page_quit", properties);
	}

	/**
	 * 点击地图事件
	 *
	 * @param projectId 楼盘id
	 */
	public static void _5683_eClickMap(String projectId) {
		// Only this map click targets p_webview. The project-point click further down shares the
		// m_map module but stays on this page.
		HashMap<String, Object> properties = new HashMap<>();
		properties.put("fromPage", "p_surrounding_analysis");
		properties.put("fromModule", "m_map");
		properties.put("fromItem", "i_map");
		properties.put("toPage", "p_webview");
		properties.put("project_id", projectId);
		Statistics.onEvent("e_click_map", properties);
	}

	/**
	 * 点击留电入口
	 *
	 * @param loginState 是否登录
	 * @param opType  点击留电的类型
	 * @param projectId 楼盘id
	 */
	public static void _5685_eClickLeavePhoneEntry(String projectId, String opType, int loginState) {
		// Same event and key set as the floating-window entry below, apart from fromModule.
		// Parameters are taken as projectId, opType, loginState.
		HashMap<String, Object> properties = new HashMap<>();
		properties.put("fromPage", "p_surrounding_analysis");
		properties.put("fromModule", "m_tailored_taxi_service");
		properties.put("fromItem", "i_leave_phone_entry");
		properties.put("toPage", "p_surrounding_analysis");
		properties.put("project_id", projectId);
		properties.put("op_type", opType);
		properties.put("login_state", loginState);
		Statistics.onEvent("e_click_leave_phone_entry", properties);
	}

	/**
	 * 点击确认留电
	 *
	 * @param projectId 楼盘id
	 *	@param orderId 订单id
	 *	@param opType 留电来源
	 *	@param leavePhoneState 留电类型
	 */
	public static void _5686_eClickConfirmLeavePhone(String projectId, String opType, String leavePhoneState, String orderId) {
		// Parameters here run projectId, opType, leavePhoneState, orderId, while the
		// floating-window version takes leavePhoneState before opType. The map keys are the same
		// either way.
		HashMap<String, Object> properties = new HashMap<>();
		properties.put("fromPage", "p_surrounding_analysis");
		properties.put("fromModule", "m_tailored_taxi_service");
		properties.put("fromItem", "i_confirm_leave_phone");
		properties.put("toPage", "p_surrounding_analysis");
		properties.put("project_id", projectId);
		properties.put("op_type", opType);
		properties.put("leave_phone_state", leavePhoneState);
		properties.put("order_id", orderId);
		Statistics.onEvent("e_click_confirm_leave_phone", properties);
	}

	/**
	 * 点击标签事件
	 *
	 * @param projectId 楼盘id
	 *	@param typeId 周边类型ID
	 *	@param fromItemIndex 标签位点
	 */
	public static void _5687_eClickSurroundingAnalysisTag(int fromItemIndex, String typeId, String projectId) {
		// Shares its event name with the tag click at the top of the class but adds fromModule
		// m_surrounding_tag and type_id. Unlike that method, it stores projectId even when null or
		// empty.
		HashMap<String, Object> properties = new HashMap<>();
		properties.put("fromPage", "p_surrounding_analysis");
		properties.put("fromModule", "m_surrounding_tag");
		properties.put("fromItem", "i_surrounding_analysis_tag");
		properties.put("toPage", "p_surrounding_analysis");
		properties.put("fromItemIndex", fromItemIndex);
		properties.put("type_id", typeId);
		properties.put("project_id", projectId);
		Statistics.onEvent("e_click_surrounding_analysis_tag", properties);
	}

	/**
	 * 点击Tab
	 *
	 * @param tabId 周边分析Tab ID
	 *	@param typeId 周边类型ID
	 *	@param fromItemIndex Tab位点
	 *	@param projectId 楼盘ID
	 */
	public static void _5688_eClickSurroundingTab(String fromModule, int fromItemIndex, String tabId, String typeId, String projectId) {
		// As with the project card, fromModule is supplied by the caller. tabId and typeId are
		// adjacent String parameters, so their order in the call decides which key each value
		// lands under.
		HashMap<String, Object> properties = new HashMap<>();
		properties.put("fromPage", "p_surrounding_analysis");
		properties.put("fromModule", fromModule);
		properties.put("fromItem", "i_surrouding_tab");
		properties.put("toPage", "p_surrounding_analysis");
		properties.put("fromItemIndex", fromItemIndex);
		properties.put("tab_id", tabId);
		properties.put("type_id", typeId);
		properties.put("project_id", projectId);
		Statistics.onEvent("e_click_surrounding_tab", properties);
	}

	/**
	 * 点击展开全部标签
	 *
	 * @param projectId 楼盘ID
	 */
	public static void _5689_eClickUnfold(String projectId) {
		// This tag-list unfold, and the fold after it, differ from the earlier pair by module
		// m_surrounding_tag and by sending no adviser_id.
		HashMap<String, Object> properties = new HashMap<>();
		properties.put("fromPage", "p_surrounding_analysis");
		properties.put("fromModule", "m_surrounding_tag");
		properties.put("fromItem", "i_unfold");
		properties.put("toPage", "p_surrounding_analysis");
		properties.put("project_id", projectId);
		Statistics.onEvent("e_click_unfold", properties);
	}

	/**
	 * 点击收起全部标签
	 *
	 * @param projectId 楼盘ID
	 */
	public static void _5690_eClickFold(String projectId) {
		HashMap<String, Object> properties = new HashMap<>();
		properties.put("fromPage", "p_surrounding_analysis");
		properties.put("fromModule", "m_surrounding_tag");
		properties.put("fromItem", "i_fold");
		properties.put("toPage", "p_surrounding_analysis");
		properties.put("project_id", projectId);
		Statistics.onEvent("e_click_fold", properties);
	}

	/**
	 * 点击项目点位
	 *
	 * @param projectId 楼盘ID
	 */
	public static void _5691_eClickProjectPoint(String projectId) {
		// toPage stays on this page, unlike the map click in the same m_map module.
		HashMap<String, Object> properties = new HashMap<>();
		properties.put("fromPage", "p_surrounding_analysis");
		properties.put("fromModule", "m_map");
		properties.put("fromItem", "i_project_point");
		properties.put("toPage", "p_surrounding_analysis");
		properties.put("project_id", projectId);
		Statistics.onEvent("e_click_project_point", properties);
	}

	/**
	 * 点击留电入口
	 *
	 * @param opType 留电来源
	 *	@param projectId 楼盘ID
	 *	@param loginState 是否登录
	 */
	public static void _5692_eClickLeavePhoneEntry(String projectId, String opType, int loginState) {
		// m_floating_window groups this entry with the floating-window confirm and service-call
		// events that follow.
		HashMap<String, Object> properties = new HashMap<>();
		properties.put("fromPage", "p_surrounding_analysis");
		properties.put("fromModule", "m_floating_window");
		properties.put("fromItem", "i_leave_phone_entry");
		properties.put("toPage", "p_surrounding_analysis");
		properties.put("project_id", projectId);
		properties.put("op_type", opType);
		properties.put("login_state", loginState);
		Statistics.onEvent("e_click_leave_phone_entry", properties);
	}

	/**
	 * 点击确认留电
	 *
	 * @param leavePhoneState 留电类型
	 *	@param opType 留电来源
	 *	@param orderId 订单ID
	 *	@param projectId 楼盘ID
	 */
	public static void _5693_eClickConfirmLeavePhone(String projectId, String leavePhoneState, String opType, String orderId) {
		HashMap<String, Object> properties = new HashMap<>();
		properties.put("fromPage", "p_surrounding_analysis");
		properties.put("fromModule", "m_floating_window");
		properties.put("fromItem", "i_confirm_leave_phone");
		properties.put("toPage", "p_surrounding_analysis");
		properties.put("project_id", projectId);
		properties.put("leave_phone_state", leavePhoneState);
		properties.put("op_type", opType);
		properties.put("order_id", orderId);
		Statistics.onEvent("e_click_confirm_leave_phone", properties);
	}

	/**
	 * 点击客服电话
	 *
	 * @param projectId 楼盘ID
	 */
	public static void _5694_eClickDialServiceCall(String projectId) {
		// Only the project ID is sent. This click carries no index or login state.
		HashMap<String, Object> properties = new HashMap<>();
		properties.put("fromPage", "p_surrounding_analysis");
		properties.put("fromModule", "m_floating_window");
		properties.put("fromItem", "i_dial_service_call");
		properties.put("toPage", "p_surrounding_analysis");
		properties.put("project_id", projectId);
		Statistics.onEvent("e_click_dial_service_call", properties);
	}

}
