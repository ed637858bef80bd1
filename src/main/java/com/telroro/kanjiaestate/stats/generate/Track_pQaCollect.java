/*
 * Builds analytics payloads for the saved Q&A page and passes each to Statistics.onEvent under its
 * own event name. Each method starts from a new map with literal route keys, so the calls share no
 * state. Arguments are put with no null or empty checks, and a null argument becomes a key with a
 * null value. Question ids always travel as lists: a single card still sends question_id as a
 * List, and the delete event sends the whole selection as question_ids.
 */
package com.telroro.kanjiaestate.stats.generate;

import java.util.HashMap;
import java.util.List;

/**
 * 描述：  系统通知_我的问答收藏相关埋点
 */
public final class Track_pQaCollect {

    /**
     * 曝光_我的问答收藏
     * p_qa_collect(我的问答收藏) → p_qa_collect(我的问答收藏)
     * 触发时机：页面曝光
     */
    public static void _6115_ePageView() {
        HashMap<String, Object> _6115 = new HashMap<>();
        _6115.put("fromPage", "p_qa_collect");
        _6115.put("toPage", "p_qa_collect");
        com.telroro.kanjiaestate.stats.Statistics.onEvent("e_page_view", _6115);
    }

    /**
     *页面关闭_我的问答收藏
     * p_qa_collect(我的问答收藏) → p_qa_collect(我的问答收藏)
     * 触发时机：页面关闭
     * @param viewTime            页面停留时长
     */
    public static void _6116_ePageQuit(int viewTime) {
        HashMap<String, Object> _6116 = new HashMap<>();
        _6116.put("fromPage", "p_qa_collect");
        _6116.put("toPage", "p_qa_collect");
        // view_time is an int and is recorded as given; its unit is whatever the caller measured,
        // and zero or negative values are not filtered.
        _6116.put("view_time", viewTime);
        com.telroro.kanjiaestate.stats.Statistics.onEvent("e_page_quit", _6116);
    }

    /**
     * 点击问答首页入口
     * 触发时机：点击事件
     * p_qa_collect(问答收藏) → p_qa_home_recommend_list(问答首页推荐列表)
     *
     */
    public static void _6119_eClickQaHomeEntry() {
        HashMap<String, Object> _6119 = new HashMap<>();
        _6119.put("fromPage", "p_qa_collect");
        _6119.put("fromItem", "i_qa_home_entry");
        _6119.put("toPage", "p_qa_home_recommend_list");
        com.telroro.kanjiaestate.stats.Statistics.onEvent("e_click_qa_home_entry", _6119);
    }

    /**
     * 点击问题卡片
     * 触发时机：点击事件
     * p_qa_collect(我的问答收藏) → p_qa_details(问答详情页)
     *
     * @param fromItemIndex        索引位置
     * @param questionId           问题id
     */
    public static void _6134_eClickQuestionCard(int fromItemIndex, List<String> questionId) {
        HashMap<String, Object> _6134 = new HashMap<>();
        _6134.put("fromPage", "p_qa_collect");
        // m_qa_list is what separates this card click from the one on the comment page, which
        // sends the same event name with m_qa_card.
        _6134.put("fromModule", "m_qa_list");
        _6134.put("fromItem", "i_question_card");
        _6134.put("toPage", "p_qa_details");
        _6134.put("fromItemIndex", fromItemIndex);
        // question_id holds a List even for one card, and a null list is kept as a null value.
        _6134.put("question_id", questionId);
        com.telroro.kanjiaestate.stats.Statistics.onEvent("e_click_question_card", _6134);
    }

    /**
     * 点击选择卡片
     * 触发时机：点击事件
     * p_qa_collect(我的问答收藏) → p_qa_collect(我的问答收藏)
     *
     * @param fromItemIndex                索引
     * @param questionId                   问题id
     * @param selectStatus                 选中状态
     */
    public static void _6137_eClickSelectCard(int fromItemIndex, List<String> questionId, int selectStatus) {
        HashMap<String, Object> _6137 = new HashMap<>();
        _6137.put("fromPage", "p_qa_collect");
        _6137.put("fromItem", "i_select_card");
        _6137.put("toPage", "p_qa_collect");
        _6137.put("fromItemIndex", fromItemIndex);
        _6137.put("question_id", questionId);
        // select_status is an int recorded as passed, with no range check.
        _6137.put("select_status", selectStatus);
        com.telroro.kanjiaestate.stats.Statistics.onEvent("e_click_select_card", _6137);
    }

    /**
     * 点击确认删除按钮
     * 触发时机：点击事件
     * p_qa_collect(我的问答收藏) → p_qa_collect(我的问答收藏)
     *
     * @param questionIds               问题id
     */
    public static void _6139_eClickConfirmDelete(List<String> questionIds) {
        HashMap<String, Object> _6139 = new HashMap<>();
        _6139.put("fromPage", "p_qa_collect");
        _6139.put("fromModule", "m_delete_collect");
        _6139.put("fromItem", "i_confirm_delete");
        _6139.put("toPage", "p_qa_collect");
        // The key is plural, question_ids, unlike question_id in the card events, so deletions are
        // read from a different key.
        _6139.put("question_ids", questionIds);
        com.telroro.kanjiaestate.stats.Statistics.onEvent("e_click_confirm_delete", _6139);
    }
}
