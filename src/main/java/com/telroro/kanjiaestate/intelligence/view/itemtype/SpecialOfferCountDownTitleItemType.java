/*
 * Renders the header of a special-offer card. It shows the title, the days, hours and minutes left
 * until endTime (or an ended message once that time has passed), and a summary built from the
 * project name and the count of offered homes. Nothing is scheduled, so the countdown is
 * recomputed only when the row is bound again.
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
 * 特价房卡片标题: title, time left until endTime (seconds) and the count of special rooms
 */
public final class SpecialOfferCountDownTitleItemType extends IntelligenceViewModel<SpecialOfferCountDownTitleItemType.SpecialOfferCountDownTitleViewHolder> {

    private String title;
    private long endTime;
    private String projectId;
    private String projectName;
    private int size;

    public SpecialOfferCountDownTitleItemType() {
    }

    public SpecialOfferCountDownTitleItemType(String title, long endTime, String projectId, String projectName, int size) {
        this.title = title;
        this.endTime = endTime;
        this.projectId = projectId;
        this.projectName = projectName;
        this.size = size;
    }

    @NonNull
    @Override
    public SpecialOfferCountDownTitleViewHolder newViewHolder(@NonNull View itemView, @NonNull MultiTypeAdapter adapter) {
        return new SpecialOfferCountDownTitleViewHolder(itemView, adapter);
    }

    @Override
    @LayoutRes
    public int layoutResID() {
        return R.layout.item_intelligence_special_offer_title;
    }

    @Override
    public int viewType() {
        return 6;
    }

    public static final class SpecialOfferCountDownTitleViewHolder extends BaseViewHolder<SpecialOfferCountDownTitleItemType> {

        private final TextView mTitle;
        private final TextView mCountDown;
        private final TextView mSummary;

        public SpecialOfferCountDownTitleViewHolder(@NonNull View itemView, @NonNull MultiTypeAdapter adapter) {
            super(itemView, adapter);
            mTitle = itemView.findViewById(R.id.tv_special_title);
            mCountDown = itemView.findViewById(R.id.tv_special_count_down);
            mSummary = itemView.findViewById(R.id.tv_special_summary);
        }

        @Override
        public void bind(@NonNull SpecialOfferCountDownTitleItemType data) {
            mTitle.setText(TextUtils.isEmpty(data.title) ? "" : data.title);
            // endTime is in epoch seconds, so the clock is brought to seconds before subtracting;
            // e.g. 90061 seconds left gives 1 day (90061/86400), 1 hour (3661/3600) and 1 minute
            // (61/60), with the last second dropped.
            long left = data.endTime - System.currentTimeMillis() / 1000;
            // Exactly zero seconds left counts as over, the same as a past endTime.
            if (left > 0) {
                mCountDown.setText(mAdapter.mContext.getString(R.string.discover_special_count_down,
                        left / (24 * 3600), left % (24 * 3600) / 3600, left % 3600 / 60));
            } else {
                mCountDown.setText(R.string.discover_special_over);
            }
            // A null or empty project name becomes an empty string; size is passed as given, so a
            // card with no homes shows 0.
            mSummary.setText(mAdapter.mContext.getString(R.string.discover_special_summary,
                    TextUtils.isEmpty(data.projectName) ? "" : data.projectName, data.size));
        }
    }
}
