/*
 * Callback for an item click, passing its position, a list entry, a detail question and a string.
 */
package com.telroro.kanjiaestate.adapter.question;

import com.telroro.kanjiaestate.bean.response.QADetailRes;
import com.telroro.kanjiaestate.bean.response.QuestionResp;

public interface OnItemOnClickListener {
    void onItemCick(int position, QuestionResp.QuestionListInfo answerListInfo, QADetailRes.Question question, String s);
}
