/*
 * Reports two clicks on the user-info page, the privacy-setting button and the
 * account-cancellation entry. Each is sent to Statistics.onEvent as a map of page and item
 * literals.
 */
package com.telroro.kanjiaestate.stats.generate;

import com.telroro.kanjiaestate.stats.Statistics;

import java.util.HashMap;

public final class Track_pUserInfo {

	/**
	 * 点击隐私设置按钮
	 */
	public static void _6055_eClickPrivacySetting() {
		HashMap<String, Object> properties = new HashMap<>();
		properties.put("fromPage", "p_user_info");
		properties.put("fromItem", "i_privacy_setting");
		properties.put("toPage", "p_privacy_settings");
		Statistics.onEvent("e_click_privacy_setting", properties);
	}


	/**
	 * 点击注销入口
	 *
	 * @param toUrl 目标跳转地址
	 */
	public static void _6589_eClickUserCancelEntry(String toUrl) {
		HashMap<String, Object> properties = new HashMap<>();
		properties.put("fromPage", "p_user_info");
		properties.put("fromItem", "i_user_cancel_entry");
		// The cancellation entry points at p_webview and records the caller's URL in to_url, so
		// the page it opens is known only from that value.
		properties.put("toPage", "p_webview");
		properties.put("to_url", toUrl);
		Statistics.onEvent("e_click_user_cancel_entry", properties);
	}
}
