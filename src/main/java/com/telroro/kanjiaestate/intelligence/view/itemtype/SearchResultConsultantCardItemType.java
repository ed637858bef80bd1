/*
 * Shows a horizontally scrolling list of consultants as one entry in a multi-type list. The holder
 * builds its RecyclerView and ConsultantAdapter once, when it is created. bind then only hands the
 * item's employee list and page type to that adapter.
 */
package com.telroro.kanjiaestate.intelligence.view.itemtype;

import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.bean.response.QuestionResp;
import com.telroro.kanjiaestate.intelligence.view.adapter.ConsultantAdapter;
import com.julive.estate.biz.widget.recycler.adapter.MultiTypeAdapter;
import com.julive.estate.biz.widget.recycler.holder.BaseViewHolder;

/**
 * 类描述：搜索结果顾问卡片
 */
public final class SearchResultConsultantCardItemType extends IntelligenceViewModel<SearchResultConsultantCardItemType.SearchResultConsultantCardViewHolder> {

    private QuestionResp.QuestionEmployeeInfo info;

    public SearchResultConsultantCardItemType() {

    }

    public SearchResultConsultantCardItemType(QuestionResp.QuestionEmployeeInfo questionEmployeeInfo) {
        this.info = questionEmployeeInfo;
    }

    @NonNull
    @Override
    public SearchResultConsultantCardViewHolder newViewHolder(@NonNull View itemView, @NonNull MultiTypeAdapter adapter) {
        return new SearchResultConsultantCardViewHolder(itemView, adapter);
    }

    @LayoutRes
    @Override
    public int layoutResID() {
        return R.layout.item_intelligence_search_result_consultant_card;
    }

    @Override
    public int viewType() {
        return 17;
    }

    public static final class SearchResultConsultantCardViewHolder extends BaseViewHolder<SearchResultConsultantCardItemType> {

        /**
         * One adapter per holder, reused across binds; bind swaps its contents through setNewData.
         */
        private final ConsultantAdapter mConsultantAdapter;

        public SearchResultConsultantCardViewHolder(@NonNull View itemView,
                                                    @NonNull MultiTypeAdapter adapter) {
            super(itemView, adapter);
            // The title text is fixed, so it is set once here instead of in bind.
            TextView tvTitle = itemView.findViewById(R.id.tv_title);
            tvTitle.setText(adapter.mContext.getString(R.string.have_question_ask_consultant));
            RecyclerView recyclerView = itemView.findViewById(R.id.rv_employee);
            recyclerView.setLayoutManager(new LinearLayoutManager(adapter.mContext, LinearLayoutManager.HORIZONTAL, false));
            mConsultantAdapter = new ConsultantAdapter();
            recyclerView.setAdapter(mConsultantAdapter);
        }

        @Override
        public void bind(@NonNull SearchResultConsultantCardItemType data) {

            // With null info the adapter keeps whatever list an earlier item left in it.
            if (data.info != null) {
                mConsultantAdapter.setNewData(data.info.list, data.fragmentPageType);
            }
        }

    }
}
