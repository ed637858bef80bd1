/*
 * Lists related questions on the question detail page: each row shows the question title and, when
 * there is one, the plain text of its first answer. The list is copied once in the constructor and
 * not changed afterwards. A row tap copies the item's question into the detail page's Question
 * type. It then passes that Question, its id, the position and the raw item to the listener set
 * with setOnItemClickListener.
 */
package com.telroro.kanjiaestate.adapter.question;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.bean.response.QADetailRes;
import com.telroro.kanjiaestate.bean.response.QuestionResp;

import java.util.ArrayList;
import java.util.List;

/**
 * 问答详情页的相关问答: each question with the start of its first answer; a tap reports the
 * question to OnItemOnClickListener.
 */
public class QuestionAdapter extends RecyclerView.Adapter<QuestionAdapter.QuestionHolder> {

    /**
     * Filled by copying the constructor's list, so later changes to the caller's list do not reach
     * this adapter.
     */
    private final List<QuestionResp.QuestionListInfo> mList = new ArrayList<>();
    private OnItemOnClickListener mOnItemOnClickListener;

    public QuestionAdapter(List<QuestionResp.QuestionListInfo> list) {
        if (list != null) {
            mList.addAll(list);
        }
    }

    public void setOnItemClickListener(OnItemOnClickListener onItemOnClickListener) {
        mOnItemOnClickListener = onItemOnClickListener;
    }

    @NonNull
    @Override
    public QuestionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new QuestionHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_qa_detail_relate_question, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull QuestionHolder holder, int position) {
        final QuestionResp.QuestionListInfo info = mList.get(position);
        holder.title.setText(info.question == null || info.question.title == null ? "" : info.question.title);
        String answer = "";
        // Each link of the chain is checked, because the list, its first entry, that entry's
        // answer or its content may each be missing.
        if (info.answer_list != null && !info.answer_list.isEmpty() && info.answer_list.get(0) != null
                && info.answer_list.get(0).answer != null && !TextUtils.isEmpty(info.answer_list.get(0).answer.content)) {
            // 答案为 HTML, 只显示文字
            answer = Html.fromHtml(info.answer_list.get(0).answer.content).toString().trim();
        }
        // Hidden when there is no text. This includes an answer that is only markup or whitespace,
        // because trim can leave an empty string.
        holder.answer.setVisibility(TextUtils.isEmpty(answer) ? View.GONE : View.VISIBLE);
        holder.answer.setText(answer);
        // Holds the position at bind time for the listener to report.
        final int clickPosition = position;
        holder.itemView.setOnClickListener(v -> {
            // Taps before a listener is set do nothing.
            if (mOnItemOnClickListener == null) {
                return;
            }
            // Without a question, the listener still gets called, with a null Question and an
            // empty id.
            QADetailRes.Question question = null;
            String qaId = "";
            if (info.question != null) {
                question = new QADetailRes.Question();
                question.id = info.question.id;
                question.title = info.question.title;
                question.questioner_nickname = info.question.questioner_nickname;
                question.create_datetime = info.question.create_datetime;
                question.purchase_purpose = info.question.purchase_purpose;
                qaId = info.question.id;
            }
            mOnItemOnClickListener.onItemCick(clickPosition, info, question, qaId);
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static final class QuestionHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView answer;

        QuestionHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_relate_title);
            answer = itemView.findViewById(R.id.tv_relate_answer);
        }
    }
}
