/*
 * Shows the asker's needs on an adviser Q&A card as one prebuilt message, and hides the text view
 * when the message is null or empty.
 */
package com.telroro.kanjiaestate.intelligence.view.itemtype;

import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;
import com.julive.estate.biz.widget.recycler.adapter.MultiTypeAdapter;
import com.julive.estate.biz.widget.recycler.holder.BaseViewHolder;

/**
 * 顾问问答卡片中的提问者需求 (昵称、预算、区域、购房目的)
 */
public final class QuestionAnswerProblemCardItemType extends IntelligenceViewModel<QuestionAnswerProblemCardItemType.QuestionAnswerProblemCardViewHolder> {

    /**
     * Shown exactly as given; this row does no formatting.
     */
    private String message;

    public QuestionAnswerProblemCardItemType() {
    }

    public QuestionAnswerProblemCardItemType(String message) {
        this.message = message;
    }

    @NonNull
    @Override
    public QuestionAnswerProblemCardViewHolder newViewHolder(@NonNull View itemView, @NonNull MultiTypeAdapter adapter) {
        return new QuestionAnswerProblemCardViewHolder(itemView, adapter);
    }

    @Override
    @LayoutRes
    public int layoutResID() {
        return R.layout.item_intelligence_qa_problem_card;
    }

    @Override
    public int viewType() {
        return 4;
    }

    public static final class QuestionAnswerProblemCardViewHolder extends BaseViewHolder<QuestionAnswerProblemCardItemType> {

        private final TextView mMessage;

        /**
         * The row has no click handling; the holder only looks up its text view.
         */
        public QuestionAnswerProblemCardViewHolder(@NonNull View itemView, @NonNull MultiTypeAdapter adapter) {
            super(itemView, adapter);
            mMessage = itemView.findViewById(R.id.tv_problem_message);
        }

        @Override
        public void bind(@NonNull QuestionAnswerProblemCardItemType data) {
            // Both branches set visibility, so a holder recycled from an empty message still shows
            // the next non-empty one.
            if (TextUtils.isEmpty(data.message)) {
                mMessage.setVisibility(View.GONE);
            } else {
                mMessage.setVisibility(View.VISIBLE);
                mMessage.setText(data.message);
            }
        }
    }
}
