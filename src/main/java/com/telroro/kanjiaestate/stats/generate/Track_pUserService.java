/*
 * Sends the suggestion-entry click from the user-service page's m_adviser module. The target URL
 * is passed through as to_url, and toPage is fixed to p_webview.
 */
package com.telroro.kanjiaestate.stats.generate;

import com.telroro.kanjiaestate.stats.Statistics;

import java.util.HashMap;

public final class Track_pUserService {

	/**
	 * 点击建议入口
	 *
	 * @param toUrl 目标跳转地址
	 */
	public static void _5834_eClickServiceSuggestEntry(String toUrl) {
		HashMap<String, Object> properties = new HashMap<>();
		properties.put("fromPage", "p_user_service");
		properties.put("fromModule", "m_adviser");
		properties.put("fromItem", "i_service_suggest_entry");
		properties.put("toPage", "p_webview");
		properties.put("to_url", toUrl);
		Statistics.onEvent("e_click_service_suggest_entry", properties);
	}

}
