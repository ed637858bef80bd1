/*
 * Reports the user-center navigation click through Statistics.onEvent, passing the button's index,
 * title, navigation ID and target URL as given.
 */
package com.telroro.kanjiaestate.stats.generate;

import com.telroro.kanjiaestate.stats.Statistics;

import java.util.HashMap;

public final class Track_pUserCenter {

	/**
	 * 点击用户导航事件
	 *
	 * @param toUrl              目标跳转地址
	 * @param userNavigationId   导航id
	 * @param buttonTitle        按钮名称
	 * @param fromItemIndex      按钮位点
	 */
	public static void _744_eClickUserNavigation(int fromItemIndex, String buttonTitle, String userNavigationId, String toUrl) {
		HashMap<String, Object> properties = new HashMap<>();
		// No fromModule or toPage key is set here, so the destination appears only in to_url. Null
		// arguments are stored as null values.
		properties.put("fromPage", "p_user_center");
		properties.put("fromItem", "i_user_navigation");
		properties.put("fromItemIndex", fromItemIndex);
		properties.put("button_title", buttonTitle);
		properties.put("user_navigation_id", userNavigationId);
		properties.put("to_url", toUrl);
		Statistics.onEvent("e_click_user_navigation", properties);
	}

}
