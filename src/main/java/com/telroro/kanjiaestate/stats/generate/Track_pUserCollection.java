/*
 * Reports events for the user-collection page: edit clicks, tab clicks, page view and page quit.
 * Each method builds a new map with fromPage and toPage set to p_user_collection and passes it to
 * Statistics.onEvent.
 */
package com.telroro.kanjiaestate.stats.generate;

import com.telroro.kanjiaestate.stats.Statistics;

import java.util.HashMap;

public final class Track_pUserCollection {

	/**
	 * 点击编辑按钮
	 *
	 * @param editAction 编辑动作，-999 表示不上报
	 */
	public static void _774_eClickEdit(int editAction) {
		HashMap<String, Object> properties = new HashMap<>();
		properties.put("fromPage", "p_user_collection");
		properties.put("fromModule", "m_top_bar");
		properties.put("fromItem", "i_edit");
		properties.put("toPage", "p_user_collection");
		// -999 acts as a sentinel that leaves out edit_action entirely. _774_eClickEdit(-999)
		// sends four keys, while _774_eClickEdit(1) adds edit_action=1 as a fifth; any other int,
		// including 0 or negatives, is reported.
		if (editAction != -999) {
			properties.put("edit_action", editAction);
		}
		Statistics.onEvent("e_click_edit", properties);
	}

	/**
	 * 页面访问
	 */
	public static void _3444_ePageView() {
		HashMap<String, Object> properties = new HashMap<>();
		properties.put("fromPage", "p_user_collection");
		properties.put("toPage", "p_user_collection");
		Statistics.onEvent("e_page_view", properties);
	}

	/**
	 * 退出页面
	 *
	 * @param viewTime 停留时长（秒）
	 */
	public static void _6110_ePageQuit(int viewTime) {
		HashMap<String, Object> properties = new HashMap<>();
		properties.put("fromPage", "p_user_collection");
		properties.put("toPage", "p_user_collection");
		// view_time is stored as given, with no check against negative values.
		properties.put("view_time", viewTime);
		Statistics.onEvent("e_page_quit", properties);
	}

	/**
	 * 点击Tab
	 *
	 * @param fromItemIndex Tab位点
	 * @param tabId         我的收藏tab id
	 */
	public static void _6117_eClickTab(int fromItemIndex, String tabId) {
		HashMap<String, Object> properties = new HashMap<>();
		properties.put("fromPage", "p_user_collection");
		properties.put("fromModule", "m_top_bar");
		properties.put("fromItem", "i_tab");
		properties.put("toPage", "p_user_collection");
		properties.put("fromItemIndex", fromItemIndex);
		properties.put("tab_id", tabId);
		Statistics.onEvent("e_click_tab", properties);
	}

}
