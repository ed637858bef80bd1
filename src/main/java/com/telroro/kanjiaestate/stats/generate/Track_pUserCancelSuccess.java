/*
 * Sends one page-view event for the cancellation-success page, with fromPage and toPage both set
 * to p_user_cancel_success and no other keys.
 */
package com.telroro.kanjiaestate.stats.generate;

import com.telroro.kanjiaestate.stats.Statistics;

import java.util.HashMap;

public final class Track_pUserCancelSuccess {

	/**
	 * 页面访问
	 */
	public static void _6581_ePageView() {
		HashMap<String, Object> properties = new HashMap<>();
		properties.put("fromPage", "p_user_cancel_success");
		properties.put("toPage", "p_user_cancel_success");
		Statistics.onEvent("e_page_view", properties);
	}

}
