/*
 * Records analytics events on the p_short_info_details page using the same pattern as the
 * recommend-list tracker. Each static method fills a new HashMap with fixed page, module and item
 * strings plus its arguments, then passes the map to Statistics.onEvent. Nothing is shared between
 * calls. None of these methods sends fromItemIndex, and none checks or leaves out a value, so a
 * null String is stored as null.
 */
package com.telroro.kanjiaestate.stats.generate;

import com.telroro.kanjiaestate.stats.Statistics;

import java.util.HashMap;

/**
 * Each method sets fromPage and toPage to the same string, p_story_info_details is not used
 * anywhere; only p_short_info_details appears.
 */
public final class Track_pShortInfoDetails {

	/**
	 * 页面浏览
	 */
	public static void _6153_ePageView(int commentCardId, String cardType) {
		// The page view and quit events send only fromPage and toPage among the routing keys, with
		// no fromModule or fromItem. card_type is a String passed through unchanged.
		HashMap<String, Object> properties = new HashMap<>();
		properties.put("fromPage", "p_short_info_details");
		properties.put("toPage", "p_short_info_details");
		properties.put("comment_card_id", commentCardId);
		properties.put("card_type", cardType);
		Statistics.onEvent("e_page_view", properties);
	}

	/**
	 * 页面退出
	 */
	public static void _6154_ePageQuit(int commentCardId, int viewTime, String cardType) {
		// view_time is an int supplied by the caller. The method does no timing of its own and
		// sends the value as given.
		HashMap<String, Object> properties = new HashMap<>();
		properties.put("fromPage", "p_short_info_details");
		properties.put("toPage", "p_short_info_details");
		properties.put("comment_card_id", commentCardId);
		properties.put("view_time", viewTime);
		properties.put("card_type", cardType);
		Statistics.onEvent("e_page_quit", properties);
	}

	/**
	 * 点击投票
	 */
	public static void _6167_eClickVote(int commentCardId, String authorId, int loginState, String voteId) {
		// Unlike the recommend-list vote event, this one has no is_top or position key, only the
		// card, author, login state and vote id.
		HashMap<String, Object> properties = new HashMap<>();
		properties.put("fromPage", "p_short_info_details");
		properties.put("fromModule", "m_info_flow_card");
		properties.put("fromItem", "i_vote");
		properties.put("toPage", "p_short_info_details");
		properties.put("comment_card_id", commentCardId);
		properties.put("author_id", authorId);
		properties.put("login_state", loginState);
		properties.put("vote_id", voteId);
		Statistics.onEvent("e_click_vote", properties);
	}

	/**
	 * 点击取消投票
	 */
	public static void _6168_eClickCancelVote(int commentCardId, String authorId, String voteId) {
		HashMap<String, Object> properties = new HashMap<>();
		properties.put("fromPage", "p_short_info_details");
		properties.put("fromModule", "m_info_flow_card");
		properties.put("fromItem", "i_cancel_vote");
		properties.put("toPage", "p_short_info_details");
		properties.put("comment_card_id", commentCardId);
		properties.put("author_id", authorId);
		properties.put("vote_id", voteId);
		Statistics.onEvent("e_click_cancel_vote", properties);
	}

	/**
	 * 点击弹窗按钮
	 */
	public static void _6169_eClickCancelVoteConfirm(int commentCardId, String authorId, String voteId, String buttonId) {
		// button_id is stored exactly as the caller passes it.
		HashMap<String, Object> properties = new HashMap<>();
		properties.put("fromPage", "p_short_info_details");
		properties.put("fromModule", "m_info_flow_card");
		properties.put("fromItem", "i_cancel_vote_confirm");
		properties.put("toPage", "p_short_info_details");
		properties.put("comment_card_id", commentCardId);
		properties.put("author_id", authorId);
		properties.put("vote_id", voteId);
		properties.put("button_id", buttonId);
		Statistics.onEvent("e_click_cancel_vote_confirm", properties);
	}

	/**
	 * 点击留电入口
	 */
	public static void _6172_eClickLeavePhoneEntry(int commentCardId, String authorId, String opType, int loginState) {
		// opType comes before loginState in this parameter list, and opType is the third parameter
		// in both leave-phone methods of this class.
		HashMap<String, Object> properties = new HashMap<>();
		properties.put("fromPage", "p_short_info_details");
		properties.put("fromModule", "m_info_flow_card");
		properties.put("fromItem", "i_leave_phone_entry");
		properties.put("toPage", "p_short_info_details");
		properties.put("comment_card_id", commentCardId);
		properties.put("author_id", authorId);
		properties.put("op_type", opType);
		properties.put("login_state", loginState);
		Statistics.onEvent("e_click_leave_phone_entry", properties);
	}

	/**
	 * 点击留电确定
	 */
	public static void _6173_eClickConfirmLeavePhone(int commentCardId, String authorId, String opType, String leavePhoneState, String orderId) {
		HashMap<String, Object> properties = new HashMap<>();
		properties.put("fromPage", "p_short_info_details");
		properties.put("fromModule", "m_info_flow_card");
		properties.put("fromItem", "i_confirm_leave_phone");
		properties.put("toPage", "p_short_info_details");
		properties.put("comment_card_id", commentCardId);
		properties.put("author_id", authorId);
		properties.put("op_type", opType);
		properties.put("leave_phone_state", leavePhoneState);
		properties.put("order_id", orderId);
		Statistics.onEvent("e_click_confirm_leave_phone", properties);
	}

	/**
	 * 点击关注
	 */
	public static void _6181_eClickFollow(int commentCardId, String adviserId, int loginState, int followAction) {
		// Sends the same e_click_follow event and m_adviser_comment module as the recommend-list
		// version, but with no fromItemIndex.
		HashMap<String, Object> properties = new HashMap<>();
		properties.put("fromPage", "p_short_info_details");
		properties.put("fromModule", "m_adviser_comment");
		properties.put("fromItem", "i_follow");
		properties.put("toPage", "p_short_info_details");
		properties.put("comment_card_id", commentCardId);
		properties.put("adviser_id", adviserId);
		properties.put("login_state", loginState);
		properties.put("follow_action", followAction);
		Statistics.onEvent("e_click_follow", properties);
	}


}
