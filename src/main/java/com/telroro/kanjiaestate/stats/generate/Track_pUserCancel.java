/*
 * Reports analytics events for the account-cancellation page through Statistics.onEvent, each
 * method filling a new map with fixed literals only, since none takes parameters. The events cover
 * the page view, the cancel button (whose toPage is p_user_cancel_success), and the verification
 * window's exposure, get-code and confirm clicks. The class itself enforces no order among them.
 */
package com.telroro.kanjiaestate.stats.generate;

import com.telroro.kanjiaestate.stats.Statistics;

import java.util.HashMap;

public final class Track_pUserCancel {

	/**
	 * 页面访问
	 */
	public static void _6580_ePageView() {
		HashMap<String, Object> properties = new HashMap<>();
		properties.put("fromPage", "p_user_cancel");
		properties.put("toPage", "p_user_cancel");
		Statistics.onEvent("e_page_view", properties);
	}

	/**
	 * 点击注销按钮
	 */
	public static void _6583_eClickCancelButton() {
		HashMap<String, Object> properties = new HashMap<>();
		properties.put("fromPage", "p_user_cancel");
		properties.put("fromItem", "i_cancel_button");
		properties.put("toPage", "p_user_cancel_success");
		Statistics.onEvent("e_click_cancel_button", properties);
	}

	/**
	 * 模块曝光
	 */
	public static void _6586_eModuleExposure() {
		HashMap<String, Object> properties = new HashMap<>();
		properties.put("fromPage", "p_user_cancel");
		// The exposure and both window clicks share fromModule m_cancel_verification_window, and
		// only the clicks add a fromItem.
		properties.put("fromModule", "m_cancel_verification_window");
		properties.put("toPage", "p_user_cancel");
		Statistics.onEvent("e_module_exposure", properties);
	}

	/**
	 * 点击获取验证码
	 */
	public static void _6587_eClickGetCertification() {
		HashMap<String, Object> properties = new HashMap<>();
		properties.put("fromPage", "p_user_cancel");
		properties.put("fromModule", "m_cancel_verification_window");
		properties.put("fromItem", "i_get_certification");
		properties.put("toPage", "p_user_cancel");
		Statistics.onEvent("e_click_get_certification", properties);
	}

	/**
	 * 点击确认
	 */
	public static void _6588_eClickConfirm() {
		HashMap<String, Object> properties = new HashMap<>();
		properties.put("fromPage", "p_user_cancel");
		properties.put("fromModule", "m_cancel_verification_window");
		properties.put("fromItem", "i_confirm");
		properties.put("toPage", "p_user_cancel");
		Statistics.onEvent("e_click_confirm", properties);
	}

}
