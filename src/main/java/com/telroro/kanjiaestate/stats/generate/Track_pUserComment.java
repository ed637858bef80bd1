/*
 * Reports page view, tab click and page quit events for the user-comment page. Each is built as a
 * new map with p_user_comment as both fromPage and toPage and sent through Statistics.onEvent.
 */
package com.telroro.kanjiaestate.stats.generate;

import com.telroro.kanjiaestate.stats.Statistics;

import java.util.HashMap;

public final class Track_pUserComment {

	/**
	 * 页面访问
	 */
	public static void _3497_ePageView() {
		HashMap<String, Object> properties = new HashMap<>();
		properties.put("fromPage", "p_user_comment");
		properties.put("toPage", "p_user_comment");
		Statistics.onEvent("e_page_view", properties);
	}

	/**
	 * 点击Tab
	 *
	 * @param fromItemIndex Tab位点
	 * @param tabId         我的评论tab id
	 */
	public static void _6141_eClickTab(int fromItemIndex, String tabId) {
		HashMap<String, Object> properties = new HashMap<>();
		properties.put("fromPage", "p_user_comment");
		// The tab event uses the same e_click_tab name and m_top_bar module as the collection
		// page's tab click, so only the page keys separate the two.
		properties.put("fromModule", "m_top_bar");
		properties.put("fromItem", "i_tab");
		properties.put("toPage", "p_user_comment");
		properties.put("fromItemIndex", fromItemIndex);
		properties.put("tab_id", tabId);
		Statistics.onEvent("e_click_tab", properties);
	}

	/**
	 * 退出页面
	 *
	 * @param viewTime 停留时长（秒）
	 */
	public static void _6189_ePageQuit(int viewTime) {
		HashMap<String, Object> properties = new HashMap<>();
		properties.put("fromPage", "p_user_comment");
		properties.put("toPage", "p_user_comment");
		properties.put("view_time", viewTime);
		Statistics.onEvent("e_page_quit", properties);
	}

}
