/*
 * Shows a horizontally scrolling strip of project cards inside the intelligence feed and reports a
 * tracking event whenever the strip stops scrolling. The item holds the project list and an
 * employee id. Its holder builds the inner RecyclerView and adapter once, and each bind passes the
 * item, list, context and employee id to that adapter. A scroll listener is created on the first
 * bind and re-pointed on later binds, so it always reads the card fields of the item bound last.
 */
package com.telroro.kanjiaestate.intelligence.view.itemtype;

import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.blankj.utilcode.util.ConvertUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.intelligence.model.entities.Intelligence;
import com.telroro.kanjiaestate.intelligence.view.adapter.HouseProjectRelevantCardItemAdapter;
import com.telroro.kanjiaestate.intelligence.view.utils.IntelligenceTrance;
import com.julive.estate.biz.widget.recycler.adapter.MultiTypeAdapter;
import com.julive.estate.biz.widget.recycler.holder.BaseViewHolder;

import java.util.List;

/**
 * 画面或楼盘相关卡片
 */

public final class HouseProjectRelevantCardItemType extends IntelligenceViewModel<HouseProjectRelevantCardItemType.HousePojectRelevantCardHolder> {
    /**
     * When this list is null, bind updates nothing; with more than one entry the strip gets right
     * padding as well.
     */
    public List<Intelligence.IntelligenceInfo.ProjectInfo> mList;
    private String emplpyeeId;


    public HouseProjectRelevantCardItemType(List<Intelligence.IntelligenceInfo.ProjectInfo> list, String emplpyeeId) {
        this.mList = list;
        this.emplpyeeId = emplpyeeId;
    }

    public HouseProjectRelevantCardItemType() {
    }

    @Override
    @NonNull
    public HousePojectRelevantCardHolder newViewHolder(@NonNull View view, @NonNull MultiTypeAdapter adapter) {
        return new HousePojectRelevantCardHolder(view, adapter);
    }


    @Override
    @LayoutRes
    public int layoutResID() {
        return R.layout.item_house_project_relevant_recyclerview;
    }

    @Override
    public int viewType() {
        // View type 7, apart from the 9 and 13 used by the sibling item types.
        return 7;
    }


    public static final class HousePojectRelevantCardHolder extends BaseViewHolder<HouseProjectRelevantCardItemType> {

        private RecyclerView recyclerView;
        private HouseProjectRelevantCardItemAdapter mHouseProjectRelevantCardItemAdapter;
        /**
         * Captured once from the inflated layout and set back on every bind.
         */
        private final ConstraintLayout.LayoutParams mRecyclerViewLayoutParams;
        private MyScrollListener mListener;

        public HousePojectRelevantCardHolder(@NonNull View itemView, @NonNull MultiTypeAdapter adapter) {
            super(itemView, adapter);
            recyclerView = itemView.findViewById(R.id.rl_recycleview);
            mRecyclerViewLayoutParams = (ConstraintLayout.LayoutParams) recyclerView.getLayoutParams();
            recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
            mHouseProjectRelevantCardItemAdapter = new HouseProjectRelevantCardItemAdapter();
            recyclerView.setAdapter(mHouseProjectRelevantCardItemAdapter);

        }


        @Override
        public void bind(@NonNull HouseProjectRelevantCardItemType data) {
            if (data.mList != null) {
                if (data.mList.size() > 1) {
                    // With two or more projects the strip gets 12dp left and 16dp right padding; a
                    // single project gets only the 12dp left padding.
                    recyclerView.setPadding(ConvertUtils.dp2px(12), 0, ConvertUtils.dp2px(16), 0);
                } else {
                    recyclerView.setPadding(ConvertUtils.dp2px(12), 0, 0, 0);
                }
                recyclerView.setLayoutParams(mRecyclerViewLayoutParams);
                mHouseProjectRelevantCardItemAdapter.setNewData(data, data.mList, mAdapter.mContext, data.emplpyeeId);
                // One listener per holder. Adding a new one on each bind would stack listeners on
                // a recycled view and fire several events per stop, so later binds only swap the
                // item it reports.
                if (mListener == null) {
                    mListener = new MyScrollListener(data);
                    recyclerView.addOnScrollListener(mListener);
                } else {
                    mListener.setData(data);
                }

            }
        }

        //画面或楼盘埋点
        private class MyScrollListener extends RecyclerView.OnScrollListener {
            private HouseProjectRelevantCardItemType data;

            public MyScrollListener(HouseProjectRelevantCardItemType data) {
                this.data = data;
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Only moves into SCROLL_STATE_IDLE are tracked; dragging and settling states are
                // ignored.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //滑动停止
                    if (data != null) {
                        IntelligenceTrance.slidePictureProject(data.cardType,
                                data.fragmentPageType, data.originalIndex,
                                data.cardID, data.infoID, data.videoID);
                    }

                }
            }

            public void setData(HouseProjectRelevantCardItemType data) {
                this.data = data;
            }
        }


    }


}
