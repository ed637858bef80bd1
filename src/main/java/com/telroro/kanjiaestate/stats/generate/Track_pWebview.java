/*
 * Sends the share-confirm event from the webview's share-platform window, recording the chosen
 * platform ID and current page URL as given. Both are Strings stored without checks, and toPage
 * stays p_webview.
 */
package com.telroro.kanjiaestate.stats.generate;

import com.telroro.kanjiaestate.stats.Statistics;

import java.util.HashMap;

public final class Track_pWebview {

	/**
	 * 点击确认分享
	 *
	 * @param platformId  平台id
	 * @param currentUrl  当前页面url
	 */
	public static void _723_eClickConfirmShare(String platformId, String currentUrl) {
		HashMap<String, Object> properties = new HashMap<>();
		properties.put("fromPage", "p_webview");
		properties.put("fromModule", "m_user_share_platform_window");
		properties.put("fromItem", "i_confirm_share");
		properties.put("toPage", "p_webview");
		properties.put("platform_id", platformId);
		properties.put("current_url", currentUrl);
		Statistics.onEvent("e_click_confirm_share", properties);
	}

}
