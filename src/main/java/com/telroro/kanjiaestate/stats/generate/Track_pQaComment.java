/*
 * Builds analytics payloads for the my-comments page and sends each through Statistics.onEvent.
 * Each method fills a new map with literal route keys plus any caller value. The event names are
 * the same ones Track_pQaCollect uses (e_page_view, e_page_quit, e_click_question_card,
 * e_click_qa_home_entry), so only fromPage, and for the card click fromModule, tell the two pages
 * apart.
 */
package com.telroro.kanjiaestate.stats.generate;

import java.util.HashMap;
import java.util.List;

/**
 * 描述：  系统通知_我的评论相关埋点
 */
public final class Track_pQaComment {

    /**
     * 点击问题卡片
     * p_qa_comment(我的评论) → p_qa_details(问答详情页)
     * 触发时机：点击事件
     * @param fromItemIndex                 索引
     * @param questionId                    问题id
     */
    public static void _6148_eClickQuestionCard(int fromItemIndex, List<String> questionId) {
        HashMap<String, Object> _6148 = new HashMap<>();
        _6148.put("fromPage", "p_qa_comment");
        // m_qa_card here, versus m_qa_list on the collect page, keeps the two question card clicks
        // apart under one event name.
        _6148.put("fromModule", "m_qa_card");
        _6148.put("fromItem", "i_question_card");
        _6148.put("toPage", "p_qa_details");
        _6148.put("fromItemIndex", fromItemIndex);
        _6148.put("question_id", questionId);
        com.telroro.kanjiaestate.stats.Statistics.onEvent("e_click_question_card", _6148);
    }

    /**
     * 页面曝光_我的评论
     * p_qa_comment(我的评论) → p_qa_comment(我的评论)
     * 触发时机：页面曝光
     */
    public static void _6151_ePageView() {
        HashMap<String, Object> _6151 = new HashMap<>();
        _6151.put("fromPage", "p_qa_comment");
        _6151.put("toPage", "p_qa_comment");
        com.telroro.kanjiaestate.stats.Statistics.onEvent("e_page_view", _6151);
    }

    /**
     * 页面关闭_我的评论
     * p_qa_comment(我的评论) → p_qa_comment(我的评论)
     * 触发时机：页面关闭
     * @param viewTime              页面停留时长
     */
    public static void _6152_ePageQuit(int viewTime) {
        HashMap<String, Object> _6152 = new HashMap<>();
        _6152.put("fromPage", "p_qa_comment");
        _6152.put("toPage", "p_qa_comment");
        // view_time is recorded as given, with no check for zero or negative durations.
        _6152.put("view_time", viewTime);
        com.telroro.kanjiaestate.stats.Statistics.onEvent("e_page_quit", _6152);
    }

    /**
     * 点击问答首页入口
     * 触发时机：点击事件
     * p_qa_comment(我的评论) → p_qa_home_recommend_list(问答首页推荐列表)
     *
     */
    public static void _6206_eClickQaHomeEntry() {
        HashMap<String, Object> _6206 = new HashMap<>();
        _6206.put("fromPage", "p_qa_comment");
        _6206.put("fromItem", "i_qa_home_entry");
        _6206.put("toPage", "p_qa_home_recommend_list");
        com.telroro.kanjiaestate.stats.Statistics.onEvent("e_click_qa_home_entry", _6206);
    }
}
