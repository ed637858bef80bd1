package com.telroro.kanjiaestate.house.view.view.betterDoubleGrid.holder;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * 更多筛选的分组标题: the group's name, with "(多选)" when several options may be chosen.
 */
public class TitleViewHolder extends RecyclerView.ViewHolder {

    private final TextView mTitleText;

    public TitleViewHolder(Context context, ViewGroup parent) {
        super(new TextView(context));
        mTitleText = (TextView) itemView;
        mTitleText.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        mTitleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        mTitleText.setTextColor(Color.parseColor("#031A1F"));
    }

    /**
     * @param moreSelect whether the group is multi-choice; null counts as single-choice
     */
    public void bind(String title, Boolean moreSelect) {
        mTitleText.setText(Boolean.TRUE.equals(moreSelect) ? title + "(多选)" : title);
    }
}
