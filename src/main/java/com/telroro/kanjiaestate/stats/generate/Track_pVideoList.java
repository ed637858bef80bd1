/*
 * Reports video-list events through Statistics.onEvent. These are a view-more click in the collect
 * window that targets p_info_collect, plus exposure, delayed-exposure and unfold-comment events
 * for feed cards in m_info_flow_card. Each call builds its own map, so no state is shared.
 */
package com.telroro.kanjiaestate.stats.generate;

import com.telroro.kanjiaestate.stats.Statistics;

import java.util.HashMap;

public final class Track_pVideoList {

	/**
	 * 点击view more
	 */
	public static void _6048_eClickViewMore() {
		HashMap<String, Object> properties = new HashMap<>();
		properties.put("fromPage", "p_video_list");
		properties.put("fromModule", "m_user_collect_window");
		properties.put("fromItem", "i_view_more");
		properties.put("toPage", "p_info_collect");
		Statistics.onEvent("e_click_view_more", properties);
	}

	/**
	 * 卡片曝光
	 *
	 * @param commentCardId 评论id
	 * @param fromItemIndex 位点
	 * @param videoId        视频id
	 */
	public static void _6185_eModuleExposure(int fromItemIndex, int commentCardId, String videoId) {
		HashMap<String, Object> properties = new HashMap<>();
		properties.put("fromPage", "p_video_list");
		properties.put("fromModule", "m_info_flow_card");
		properties.put("toPage", "p_video_list");
		properties.put("fromItemIndex", fromItemIndex);
		// commentCardId is an int while videoId is a String. Both exposure methods take
		// (fromItemIndex, commentCardId, videoId) in that order.
		properties.put("comment_card_id", commentCardId);
		properties.put("video_id", videoId);
		Statistics.onEvent("e_module_exposure", properties);
	}

	/**
	 * 卡片延迟曝光
	 */
	public static void _6186_eModuleExposureDelay(int fromItemIndex, int commentCardId, String videoId) {
		// Sends exactly the same keys as the exposure method above, so a receiver can tell the two
		// apart only by the e_module_exposure_delay event name.
		HashMap<String, Object> properties = new HashMap<>();
		properties.put("fromPage", "p_video_list");
		properties.put("fromModule", "m_info_flow_card");
		properties.put("toPage", "p_video_list");
		properties.put("fromItemIndex", fromItemIndex);
		properties.put("comment_card_id", commentCardId);
		properties.put("video_id", videoId);
		Statistics.onEvent("e_module_exposure_delay", properties);
	}

	/**
	 * 展开评论
	 *
	 * @param commentCardId 评论id
	 * @param fromItemIndex 位点
	 * @param videoId       视频id
	 * @param isTop         是否置顶
	 * @param authorId      作者id
	 */
	public static void _6303_eClickUnfoldComment(int fromItemIndex, int commentCardId, String videoId, String isTop, String authorId) {
		HashMap<String, Object> properties = new HashMap<>();
		properties.put("fromPage", "p_video_list");
		properties.put("fromModule", "m_info_flow_card");
		properties.put("fromItem", "i_unfold_comment");
		properties.put("toPage", "p_video_list");
		properties.put("fromItemIndex", fromItemIndex);
		properties.put("comment_card_id", commentCardId);
		properties.put("video_id", videoId);
		// is_top is sent as a String rather than a boolean, so its value is whatever text the
		// caller passes.
		properties.put("is_top", isTop);
		properties.put("author_id", authorId);
		Statistics.onEvent("e_click_unfold_comment", properties);
	}

}
