/*
 * Binds one suggested-question row in the search suggestion list. setData shows an optional
 * section header built from the query, highlights every literal occurrence of the query in the
 * question title, and renders the view count and date as styled HTML. A tap reports the question
 * id and the entity's real position to the adapter callback.
 */
package com.telroro.kanjiaestate.question.view.viewHolder;

import android.graphics.Color;
import android.support.constraint.Group;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.base.BaseApplication;
import com.telroro.kanjiaestate.question.model.entity.QASearchCommonEntity;
import com.telroro.kanjiaestate.question.model.entity.QASuggestResultEntity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 搜索联想列表回答
 */
public class QASearchAnswerViewHolder extends QABaseViewHolder<QASearchCommonEntity> {

    private final Group mGpTitle;
    //文案
    private final TextView mTvTitle;
    //提问语
    private final TextView mTvQuestion;
    //浏览量与日期
    private final TextView mTvDesc;
    //top分割线
    private final View mVTopDivider;
    //点击
    private final View mVItemBg;
    private QASearchCommonEntity mData;

    public QASearchAnswerViewHolder(View itemView) {
        super(itemView);
        mGpTitle = itemView.findViewById(R.id.gp_title);
        mTvTitle = itemView.findViewById(R.id.tv_title);
        mTvQuestion = itemView.findViewById(R.id.tv_question);
        mTvDesc = itemView.findViewById(R.id.tv_desc);
        mVTopDivider = itemView.findViewById(R.id.v_top_divider);
        mVItemBg = itemView.findViewById(R.id.v_item_bg);
        mVItemBg.setOnClickListener(this);
    }

    @Override
    public void setData(QASearchCommonEntity data, int position) {
        this.mData = data;
        // The top divider appears only on header rows that are not the first row in the list. A
        // header row at position 0 gets no line above it.
        if (data.isShowTitle() && position != 0) {
            mVTopDivider.setVisibility(View.VISIBLE);
        } else {
            mVTopDivider.setVisibility(View.GONE);
        }
        if (data.isShowTitle()) {
            String format = BaseApplication.getInstance().getResources().getString(R.string.relevant_questions);
            // The query text is inserted into the relevant_questions format string, so the header
            // names the query that produced these results.
            mTvTitle.setText(String.format(format, data.getContent()));
            mGpTitle.setVisibility(View.VISIBLE);
        } else {
            mGpTitle.setVisibility(View.GONE);
        }
        QASuggestResultEntity.QaInfo qaInfo = data.getQaInfo();
        // The title is highlighted using the query as the key, so the matching parts of the
        // question stand out.
        mTvQuestion.setText(heightLight(qaInfo.getTitle(), data.getContent()));
        //浏览量
        String text = String.format("<font color='#566366'>%1$s</font>浏览·%2$s",
                qaInfo.getBrowseNum(), qaInfo.getDate());
        // The browse count is wrapped in a font tag for its own color, then "浏览·" and the date
        // follow, and Html.fromHtml turns the tags into spans.
        mTvDesc.setText(Html.fromHtml(text));
    }

    /**
     * Returns the text with a background span over each non-overlapping literal match of key. When
     * key is null or empty, the text comes back with no spans.
     */
    public static Spannable heightLight(String str, String key) {
        SpannableString spannable = new SpannableString(str);
        if (!TextUtils.isEmpty(key)) {
            // 关键词按字面匹配
            Pattern p = Pattern.compile(Pattern.quote(key));
            Matcher m = p.matcher(spannable);
            while (m.find()) {
                // SPAN_INCLUSIVE_EXCLUSIVE lets text inserted at a match's start take on the
                // highlight, but not text inserted at its end.
                spannable.setSpan(new BackgroundColorSpan(Color.parseColor("#3300C0EB")), m.start(),
                        m.end(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        return spannable;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.v_item_bg) {
            if (mCallBack != null && mData != null && mData.getQaInfo() != null) {
                // Passes the entity's real position, not the layout position, together with the
                // question id.
                mCallBack.onClickRecommendQuestion(mData.getRealPosition(), mData.getQaInfo().getQuestionId());
            }
        }
    }
}
