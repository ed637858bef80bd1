/*
 * Sends the same e_click_service_suggest_entry event as the user-service page, but from
 * p_user_service_details and module m_user_service_progress, with the caller's URL as to_url.
 */
package com.telroro.kanjiaestate.stats.generate;

import com.telroro.kanjiaestate.stats.Statistics;

import java.util.HashMap;

public final class Track_pUserServiceDetails {

	/**
	 * 点击建议入口
	 *
	 * @param toUrl 目标跳转地址
	 */
	public static void _5835_eClickServiceSuggestEntry(String toUrl) {
		HashMap<String, Object> properties = new HashMap<>();
		properties.put("fromPage", "p_user_service_details");
		properties.put("fromModule", "m_user_service_progress");
		properties.put("fromItem", "i_service_suggest_entry");
		properties.put("toPage", "p_webview");
		properties.put("to_url", toUrl);
		Statistics.onEvent("e_click_service_suggest_entry", properties);
	}

}
