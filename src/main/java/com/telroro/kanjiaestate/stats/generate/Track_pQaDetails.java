/*
 * Builds analytics payloads for the Q&A details page and passes each to Statistics.onEvent. Three
 * event names are each shared by two methods (e_click_view_more, e_click_send_comment_entry,
 * e_click_send_comment). Each pair is told apart only by fromModule, plus toPage for view more:
 * m_comment_list versus m_bottom_bar for comments, and m_user_collect_window versus m_comment_list
 * for view more. Each call builds a new map, so no state or call order links the methods.
 */
package com.telroro.kanjiaestate.stats.generate;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.List;

/**
 * 描述：  系统通知_问答详情页相关埋点
 */
public final class Track_pQaDetails {

    /**
     * 点击提问
     * 触发时机：点击事件
     * p_qa_details(问答详情页) → p_ask_someone(提问)
     *
     * @param questionId                       问题id
     */
    public static void _1123_eClickAsk(List<String> questionId) {
        HashMap<String, Object> _1123 = new HashMap<>();
        _1123.put("fromPage", "p_qa_details");
        _1123.put("fromModule", "m_bottom");
        _1123.put("fromItem", "i_ask");
        _1123.put("toPage", "p_ask_someone");
        // question_id is a List put unchecked, so a null list becomes a null entry.
        _1123.put("question_id", questionId);
        com.telroro.kanjiaestate.stats.Statistics.onEvent("e_click_ask", _1123);
    }

    /**
     * 点击查看更多
     * 触发时机：点击事件
     * p_qa_details(问答详情页) → p_qa_collect(我的问答收藏)
     *
     * @param questionId            问题id
     */
    public static void _6049_eClickViewMore(List<String> questionId) {
        HashMap<String, Object> _6049 = new HashMap<>();
        _6049.put("fromPage", "p_qa_details");
        // m_user_collect_window and toPage p_qa_collect distinguish this view-more click from
        // _6202, which sends the same event name.
        _6049.put("fromModule", "m_user_collect_window");
        _6049.put("fromItem", "i_view_more");
        _6049.put("toPage", "p_qa_collect");
        _6049.put("question_id", questionId);
        com.telroro.kanjiaestate.stats.Statistics.onEvent("e_click_view_more", _6049);
    }

    /**
     * 点击发表评论入口
     * 触发时机：点击事件
     * p_qa_details(问答详情页) → p_qa_details(问答详情页)
     *
     * @param questionId                    问题id
     * @param loginState                    登录状态
     */
    public static void _6159_eClickSendCommentEntry(List<String> questionId, int loginState) {
        HashMap<String, Object> _6159 = new HashMap<>();
        _6159.put("fromPage", "p_qa_details");
        _6159.put("fromModule", "m_comment_list");
        _6159.put("fromItem", "i_send_comment_entry");
        _6159.put("toPage", "p_qa_details");
        _6159.put("question_id", questionId);
        // login_state is an int and always present; the values it takes are set by the caller.
        _6159.put("login_state", loginState);
        com.telroro.kanjiaestate.stats.Statistics.onEvent("e_click_send_comment_entry", _6159);
    }

    /**
     * 点击发送评论
     * 触发时机：点击事件
     * p_qa_details(问答详情页) → p_qa_details(问答详情页)
     *
     * @param questionId                 问题id
     * @param query                      搜索的关键词
     */
    public static void _6160_eClickSendComment(List<String> questionId, String query) {
        HashMap<String, Object> _6160 = new HashMap<>();
        _6160.put("fromPage", "p_qa_details");
        _6160.put("fromModule", "m_comment_list");
        _6160.put("fromItem", "i_send_comment");
        _6160.put("toPage", "p_qa_details");
        _6160.put("question_id", questionId);
        // Here query is put even when null or "", while _6162, the bottom bar version, drops it.
        // The two send-comment events therefore differ in whether an empty query key appears.
        _6160.put("query", query);
        com.telroro.kanjiaestate.stats.Statistics.onEvent("e_click_send_comment", _6160);
    }

    /**
     * 点击发表评论框
     * 触发时机：点击事件
     * p_qa_details(问答详情页) → p_qa_details(问答详情页)
     *
     * @param questionId                      问题id
     * @param loginState                      登录状态
     */
    public static void _6161_eClickSendCommentEntry(List<String> questionId, int loginState) {
        HashMap<String, Object> _6161 = new HashMap<>();
        _6161.put("fromPage", "p_qa_details");
        // m_bottom_bar is the only key separating this entry click from _6159, which has the same
        // event name, item and arguments.
        _6161.put("fromModule", "m_bottom_bar");
        _6161.put("fromItem", "i_send_comment_entry");
        _6161.put("toPage", "p_qa_details");
        _6161.put("question_id", questionId);
        _6161.put("login_state", loginState);
        com.telroro.kanjiaestate.stats.Statistics.onEvent("e_click_send_comment_entry", _6161);
    }

    /**
     * 点击发送评论
     * 触发时机：点击事件
     * p_qa_details(问答详情页) → p_qa_details(问答详情页)
     *
     * @param questionId                问题id
     * @param query                     搜索的关键词
     */
    public static void _6162_eClickSendComment(List<String> questionId, String query) {
        HashMap<String, Object> _6162 = new HashMap<>();
        _6162.put("fromPage", "p_qa_details");
        _6162.put("fromModule", "m_bottom_bar");
        _6162.put("fromItem", "i_send_comment");
        _6162.put("toPage", "p_qa_details");
        _6162.put("question_id", questionId);
        // TextUtils.isEmpty returns true for null and "", so this variant sends no query key when
        // the term is empty.
        if(!TextUtils.isEmpty(query)) {
            _6162.put("query", query);
        }
        com.telroro.kanjiaestate.stats.Statistics.onEvent("e_click_send_comment", _6162);
    }

    /**
     * 曝光_问答详情页
     * p_qa_details(问答详情页) → p_qa_details(问答详情页)
     * 触发时机：页面曝光
     *
     * @param abtestName             ab测试实验名
     * @param abtestValue             ab测试实验值
     */
    public static void _6163_ePageViewAbtest(String abtestName, String abtestValue) {
        HashMap<String, Object> _6163 = new HashMap<>();
        // This event sets fromPage and the A/B pair but no toPage, fromModule or fromItem. Null
        // A/B values are kept as null entries.
        _6163.put("fromPage", "p_qa_details");
        _6163.put("abtest_name", abtestName);
        _6163.put("abtest_value", abtestValue);
        com.telroro.kanjiaestate.stats.Statistics.onEvent("e_page_view_abtest", _6163);
    }

    /**
     * 点击查看更多
     * 触发时机：点击事件
     * p_qa_details(问答详情页) → p_comment_list(评论列表)
     *
     * @param questionId                  问题id
     */
    public static void _6202_eClickViewMore(List<String> questionId) {
        HashMap<String, Object> _6202 = new HashMap<>();
        _6202.put("fromPage", "p_qa_details");
        _6202.put("fromModule", "m_comment_list");
        _6202.put("fromItem", "i_view_more");
        // The event name matches _6049, but m_comment_list and toPage p_comment_list mark this as
        // the comment list's view-more click.
        _6202.put("toPage", "p_comment_list");
        _6202.put("question_id", questionId);
        com.telroro.kanjiaestate.stats.Statistics.onEvent("e_click_view_more", _6202);
    }
}
