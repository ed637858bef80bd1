/*
 * Multi-type RecyclerView adapter for intelligence feed items; each IntelligenceViewModel is drawn
 * by one of the registered item providers, which reach the presenter through getPresenter. It
 * reports module exposure through IntelligenceTrance in two ways. A report with false is made when
 * binding the first row of each originalIndex group. A report with true is made once per
 * originalIndex when a row stays attached for 300 ms while visible is set. That delayed path runs
 * on a Handler created on attach and torn down on detach, with messages keyed by adapter position.
 * refresh resets both the pending messages and the reported set.
 */
package com.telroro.kanjiaestate.intelligence.view.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

import com.telroro.kanjiaestate.intelligence.presenter.IntelligencePresenter;
import com.telroro.kanjiaestate.intelligence.view.itemtype.BuildingGalleryItemType;
import com.telroro.kanjiaestate.intelligence.view.itemtype.BuildingInfoItemType;
import com.telroro.kanjiaestate.intelligence.view.itemtype.BuildingOperateItemType;
import com.telroro.kanjiaestate.intelligence.view.itemtype.BuildingRushItemType;
import com.telroro.kanjiaestate.intelligence.view.itemtype.ConsultantInfoItemType;
import com.telroro.kanjiaestate.intelligence.view.itemtype.HouseProjectRecommendCardItemType;
import com.telroro.kanjiaestate.intelligence.view.itemtype.HouseProjectRelevantCardItemType;
import com.telroro.kanjiaestate.intelligence.view.itemtype.IntelligenceViewModel;
import com.telroro.kanjiaestate.intelligence.view.itemtype.NewsContentItemType;
import com.telroro.kanjiaestate.intelligence.view.itemtype.OptimumConsultantCardItemType;
import com.telroro.kanjiaestate.intelligence.view.itemtype.QuestionAnswerAskItemType;
import com.telroro.kanjiaestate.intelligence.view.itemtype.QuestionAnswerListAllSearchItemType;
import com.telroro.kanjiaestate.intelligence.view.itemtype.QuestionAnswerListItemType;
import com.telroro.kanjiaestate.intelligence.view.itemtype.QuestionAnswerProblemCardItemType;
import com.telroro.kanjiaestate.intelligence.view.itemtype.SearchResultConsultantCardItemType;
import com.telroro.kanjiaestate.intelligence.view.itemtype.SpecialOfferCountDownItemType;
import com.telroro.kanjiaestate.intelligence.view.itemtype.SpecialOfferCountDownTitleItemType;
import com.telroro.kanjiaestate.intelligence.view.itemtype.SpecialSubjectCardItemType;
import com.telroro.kanjiaestate.intelligence.view.itemtype.TagItemType;
import com.telroro.kanjiaestate.intelligence.view.itemtype.UserLikeItemType;
import com.telroro.kanjiaestate.intelligence.view.itemtype.VideoItemType;
import com.telroro.kanjiaestate.intelligence.view.utils.IntelligenceTrance;
import com.telroro.kanjiaestate.intelligence.widget.DateItemDecoration;
import com.julive.estate.biz.widget.recycler.adapter.MultiTypeAdapter;
import com.julive.estate.biz.widget.recycler.holder.BaseViewHolder;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 资讯 item
 */
public final class IntelligenceAdapter extends MultiTypeAdapter<IntelligenceViewModel, IntelligencePresenter> implements DateItemDecoration.IDateItemDecoration {
    private static final String TAG = "IntelligenceAdapter";

    /**
     * Held for the item providers, which obtain it through getPresenter.
     */
    @NonNull
    public final IntelligencePresenter mPresenter;
    /**
     * Created in onAttachedToRecyclerView and set back to null in onDetachedFromRecyclerView;
     * while it is null, attach events schedule no delayed exposure.
     */
    public Handler mHandler;
    /**
     * originalIndex values already reported by the delayed path since the last refresh. It ensures
     * each data entry is reported at most once, even when it spans several rows or scrolls back
     * into view.
     */
    public final Set<Integer> positions;
    /**
     * Must be set to true by the owner before attach events schedule any exposure; while it is
     * false, rows entering the window are not reported.
     */
    public boolean visible;

    public IntelligenceAdapter(@NonNull Context context, @NonNull IntelligencePresenter presenter) {
        super(context);
        mPresenter = presenter;
        positions = new HashSet<>();
    }

    @Override
    protected void registerItemProviders() {
        registerItemProvider(VideoItemType.builder().build());
        registerItemProvider(new HouseProjectRecommendCardItemType());
        registerItemProvider(new HouseProjectRelevantCardItemType());
        registerItemProvider(new QuestionAnswerAskItemType());
        registerItemProvider(new QuestionAnswerProblemCardItemType());
        registerItemProvider(new SpecialOfferCountDownItemType());
        registerItemProvider(new SpecialOfferCountDownTitleItemType());
        registerItemProvider(new SpecialSubjectCardItemType());
        registerItemProvider(new ConsultantInfoItemType());
        registerItemProvider(new NewsContentItemType());
        registerItemProvider(new UserLikeItemType());
        registerItemProvider(new BuildingGalleryItemType());
        registerItemProvider(new BuildingInfoItemType());
        registerItemProvider(new BuildingOperateItemType());
        registerItemProvider(new BuildingRushItemType());
        registerItemProvider(new OptimumConsultantCardItemType());
        registerItemProvider(new SearchResultConsultantCardItemType());
        registerItemProvider(new QuestionAnswerListItemType());
        registerItemProvider(new QuestionAnswerListAllSearchItemType());
        registerItemProvider(new TagItemType());
    }

    @NonNull
    @Override
    public IntelligencePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        // Reports a row only when it starts a new originalIndex group. With originalIndex values
        // [0, 0, 1], positions 0 and 2 report, while position 1, a sub-item of entry 0, does not.
        // This runs on every bind, so a group that is scrolled back into view reports again.
        if (position == 0) {
            IntelligenceTrance.moduleExposure(mViewModelList.get(0), false);
        } else {
            IntelligenceViewModel preModel = mViewModelList.get(position - 1);
            IntelligenceViewModel model = mViewModelList.get(position);
            // 如果 originalIndex（数据原始的位置）不同，表示上一条是另外一条数据的某个子 item
            if (model.originalIndex != preModel.originalIndex) {
                IntelligenceTrance.moduleExposure(model, false);
            }
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (mHandler == null) {
            // Handler() binds to the Looper of the thread attaching the adapter. msg.what carries
            // the adapter position captured when the row was attached.
            mHandler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    IntelligenceViewModel model = mViewModelList.get(msg.what);
                    // Deduplicates by originalIndex, so a later message for a second row of the
                    // same entry adds nothing.
                    if (!positions.contains(model.originalIndex)) {
                        positions.add(model.originalIndex);
                        IntelligenceTrance.moduleExposure(model, true);
                    }
                }
            };
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        if (mHandler != null) {
            // Drops every pending exposure message so that none runs after the list is detached.
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }

    @Override
    public void refresh(List<IntelligenceViewModel> data, int total) {
        super.refresh(data, total);
        if (mHandler != null) {
            // Pending messages carry positions from the old list and would index into the new
            // data, so they are dropped. Clearing positions lets the new data be reported again.
            mHandler.removeCallbacksAndMessages(null);
        }
        positions.clear();
    }

    @Override
    public void onViewAttachedToWindow(@NonNull BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (visible && mHandler != null) {
            // Because of the 300 ms delay, only rows that stay on screen that long are reported;
            // onViewDetachedFromWindow cancels the message for a row that leaves sooner.
            Message msg = mHandler.obtainMessage(holder.getAdapterPosition());
            mHandler.sendMessageDelayed(msg, 300);
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull BaseViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if (mHandler != null) {
            // Removes only the messages whose what equals this position, which matches the message
            // queued on attach.
            mHandler.removeMessages(holder.getAdapterPosition());
        }
    }

    @Override
    public DateItemDecoration.IDateItem getDataByPosition(int position) {
        // Gives DateItemDecoration the view model at a position.
        return mViewModelList.get(position);
    }
}
