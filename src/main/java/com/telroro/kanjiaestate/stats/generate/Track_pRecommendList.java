/*
 * Records analytics events for user actions on the p_recommend_list page. Each static method
 * builds a new HashMap from String keys to Object values. It fills in the fromPage, fromModule,
 * fromItem and toPage strings plus the caller's arguments, then hands the map and an event name to
 * Statistics.onEvent. No fields or state are shared, so the methods can be called in any order and
 * each call stands on its own. More than one method sends e_click_love, e_click_follow,
 * e_click_view_more and several other event names, and only the fromModule and fromItem values
 * tell those calls apart.
 */
package com.telroro.kanjiaestate.stats.generate;

import android.text.TextUtils;

import com.telroro.kanjiaestate.stats.Statistics;

import java.util.HashMap;
import java.util.List;

/**
 * Holds only static methods and is final, so it cannot be subclassed. Each int argument is
 * autoboxed to Integer when it is put. Each String or List argument is stored as given, including
 * null, because HashMap accepts null values.
 */
public final class Track_pRecommendList {

	/**
	 * Logs a tap on a card in the m_qa_card module that leads to p_qa_details. questionId is
	 * stored under question_id as the List object itself, not joined into one string.
	 */
	public static void _4734_eClickQuestionCard(int fromItemIndex, int commentCardId, List<String> questionId, String adviserId, String answerId) {
		// A new map is made for each call, so no property carries over from one event to the next.
		// HashMap does not keep insertion order, so reordering the put calls does not change the
		// map's contents.
		HashMap<String, Object> properties = new HashMap<>();
		// Routing keys are camelCase (fromPage, fromItemIndex) and content keys are snake_case
		// (comment_card_id). Each key string must stay exactly as written, because nothing here
		// maps one form to the other.
		properties.put("fromPage", "p_recommend_list");
		properties.put("fromModule", "m_qa_card");
		properties.put("fromItem", "i_question_card");
		properties.put("toPage", "p_qa_details");
		properties.put("fromItemIndex", fromItemIndex);
		properties.put("comment_card_id", commentCardId);
		properties.put("question_id", questionId);
		properties.put("adviser_id", adviserId);
		properties.put("answer_id", answerId);
		Statistics.onEvent("e_click_question_card", properties);
	}


	/**
	 * Logs a love toggle on an m_qa_card card. toPage equals fromPage because the tap stays on the
	 * list. love_action is sent as a String, while the follow methods send follow_action as an
	 * int.
	 */
	public static void _4737_eClickLove(int fromItemIndex, int commentCardId, String adviserId, String loveAction, String answerId, int loginState, List<String> questionId) {
		HashMap<String, Object> properties = new HashMap<>();
		properties.put("fromPage", "p_recommend_list");
		properties.put("fromModule", "m_qa_card");
		properties.put("fromItem", "i_love");
		properties.put("toPage", "p_recommend_list");
		properties.put("fromItemIndex", fromItemIndex);
		properties.put("comment_card_id", commentCardId);
		properties.put("adviser_id", adviserId);
		properties.put("love_action", loveAction);
		properties.put("answer_id", answerId);
		properties.put("login_state", loginState);
		properties.put("question_id", questionId);
		Statistics.onEvent("e_click_love", properties);
	}


	/**
	 * Sends the same e_click_love event as the method above, but with fromModule
	 * m_adviser_comment. It carries comment_id instead of answer_id and question_id.
	 */
	public static void _4744_eClickLove(String toPage, int fromItemIndex, int commentCardId, String adviserId, String loveAction, String commentId, int loginState) {
		HashMap<String, Object> properties = new HashMap<>();
		properties.put("fromPage", "p_recommend_list");
		properties.put("fromModule", "m_adviser_comment");
		properties.put("fromItem", "i_love");
		// toPage comes from the caller here, unlike the other love methods, which fix it to
		// p_recommend_list.
		properties.put("toPage", toPage);
		properties.put("fromItemIndex", fromItemIndex);
		properties.put("comment_card_id", commentCardId);
		properties.put("adviser_id", adviserId);
		properties.put("love_action", loveAction);
		properties.put("comment_id", commentId);
		properties.put("login_state", loginState);
		Statistics.onEvent("e_click_love", properties);
	}


	/**
	 * Logs a tap on an article card that leads to p_article_details. article_id is put as an
	 * Integer, while the info-flow methods put video_id as a String, so consumers of these events
	 * see different value types.
	 */
	public static void _4747_eClickArticleCard(int fromItemIndex, int commentCardId, int articleId, String isTop, String authorId, String articleType) {
		HashMap<String, Object> properties = new HashMap<>();
		properties.put("fromPage", "p_recommend_list");
		properties.put("fromModule", "m_article_card");
		properties.put("fromItem", "i_article_card");
		properties.put("toPage", "p_article_details");
		properties.put("fromItemIndex", fromItemIndex);
		properties.put("comment_card_id", commentCardId);
		properties.put("article_id", articleId);
		properties.put("is_top", isTop);
		properties.put("author_id", authorId);
		properties.put("article_type", articleType);
		Statistics.onEvent("e_click_article_card", properties);
	}


	/**
	 * A third source of e_click_love, this time from m_article_card. Together with the two methods
	 * above, one event name arrives with three different key sets, so fromModule must be read to
	 * know which keys are present.
	 */
	public static void _4749_eClickLove(int fromItemIndex, int commentCardId, int articleId, String loveAction, int loginState, String isTop, String authorId, String articleType) {
		HashMap<String, Object> properties = new HashMap<>();
		properties.put("fromPage", "p_recommend_list");
		properties.put("fromModule", "m_article_card");
		properties.put("fromItem", "i_love");
		properties.put("toPage", "p_recommend_list");
		properties.put("fromItemIndex", fromItemIndex);
		properties.put("comment_card_id", commentCardId);
		properties.put("article_id", articleId);
		properties.put("love_action", loveAction);
		properties.put("login_state", loginState);
		properties.put("is_top", isTop);
		properties.put("author_id", authorId);
		properties.put("article_type", articleType);
		Statistics.onEvent("e_click_love", properties);
	}


	/**
	 * Logs a follow tap on an article card, with follow_action and login_state as ints. In this
	 * parameter list articleId comes after isTop, unlike the neighbouring article methods, where
	 * it follows commentCardId.
	 */
	public static void _6033_eClickFollow(int fromItemIndex, int commentCardId, int followAction, int loginState, String isTop, int articleId, String authorId, String articleType) {
		HashMap<String, Object> properties = new HashMap<>();
		properties.put("fromPage", "p_recommend_list");
		properties.put("fromModule", "m_article_card");
		properties.put("fromItem", "i_follow");
		properties.put("toPage", "p_recommend_list");
		properties.put("fromItemIndex", fromItemIndex);
		properties.put("comment_card_id", commentCardId);
		properties.put("follow_action", followAction);
		properties.put("login_state", loginState);
		properties.put("is_top", isTop);
		properties.put("article_id", articleId);
		properties.put("author_id", authorId);
		properties.put("article_type", articleType);
		Statistics.onEvent("e_click_follow", properties);
	}


	/**
	 * Logs the unfold-comment tap on an article card and stays on the list page. It carries the
	 * same article fields as _4747_eClickArticleCard, with the same parameter order.
	 */
	public static void _6046_eClickUnfoldComment(int fromItemIndex, int commentCardId, int articleId, String isTop, String authorId, String articleType) {
		HashMap<String, Object> properties = new HashMap<>();
		properties.put("fromPage", "p_recommend_list");
		properties.put("fromModule", "m_article_card");
		properties.put("fromItem", "i_unfold_comment");
		properties.put("toPage", "p_recommend_list");
		properties.put("fromItemIndex", fromItemIndex);
		properties.put("comment_card_id", commentCardId);
		properties.put("article_id", articleId);
		properties.put("is_top", isTop);
		properties.put("author_id", authorId);
		properties.put("article_type", articleType);
		Statistics.onEvent("e_click_unfold_comment", properties);
	}


	/**
	 * The only method here that sends nothing beyond the four routing keys: no index, no card id,
	 * and a destination page chosen by the caller. It shares the e_click_view_more name with two
	 * methods below.
	 */
	public static void _6047_eClickViewMore(String toPage) {
		HashMap<String, Object> properties = new HashMap<>();
		properties.put("fromPage", "p_recommend_list");
		properties.put("fromModule", "m_user_collect_window");
		properties.put("fromItem", "i_view_more");
		properties.put("toPage", toPage);
		Statistics.onEvent("e_click_view_more", properties);
	}


	/**
	 * Logs a view-more tap on an article card that leads to p_comment_list. The last three
	 * parameters run isTop, articleType, authorId, whereas _4747 and _6046 take isTop, authorId,
	 * articleType. All three are Strings, so a call written for the other order compiles and
	 * quietly swaps the values.
	 */
	public static void _6051_eClickViewMore(int fromItemIndex, int commentCardId, int articleId, String isTop, String articleType, String authorId) {
		HashMap<String, Object> properties = new HashMap<>();
		properties.put("fromPage", "p_recommend_list");
		properties.put("fromModule", "m_article_card");
		properties.put("fromItem", "i_view_more");
		properties.put("toPage", "p_comment_list");
		properties.put("fromItemIndex", fromItemIndex);
		properties.put("comment_card_id", commentCardId);
		properties.put("article_id", articleId);
		properties.put("is_top", isTop);
		properties.put("article_type", articleType);
		properties.put("author_id", authorId);
		Statistics.onEvent("e_click_view_more", properties);
	}


	/**
	 * Logs a tap on the comment input entry of an article card and includes login_state. This is a
	 * separate event from e_click_send_comment below, which carries an optional query instead.
	 */
	public static void _6059_eClickSendCommentEntry(int fromItemIndex, int commentCardId, int articleId, String isTop, String articleType, int loginState, String authorId) {
		HashMap<String, Object> properties = new HashMap<>();
		properties.put("fromPage", "p_recommend_list");
		properties.put("fromModule", "m_article_card");
		properties.put("fromItem", "i_send_comment_entry");
		properties.put("toPage", "p_recommend_list");
		properties.put("fromItemIndex", fromItemIndex);
		properties.put("comment_card_id", commentCardId);
		properties.put("article_id", articleId);
		properties.put("is_top", isTop);
		properties.put("article_type", articleType);
		properties.put("login_state", loginState);
		properties.put("author_id", authorId);
		Statistics.onEvent("e_click_send_comment_entry", properties);
	}


	/**
	 * Logs the send tap for an article card comment. It sends the same article fields as the entry
	 * event, without login_state, plus the typed text when there is any.
	 */
	public static void _6060_eClickSendComment(int fromItemIndex, int commentCardId, int articleId, String isTop, String articleType, String authorId, String query) {
		HashMap<String, Object> properties = new HashMap<>();
		properties.put("fromPage", "p_recommend_list");
		properties.put("fromModule", "m_article_card");
		properties.put("fromItem", "i_send_comment");
		properties.put("toPage", "p_recommend_list");
		properties.put("fromItemIndex", fromItemIndex);
		properties.put("comment_card_id", commentCardId);
		properties.put("article_id", articleId);
		properties.put("is_top", isTop);
		properties.put("article_type", articleType);
		properties.put("author_id", authorId);
		// TextUtils.isEmpty is true for null and for a zero-length string, so in both cases the
		// query key is left out of the map entirely. A string of only spaces is still added. For
		// example, "" gives a map with no query key, and "ok" gives query=ok.
		if (!TextUtils.isEmpty(query)) properties.put("query", query);
		Statistics.onEvent("e_click_send_comment", properties);
	}


	/**
	 * 点击关注
	 */
	public static void _6061_eClickFollow(int fromItemIndex, int commentCardId, String adviserId, String answerId, List<String> questionId, int followAction, int loginState) {
		// Logs a follow tap from m_qa_card under the shared e_click_follow name. It carries
		// answer_id and question_id where the article-card follow carries article fields.
		HashMap<String, Object> properties = new HashMap<>();
		properties.put("fromPage", "p_recommend_list");
		properties.put("fromModule", "m_qa_card");
		properties.put("fromItem", "i_follow");
		properties.put("toPage", "p_recommend_list");
		properties.put("fromItemIndex", fromItemIndex);
		properties.put("comment_card_id", commentCardId);
		properties.put("adviser_id", adviserId);
		properties.put("answer_id", answerId);
		properties.put("question_id", questionId);
		properties.put("follow_action", followAction);
		properties.put("login_state", loginState);
		Statistics.onEvent("e_click_follow", properties);
	}


	public static void _6062_eClickProjectCard(int fromItemIndex, int commentCardId, List<String> questionId,
											   String adviserId, String answerId, String projectId, int position) {
		// Leads to p_project_details. It sends both fromItemIndex and position as separate ints,
		// taking each straight from its own argument, and project_id as a String.
		HashMap<String, Object> properties = new HashMap<>();
		properties.put("fromPage", "p_recommend_list");
		properties.put("fromModule", "m_qa_card");
		properties.put("fromItem", "i_project_card");
		properties.put("toPage", "p_project_details");
		properties.put("fromItemIndex", fromItemIndex);
		properties.put("comment_card_id", commentCardId);
		properties.put("question_id", questionId);
		properties.put("adviser_id", adviserId);
		properties.put("answer_id", answerId);
		properties.put("project_id", projectId);
		properties.put("position", position);
		Statistics.onEvent("e_click_project_card", properties);
	}

	/**
	 * The m_qa_card counterpart of _6046_eClickUnfoldComment under the same event name. Question,
	 * adviser and answer ids take the place of the article fields.
	 */
	public static void _6063_eClickUnfoldComment(int fromItemIndex, int commentCardId, List<String> questionId, String adviserId, String answerId) {
		HashMap<String, Object> properties = new HashMap<>();
		properties.put("fromPage", "p_recommend_list");
		properties.put("fromModule", "m_qa_card");
		properties.put("fromItem", "i_unfold_comment");
		properties.put("toPage", "p_recommend_list");
		properties.put("fromItemIndex", fromItemIndex);
		properties.put("comment_card_id", commentCardId);
		properties.put("question_id", questionId);
		properties.put("adviser_id", adviserId);
		properties.put("answer_id", answerId);
		Statistics.onEvent("e_click_unfold_comment", properties);
	}

	/**
	 * The m_qa_card counterpart of _6051_eClickViewMore, also leading to p_comment_list and sent
	 * as e_click_view_more.
	 */
	public static void _6064_eClickViewMore(int fromItemIndex, int commentCardId, List<String> questionId,
											String adviserId, String answerId) {
		HashMap<String, Object> properties = new HashMap<>();
		properties.put("fromPage", "p_recommend_list");
		properties.put("fromModule", "m_qa_card");
		properties.put("fromItem", "i_view_more");
		properties.put("toPage", "p_comment_list");
		properties.put("fromItemIndex", fromItemIndex);
		properties.put("comment_card_id", commentCardId);
		properties.put("question_id", questionId);
		properties.put("adviser_id", adviserId);
		properties.put("answer_id", answerId);
		Statistics.onEvent("e_click_view_more", properties);
	}

	/**
	 * Mirrors _6059_eClickSendCommentEntry for m_qa_card, with the question, adviser and answer
	 * ids and login_state.
	 */
	public static void _6067_eClickSendCommentEntry(int fromItemIndex, int commentCardId, List<String> questionId,
											 String adviserId, String answerId, int loginState) {
		HashMap<String, Object> properties = new HashMap<>();
		properties.put("fromPage", "p_recommend_list");
		properties.put("fromModule", "m_qa_card");
		properties.put("fromItem", "i_send_comment_entry");
		properties.put("toPage", "p_recommend_list");
		properties.put("fromItemIndex", fromItemIndex);
		properties.put("comment_card_id", commentCardId);
		properties.put("question_id", questionId);
		properties.put("adviser_id", adviserId);
		properties.put("answer_id", answerId);
		properties.put("login_state", loginState);
		Statistics.onEvent("e_click_send_comment_entry", properties);
	}

	public static void _6068_eClickSendComment(int fromItemIndex, int commentCardId, List<String> questionId,
											   String adviserId, String answerId, String query) {
		HashMap<String, Object> properties = new HashMap<>();
		properties.put("fromPage", "p_recommend_list");
		properties.put("fromModule", "m_qa_card");
		properties.put("fromItem", "i_send_comment");
		properties.put("toPage", "p_recommend_list");
		properties.put("fromItemIndex", fromItemIndex);
		properties.put("comment_card_id", commentCardId);
		properties.put("question_id", questionId);
		properties.put("adviser_id", adviserId);
		properties.put("answer_id", answerId);
		// Same optional-query rule as _6060_eClickSendComment: query is added only when
		// TextUtils.isEmpty returns false, so null and "" both leave the key out.
		if (!TextUtils.isEmpty(query)) properties.put("query", query);
		Statistics.onEvent("e_click_send_comment", properties);
	}

	/**
	 * Logs a link tap in m_special_topic, the only module of that name in this class. The target
	 * address goes under to_url, while toPage is fixed to p_webview.
	 */
	public static void _6071_eClickUrl(int fromItemIndex, String toUrl, int commentCardId, String authorId) {
		HashMap<String, Object> properties = new HashMap<>();
		properties.put("fromPage", "p_recommend_list");
		properties.put("fromModule", "m_special_topic");
		properties.put("fromItem", "i_url");
		properties.put("toPage", "p_webview");
		properties.put("fromItemIndex", fromItemIndex);
		properties.put("to_url", toUrl);
		properties.put("comment_card_id", commentCardId);
		properties.put("author_id", authorId);
		Statistics.onEvent("e_click_url", properties);
	}


	/**
	 * Logs unfold-comment from m_info_flow_card. The card is identified by video_id as a String
	 * rather than by an article or answer id.
	 */
	public static void _6072_eClickUnfoldComment(int fromItemIndex, int commentCardId, String videoId, String isTop, String authorId) {
		HashMap<String, Object> properties = new HashMap<>();
		properties.put("fromPage", "p_recommend_list");
		properties.put("fromModule", "m_info_flow_card");
		properties.put("fromItem", "i_unfold_comment");
		properties.put("toPage", "p_recommend_list");
		properties.put("fromItemIndex", fromItemIndex);
		properties.put("comment_card_id", commentCardId);
		properties.put("video_id", videoId);
		properties.put("is_top", isTop);
		properties.put("author_id", authorId);
		Statistics.onEvent("e_click_unfold_comment", properties);
	}

	/**
	 * 点击关注
	 */
	public static void _6076_eClickFollow(int fromItemIndex, String adviserId, int commentCardId, int loginState, int followAction) {
		// Logs a follow tap from m_adviser_comment. adviserId comes before commentCardId here, the
		// reverse of most methods, but a swapped call will not compile because one is a String and
		// the other an int.
		HashMap<String, Object> properties = new HashMap<>();
		properties.put("fromPage", "p_recommend_list");
		properties.put("fromModule", "m_adviser_comment");
		properties.put("fromItem", "i_follow");
		properties.put("toPage", "p_recommend_list");
		properties.put("fromItemIndex", fromItemIndex);
		properties.put("adviser_id", adviserId);
		properties.put("comment_card_id", commentCardId);
		properties.put("login_state", loginState);
		properties.put("follow_action", followAction);
		Statistics.onEvent("e_click_follow", properties);
	}

	/**
	 * 点击投票
	 */
	public static void _6081_eClickVote(int commentCardId, String isTop, int loginState, String authorId, int position, String voteId) {
		// This vote method and the two below it send no fromItemIndex, so position is the only
		// index-like value they carry. vote_id is a String.
		HashMap<String, Object> properties = new HashMap<>();
		properties.put("fromPage", "p_recommend_list");
		properties.put("fromModule", "m_info_flow_card");
		properties.put("fromItem", "i_vote");
		properties.put("toPage", "p_recommend_list");
		properties.put("comment_card_id", commentCardId);
		properties.put("is_top", isTop);
		properties.put("login_state", loginState);
		properties.put("author_id", authorId);
		properties.put("position", position);
		properties.put("vote_id", voteId);
		Statistics.onEvent("e_click_vote", properties);
	}

	/**
	 * 点击取消投票
	 */
	public static void _6082_eClickCancelVote(int commentCardId, String isTop, String authorId, int position, String voteId) {
		// Unlike the vote tap above, the cancel tap sends no login_state. The other keys match the
		// vote event.
		HashMap<String, Object> properties = new HashMap<>();
		properties.put("fromPage", "p_recommend_list");
		properties.put("fromModule", "m_info_flow_card");
		properties.put("fromItem", "i_cancel_vote");
		properties.put("toPage", "p_recommend_list");
		properties.put("comment_card_id", commentCardId);
		properties.put("is_top", isTop);
		properties.put("author_id", authorId);
		properties.put("position", position);
		properties.put("vote_id", voteId);
		Statistics.onEvent("e_click_cancel_vote", properties);
	}

	/**
	 * 点击弹窗按钮
	 */
	public static void _6083_eClickCancelVoteConfirm(int commentCardId, String isTop, String authorId, String buttonId, int position, String voteId) {
		// button_id is passed through exactly as the caller gives it, with no check against a
		// fixed set of values.
		HashMap<String, Object> properties = new HashMap<>();
		properties.put("fromPage", "p_recommend_list");
		properties.put("fromModule", "m_info_flow_card");
		properties.put("fromItem", "i_cancel_vote_confirm");
		properties.put("toPage", "p_recommend_list");
		properties.put("comment_card_id", commentCardId);
		properties.put("is_top", isTop);
		properties.put("author_id", authorId);
		properties.put("button_id", buttonId);
		properties.put("position", position);
		properties.put("vote_id", voteId);
		Statistics.onEvent("e_click_cancel_vote_confirm", properties);
	}

	/**
	 * 点击留电入口
	 */
	public static void _6084_eClickLeavePhoneEntry(int fromItemIndex, int commentCardId, String isTop, String authorId, int loginState, String opType) {
		// The entry and confirm leave-phone events both send comment_card_id, is_top, author_id
		// and op_type. Only the entry adds login_state, and only the confirm adds
		// leave_phone_state and order_id.
		HashMap<String, Object> properties = new HashMap<>();
		properties.put("fromPage", "p_recommend_list");
		properties.put("fromModule", "m_info_flow_card");
		properties.put("fromItem", "i_leave_phone_entry");
		properties.put("toPage", "p_recommend_list");
		properties.put("fromItemIndex", fromItemIndex);
		properties.put("comment_card_id", commentCardId);
		properties.put("is_top", isTop);
		properties.put("author_id", authorId);
		properties.put("login_state", loginState);
		properties.put("op_type", opType);
		Statistics.onEvent("e_click_leave_phone_entry", properties);
	}

	/**
	 * 点击留电确定
	 */
	public static void _6085_eClickConfirmLeavePhone(int fromItemIndex, int commentCardId, String isTop, String authorId, String leavePhoneState, String orderId, String opType) {
		// leave_phone_state and order_id are both Strings stored unchanged, null included.
		HashMap<String, Object> properties = new HashMap<>();
		properties.put("fromPage", "p_recommend_list");
		properties.put("fromModule", "m_info_flow_card");
		properties.put("fromItem", "i_confirm_leave_phone");
		properties.put("toPage", "p_recommend_list");
		properties.put("fromItemIndex", fromItemIndex);
		properties.put("comment_card_id", commentCardId);
		properties.put("is_top", isTop);
		properties.put("author_id", authorId);
		properties.put("leave_phone_state", leavePhoneState);
		properties.put("order_id", orderId);
		properties.put("op_type", opType);
		Statistics.onEvent("e_click_confirm_leave_phone", properties);
	}

	/**
	 * Sends no fromItem key at all and takes fromModule from the caller, so one method serves any
	 * module. toPage stays p_recommend_list.
	 */
	public static void _6183_eModuleExposure(String fromModule, int fromItemIndex, int commentCardId, String videoId, String isTop) {
		HashMap<String, Object> properties = new HashMap<>();
		properties.put("fromPage", "p_recommend_list");
		properties.put("fromModule", fromModule);
		properties.put("toPage", "p_recommend_list");
		properties.put("fromItemIndex", fromItemIndex);
		properties.put("comment_card_id", commentCardId);
		properties.put("video_id", videoId);
		properties.put("is_top", isTop);
		Statistics.onEvent("e_module_exposure", properties);
	}

	/**
	 * Builds exactly the same properties as _6183_eModuleExposure, and only the event name
	 * e_module_exposure_delay differs. A change to the keys should be made in both methods so the
	 * two events stay comparable.
	 */
	public static void _6184_eModuleExposureDelay(String fromModule, int fromItemIndex, int commentCardId, String videoId, String isTop) {
		HashMap<String, Object> properties = new HashMap<>();
		properties.put("fromPage", "p_recommend_list");
		properties.put("fromModule", fromModule);
		properties.put("toPage", "p_recommend_list");
		properties.put("fromItemIndex", fromItemIndex);
		properties.put("comment_card_id", commentCardId);
		properties.put("video_id", videoId);
		properties.put("is_top", isTop);
		Statistics.onEvent("e_module_exposure_delay", properties);
	}


}
