/*
 * Shows a row of question tag chips and turns a tap into a tag filter on the owning
 * IntelligenceFragment. The selected tag is kept in static fields of IntelligenceFragment, not
 * here: tagTypeRecommend when currentType is 2, and tagType when it is 1. onBindViewHolder stores
 * each QuestionTagInfo as its chip's view tag. On click, the holder reads that tag back, updates
 * the static selection, redraws every chip and asks the fragment to refresh. update styles a chip
 * as selected or normal by comparing its value with that selection.
 */
package com.telroro.kanjiaestate.intelligence.view.adapter;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.bean.response.QuestionResp;
import com.telroro.kanjiaestate.intelligence.view.fragment.IntelligenceFragment;
import com.telroro.kanjiaestate.intelligence.view.utils.IntelligenceTrance;

import java.util.ArrayList;
import java.util.List;

public final class TxtAdapter extends RecyclerView.Adapter<TxtAdapter.TxtViewHolder> {

    @NonNull
    public final List<QuestionResp.QuestionTagInfo> tagList;
    @NonNull
    public final IntelligenceFragment qaFragment;

    public TxtAdapter(@NonNull IntelligenceFragment fragment) {
        qaFragment = fragment;
        // The 6 is only an initial capacity, and the list grows when more tags arrive.
        tagList = new ArrayList<>(6);
    }

    public void refresh(@NonNull List<QuestionResp.QuestionTagInfo> data) {
        tagList.clear();
        tagList.addAll(data);
        // Notifies the whole list because the selection styling of any chip may have changed.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public TxtViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TxtViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recycler_qa_tag, parent, false), this, qaFragment);
    }

    @Override
    public void onBindViewHolder(@NonNull TxtViewHolder holder, int position) {
        holder.mTagText.setText(tagList.get(position).show_txt);
        holder.update(tagList.get(position));
        // onClick reads this tag object, so it is set again on every bind to keep recycled views
        // pointing at their current item.
        holder.mTagText.setTag(tagList.get(position));
    }

    @Override
    public int getItemCount() {
        return tagList.size();
    }

    public static final class TxtViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final TextView mTagText;
        private final RecyclerView.Adapter mAdapter;
        private final IntelligenceFragment qaFragment;

        public TxtViewHolder(@NonNull View itemView, TxtAdapter adapter, IntelligenceFragment fragment) {
            super(itemView);
            mAdapter = adapter;
            qaFragment = fragment;
            mTagText = itemView.findViewById(R.id.tv_item_tag);
            mTagText.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (v instanceof TextView) {
                Object object = v.getTag();
                if (object instanceof QuestionResp.QuestionTagInfo) {
                    int position = getAdapterPosition();
                    QuestionResp.QuestionTagInfo info = (QuestionResp.QuestionTagInfo) object;
                    // 问答 tab 点击
                    IntelligenceTrance.eClickSelectTab(false, position, info.value, qaFragment.type - 10000);
                    if (IntelligenceFragment.currentType == 2) {
                        // Tapping the tag that is already selected does nothing more. A new value
                        // becomes the selection, every chip is restyled, and the fragment reloads.
                        if (IntelligenceFragment.tagTypeRecommend == null || !IntelligenceFragment.tagTypeRecommend.equals(info.value)) {
                            IntelligenceFragment.tagTypeRecommend = info.value;
                            mAdapter.notifyDataSetChanged();
                            qaFragment.onRefresh();
                        }
                    } else if (IntelligenceFragment.currentType == 1) {
                        if (IntelligenceFragment.tagType == null || !IntelligenceFragment.tagType.equals(info.value)) {
                            IntelligenceFragment.tagType = info.value;
                            mAdapter.notifyDataSetChanged();
                            qaFragment.onRefresh();
                        }
                    }
                }
            }
        }

        public void update(@NonNull QuestionResp.QuestionTagInfo info) {
            // When currentType is neither 1 nor 2, no style is applied here, so a recycled chip
            // keeps whatever style it had last.
            if (IntelligenceFragment.currentType == 2) {
                if (IntelligenceFragment.tagTypeRecommend != null && IntelligenceFragment.tagTypeRecommend.equals(info.value)) {
                    // Selected style. The other branch restores the normal color and background
                    // because the view may be reused from a selected chip.
                    mTagText.setTextColor(Color.parseColor("#00C0EB"));
                    mTagText.setBackgroundResource(R.drawable.shape_tag_selected);
                } else {
                    mTagText.setTextColor(Color.parseColor("#566366"));
                    mTagText.setBackgroundResource(R.drawable.shape_tag_normal);
                }
            } else if (IntelligenceFragment.currentType == 1) {
                if (IntelligenceFragment.tagType != null && IntelligenceFragment.tagType.equals(info.value)) {
                    mTagText.setTextColor(Color.parseColor("#00C0EB"));
                    mTagText.setBackgroundResource(R.drawable.shape_tag_selected);
                } else {
                    mTagText.setTextColor(Color.parseColor("#566366"));
                    mTagText.setBackgroundResource(R.drawable.shape_tag_normal);
                }
            }
        }
    }
}
