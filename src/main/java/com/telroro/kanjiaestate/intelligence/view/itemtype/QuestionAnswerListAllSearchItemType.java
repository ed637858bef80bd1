/*
 * Wraps a titled group of question tags for a recycler list and binds it into a title plus a
 * QATagFlowLayout. The constructor converts each server ChildSearchInfo into a QAChildTagEntity.
 * The holder registers itself as the flow layout's tag listener and remembers the item in bind. On
 * a tag tap it maps the item's fragmentPageType to a page name, logs the click and opens the
 * question detail screen. The item reports layout item_question_list_search and view type 19 to
 * the adapter.
 */
package com.telroro.kanjiaestate.intelligence.view.itemtype;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.QADetailActivity;
import com.telroro.kanjiaestate.bean.response.QuestionResp;
import com.telroro.kanjiaestate.intelligence.view.utils.IntelligenceTrance;
import com.telroro.kanjiaestate.intelligence.widget.QATagFlowLayout;
import com.telroro.kanjiaestate.question.model.entity.QAChildTagEntity;
import com.julive.estate.biz.widget.recycler.adapter.MultiTypeAdapter;
import com.julive.estate.biz.widget.recycler.holder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 问答搜索标签 item 类型
 */
public class QuestionAnswerListAllSearchItemType extends IntelligenceViewModel<QuestionAnswerListAllSearchItemType.QuestionAnswerListAllSearchHolder> {
    private String title;
    private List<QAChildTagEntity> tags;

    public QuestionAnswerListAllSearchItemType() {
    }

    public QuestionAnswerListAllSearchItemType(int index, String title,  List<QuestionResp.SearchInfo.ChildSearchInfo> tags, int fragmentPageType) {
        // fragmentPageType is inherited from IntelligenceViewModel; onTagClick later uses it to
        // pick the statistics page name.
        this.fragmentPageType = fragmentPageType;
        this.title = title;
        // A fresh list is always created, so tags is empty rather than null when the input is null
        // or empty.
        this.tags = new ArrayList<>();
        if (tags != null && tags.size() > 0) {
            for (int i = 0; i < tags.size(); i++) {
                QAChildTagEntity qaChildTagEntity = new QAChildTagEntity();
                qaChildTagEntity.setTitle(tags.get(i).title);
                qaChildTagEntity.setQuestionId(tags.get(i).question_id);
                // type arrives as a string and must be a decimal integer; otherwise
                // Integer.parseInt throws NumberFormatException and construction stops.
                qaChildTagEntity.setType(Integer.parseInt(tags.get(i).type));
                this.tags.add(qaChildTagEntity);
            }
        }else{
            this.tags.clear();
        }
    }

    @NonNull
    @Override
    public QuestionAnswerListAllSearchHolder newViewHolder(@NonNull View itemView,
                                                              @NonNull MultiTypeAdapter adapter) {
        return new QuestionAnswerListAllSearchHolder(itemView, adapter);
    }

    @Override
    public int layoutResID() {
        return R.layout.item_question_list_search;
    }

    @Override
    public int viewType() {
        return 19;
    }

    public static class QuestionAnswerListAllSearchHolder extends BaseViewHolder<QuestionAnswerListAllSearchItemType> implements QATagFlowLayout.QaTagLayoutListner {
        /**
         * This is set on each bind and read by onTagClick, so taps reach the item most recently
         * bound to this holder.
         */
        private QuestionAnswerListAllSearchItemType mQuestionAnswerListAllSearchItemType;
        private final TextView tvTitle;
        private final QATagFlowLayout flTag;

        public QuestionAnswerListAllSearchHolder(@NonNull View itemView, @NonNull MultiTypeAdapter adapter) {
            super(itemView, adapter);
            tvTitle = itemView.findViewById(R.id.tv_title);
            flTag = itemView.findViewById(R.id.fl_tag);
            flTag.setTagListner(this);
        }

        @Override
        public void bind(@NonNull QuestionAnswerListAllSearchItemType testData) {
            this.mQuestionAnswerListAllSearchItemType = testData;
            // A null or empty title hides the title view instead of leaving a blank line.
            if (!TextUtils.isEmpty(testData.title)) {
                tvTitle.setText(testData.title);
                tvTitle.setVisibility(View.VISIBLE);
            } else {
                tvTitle.setVisibility(View.GONE);
            }
            flTag.setData(testData.tags);
        }

        @Override
        public void onTagClick(View v, QAChildTagEntity qaChildTagEntity) {
            String pageName = "";
            // The values 10001, 10002 and 10000 each map to a page name; any other value leaves
            // pageName empty, and that empty name is still passed to logging and to the detail
            // intent.
            if (mQuestionAnswerListAllSearchItemType.fragmentPageType == 10001) {
                pageName = "p_qa_home_update_list";
            } else if (mQuestionAnswerListAllSearchItemType.fragmentPageType == 10002) {
                pageName = "p_qa_home_recommend_list";

            } else if (mQuestionAnswerListAllSearchItemType.fragmentPageType == 10000) {
                pageName = "p_qa_search_result_list";

            }
            IntelligenceTrance.buryQuestionCardClick(pageName,qaChildTagEntity.getPosition(), qaChildTagEntity.getQuestionId());
            // Opens the detail screen for the tapped tag's question id and passes the same page
            // name as the source.
            Intent intent = QADetailActivity.createIntent(mAdapter.mContext, qaChildTagEntity.getQuestionId(), "", pageName);
            mAdapter.mContext.startActivity(intent);
        }
    }
}
