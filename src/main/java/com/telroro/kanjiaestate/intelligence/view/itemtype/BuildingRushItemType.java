/*
 * Shows a floor-price card's offer text and how many people have viewed the project, and hides
 * each line when it has nothing to show.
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
 * 底价卡片的优惠文案与看房人数
 */
public final class BuildingRushItemType extends IntelligenceViewModel<BuildingRushItemType.BuildingRushViewHolder> {

    private String payInfo;
    private int seeProjectNum;
    /**
     * 是否展示优惠文案
     */
    private boolean hasPayInfo;

    public BuildingRushItemType() {
    }

    public BuildingRushItemType(String payInfo, int seeProjectNum, boolean hasPayInfo) {
        this.payInfo = payInfo;
        this.seeProjectNum = seeProjectNum;
        this.hasPayInfo = hasPayInfo;
    }

    @NonNull
    @Override
    public BuildingRushViewHolder newViewHolder(@NonNull View itemView, @NonNull MultiTypeAdapter adapter) {
        return new BuildingRushViewHolder(itemView, adapter);
    }

    @Override
    @LayoutRes
    public int layoutResID() {
        return R.layout.item_intelligence_building_rush;
    }

    @Override
    public int viewType() {
        return 15;
    }

    public static final class BuildingRushViewHolder extends BaseViewHolder<BuildingRushItemType> {

        private final TextView mPayInfo;
        private final TextView mSeeNum;

        public BuildingRushViewHolder(@NonNull View itemView, @NonNull MultiTypeAdapter adapter) {
            super(itemView, adapter);
            mPayInfo = itemView.findViewById(R.id.tv_rush_pay_info);
            mSeeNum = itemView.findViewById(R.id.tv_rush_see_num);
        }

        @Override
        public void bind(@NonNull BuildingRushItemType data) {
            // The offer text shows only when the flag is set and the text is non-empty; if either
            // is missing the line is hidden.
            if (data.hasPayInfo && !TextUtils.isEmpty(data.payInfo)) {
                mPayInfo.setVisibility(View.VISIBLE);
                mPayInfo.setText(data.payInfo);
            } else {
                // Both branches set visibility, so a recycled holder does not keep the previous
                // row's state.
                mPayInfo.setVisibility(View.GONE);
            }
            // A count of zero or less hides the line. Otherwise the count, for example 23, is
            // formatted into the discover_see_project_num string.
            if (data.seeProjectNum > 0) {
                mSeeNum.setVisibility(View.VISIBLE);
                mSeeNum.setText(mAdapter.mContext.getString(R.string.discover_see_project_num, data.seeProjectNum));
            } else {
                mSeeNum.setVisibility(View.GONE);
            }
        }
    }
}
