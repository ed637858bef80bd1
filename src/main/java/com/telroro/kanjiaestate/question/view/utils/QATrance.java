/*
 * Builds and sends the analytics events for the Q&A search screens. Each static method fills a
 * HashMap with page, module, item and target-page keys and passes it to Statistics.onEvent under
 * one event name. Where a screen has two entry points, an int type argument picks which page or
 * module keys are written. The methods keep no state, so they can be called in any order. Most
 * values are Strings; question ids alone are sent as a one-element List.
 */
package com.telroro.kanjiaestate.question.view.utils;

import com.telroro.kanjiaestate.stats.Statistics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 问答搜索埋点
 */
public class QATrance {

    /**
     * 点击删除按钮按钮
     */
    public static void clickDeleteIcon(int type, String query, int position) {
        // The double-brace map is an anonymous HashMap subclass whose initializer captures type,
        // query and position, so the event keys are filled in before onEvent receives the map.
        Statistics.onEvent("e_click_delete", new HashMap<String, Object>() {
            {
                put("fromPage", "p_qa_search");
                // Only type 1 counts as the search box; any other value is treated as a
                // history-row delete. Only that branch records the index: for example, type 2 with
                // position 3 adds fromItemIndex "3".
                if (type == 1) {
                    //搜索框内删除
                    put("fromModule", "m_top_bar");
                } else {
                    //搜索历史中删除
                    put("fromModule", "m_search_history");
                    put("fromItemIndex", String.valueOf(position));
                }
                put("fromItem", "i_delete");
                put("toPage", "p_qa_search");
                // A null query is stored as a null value under "query", since HashMap allows null
                // values.
                put("query", query);
            }
        });
    }

    /**
     * 点击清空按钮
     */
    public static void clickClearHistory() {
        Statistics.onEvent("e_click_clear", new HashMap<String, Object>() {
            {
                put("fromPage", "p_qa_search");
                put("fromModule", "m_search_history");
                put("fromItem", "i_clear");
                put("toPage", "p_qa_search");
            }
        });
    }

    /**
     * 搜索历史查询
     */
    public static void clickSearchHistoryQuery(int position, String query) {
        Statistics.onEvent("e_click_search_history_query", new HashMap<String, Object>() {
            {
                put("fromPage", "p_qa_search");
                put("fromModule", "m_search_history");
                put("fromItem", "i_search_history_query");
                // The int position is sent as text, so position 0 becomes "0".
                put("fromItemIndex", String.valueOf(position));
                put("toPage", "p_qa_search_result_list");
                put("query", query);
            }
        });
    }

    /**
     * 点击我要提问按钮
     */
    public static void clickAsk(int type) {
        Statistics.onEvent("e_click_ask", new HashMap<String, Object>() {
            {
                // Type 1 means the search page, where the button is in the bottom module. Any
                // other value is logged as the result list's top bar. Both branches lead to the
                // same ask page.
                if (type == 1) {
                    //搜索历史页我要提问
                    put("fromPage", "p_qa_search");
                    put("fromModule", "m_bottom");
                } else {
                    //搜索结果页我要提问
                    put("fromPage", "p_qa_search_result_list");
                    put("fromModule", "m_top_bar");
                }
                put("fromItem", "i_ask");
                put("toPage", "p_ask_someone");
            }
        });
    }

    /**
     * 点击Tab问题标签下问题
     */
    public static void clickSearchTab(int position, String questionId, String tagTitleId) {
        Statistics.onEvent("e_click_search_tab", new HashMap<String, Object>() {
            {
                put("fromPage", "p_qa_search");
                put("fromModule", "m_search_tab");
                put("fromItem", "i_search_tab");
                put("fromItemIndex", String.valueOf(position));
                put("toPage", "p_qa_details");
                // The single question id is wrapped in a list rather than sent as a plain String,
                // the same shape clickRecommendQuery uses for question suggestions.
                List<String> questionIds = new ArrayList<>();
                questionIds.add(questionId);
                put("question_id", questionIds);
                put("tag_id", tagTitleId);
            }
        });
    }


    /**
     * 点击取消按钮
     */
    public static void clickCancel() {
        Statistics.onEvent("e_click_cancel", new HashMap<String, Object>() {
            {
                put("fromPage", "p_qa_search");
                put("fromModule", "m_top_bar");
                put("fromItem", "i_cancel");
                put("toPage", "p_qa_home");
            }
        });
    }


    /**
     * 点击底tab推荐联想查询词：问题词、楼盘词点击
     *
     * @param type 1 楼盘  2 问答
     */
    public static void clickRecommendQuery(int type, int position, String id, String query) {
        Statistics.onEvent("e_click_recommend_query", new HashMap<String, Object>() {
            {
                put("fromPage", "p_qa_search");
                put("fromModule", "m_recommend_list");
                put("fromItem", "i_recommend_query");
                put("fromItemIndex", String.valueOf(position));
                // Only type 1 is treated as a project suggestion, which sends project_id as a
                // String. Every other value, not just 2, takes the question branch and sends
                // question_id as a one-element list.
                if (type == 1) {
                    //楼盘推荐联想查询词
                    put("toPage", "p_project_details");
                    put("project_id", id);
                } else {
                    //问答推荐联想查询词
                    List<String> questionIds = new ArrayList<>();
                    questionIds.add(id);
                    put("toPage", "p_qa_details");
                    put("question_id", questionIds);
                }
                put("query", query);
            }
        });
    }

    /**
     * 点击键盘确定按钮
     */

    public static void clickKeyboardConfirm(String query, int resultType) {
        // No fromModule key is set for this event. The result type goes in as its decimal string,
        // so 2 becomes "2".
        Statistics.onEvent("e_click_keyboard_confirm", new HashMap<String, Object>() {
            {
                put("fromPage", "p_qa_search");
                put("fromItem", "i_keyboard_confirm");
                put("toPage", "p_qa_search_result_list");
                put("query", query);
                put("search_result_type", String.valueOf(resultType));
            }
        });
    }


    /**
     * 搜索结果页点击搜索入口
     */
    public static void clickSearchEntry() {
        Statistics.onEvent("e_click_search_entry", new HashMap<String, Object>() {
            {
                put("fromPage", "p_qa_search_result_list");
                put("fromModule", "m_top_bar");
                put("fromItem", "i_search_entry");
                put("toPage", "p_qa_search");
            }
        });
    }


}
