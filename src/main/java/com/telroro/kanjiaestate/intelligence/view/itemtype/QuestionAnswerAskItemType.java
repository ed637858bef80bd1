/*
 * Shows an unanswered question from an adviser Q&A card: its title and an optional picture. bind
 * hides the picture when there is no image URL and loads it otherwise. A tap on a question that
 * has an id records the click with the card and adviser ids and the item's place in the feed, then
 * opens the question's detail screen.
 */
package com.telroro.kanjiaestate.intelligence.view.itemtype;

import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.QADetailActivity;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.intelligence.view.utils.IntelligenceTrance;
import com.jess.arms.utils.ArmsUtils;
import com.julive.estate.biz.widget.recycler.adapter.MultiTypeAdapter;
import com.julive.estate.biz.widget.recycler.holder.BaseViewHolder;

/**
 * 顾问问答卡片中尚未回答的问题; a tap opens the question's detail
 */
public final class QuestionAnswerAskItemType extends IntelligenceViewModel<QuestionAnswerAskItemType.QuestionAnswerAskViewHolder> {

    private String title;
    private String image;
    /**
     * Needed to open the detail screen; employeeId and answerId go only to tracking.
     */
    private String questionId;
    private String employeeId;
    private String answerId;

    public QuestionAnswerAskItemType() {
    }

    public QuestionAnswerAskItemType(String title, String image, String questionId, String employeeId, String answerId) {
        this.title = title;
        this.image = image;
        this.questionId = questionId;
        this.employeeId = employeeId;
        this.answerId = answerId;
    }

    @NonNull
    @Override
    public QuestionAnswerAskViewHolder newViewHolder(@NonNull View itemView, @NonNull MultiTypeAdapter adapter) {
        return new QuestionAnswerAskViewHolder(itemView, adapter);
    }

    @Override
    @LayoutRes
    public int layoutResID() {
        return R.layout.item_intelligence_qa_ask;
    }

    @Override
    public int viewType() {
        return 3;
    }

    public static final class QuestionAnswerAskViewHolder extends BaseViewHolder<QuestionAnswerAskItemType> {

        private final TextView mTitle;
        private final ImageView mImage;

        public QuestionAnswerAskViewHolder(@NonNull View itemView, @NonNull MultiTypeAdapter adapter) {
            super(itemView, adapter);
            mTitle = itemView.findViewById(R.id.tv_ask_title);
            mImage = itemView.findViewById(R.id.iv_ask_image);
            itemView.setOnClickListener(this);
        }

        @Override
        public void bind(@NonNull QuestionAnswerAskItemType data) {
            mTitle.setText(TextUtils.isEmpty(data.title) ? "" : data.title);
            // The picture view is hidden when there is no URL and shown again otherwise, because a
            // recycled holder may carry either state.
            if (TextUtils.isEmpty(data.image)) {
                mImage.setVisibility(View.GONE);
            } else {
                mImage.setVisibility(View.VISIBLE);
                ArmsUtils.obtainAppComponentFromContext(mAdapter.mContext).imageLoader()
                        .loadImage(mAdapter.mContext, ImageConfigFactory.makeConfigForQAImage(data.image, mImage));
            }
        }

        @Override
        public void onClick(@NonNull View view, @NonNull QuestionAnswerAskItemType data) {
            // Without a question id the tap stops before tracking, since there is nothing to open.
            if (TextUtils.isEmpty(data.questionId)) {
                return;
            }
            IntelligenceTrance.buryPointQaQuestion(data.fragmentPageType, data.cardID, data.employeeId, data.answerId, data.originalIndex);
            // Only the question id is passed; the other two arguments are empty strings.
            mAdapter.mContext.startActivity(QADetailActivity.createIntent(mAdapter.mContext, data.questionId, "", ""));
        }
    }
}
