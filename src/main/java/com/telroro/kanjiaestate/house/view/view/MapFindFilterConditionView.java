/*
 * Shows a strip over the map that holds one of three things: the selected filter conditions in a
 * horizontal list, a loading row, or a short result message that fades out. Setup happens in
 * onFinishInflate, which inflates the layout into this view, binds the fields and attaches the
 * adapter. The one-argument constructor calls it directly, while the attribute constructors rely
 * on inflation to call it. A typical run is showLoading, then showResult. showResult posts two
 * runnables: the first fades the message after one second, and half a second later the second
 * either fades the filter list back in or hides the whole view, depending on mSelectedFilters.
 */
package com.telroro.kanjiaestate.house.view.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.house.model.entity.HouseFilterCondition;
import com.telroro.kanjiaestate.house.view.adapter.MapFindFilterConditionAdapter;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

public class MapFindFilterConditionView extends FrameLayout {
    @BindView(R.id.rv_filter_head)
    RecyclerView mRvFilterHouseCondition;
    @BindView(R.id.ll_loading)
    LinearLayout mLlLoading;
    @BindView(R.id.tv_filter_result)
    TextView mTvFilterResult;

    MapFindFilterConditionAdapter mFilterConditionHeadAdapter;
    /**
     * Kept so that dismissRunnable can decide, after a result message, whether there is a filter
     * list to bring back.
     */
    List<HouseFilterCondition.FilterCondition> mSelectedFilters;
    OnFilterConditionItemClickListener mOnFilterConditionItemClickListener;

    public MapFindFilterConditionView(@NonNull Context context) {
        super(context);
        onFinishInflate();
    }

    public MapFindFilterConditionView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MapFindFilterConditionView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The whole view starts hidden; showLoading and showResult are what make it visible.
        setVisibility(GONE);
        LayoutInflater.from(getContext()).inflate(R.layout.view_map_find_filter_condition, this);
        ButterKnife.bind(this);
        ArmsUtils.configRecyclerView(mRvFilterHouseCondition, new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mFilterConditionHeadAdapter = new MapFindFilterConditionAdapter();
        mRvFilterHouseCondition.setAdapter(mFilterConditionHeadAdapter);
    }

    public void setFilter(List<HouseFilterCondition.FilterCondition> filter) {
        mSelectedFilters = filter;
        // A null or empty list hides both the list and the whole view. A non-empty list does not
        // make either visible here; that happens in dismissRunnable after a result.
        if(filter ==null || filter.size()==0 ){
            mRvFilterHouseCondition.setVisibility(GONE);
            setVisibility(GONE);
        }
        mFilterConditionHeadAdapter.setNewData(filter);
        // The click listener is replaced on each call and forwards to whichever outer listener is
        // set at click time, so the outer listener may be set before or after setFilter.
        mFilterConditionHeadAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (mOnFilterConditionItemClickListener != null) {
                    mOnFilterConditionItemClickListener.onItemClick(adapter, view, position);
                }
            }
        });
    }

    public void showLoading() {
        setVisibility(VISIBLE);
        mRvFilterHouseCondition.setVisibility(GONE);
        mTvFilterResult.setVisibility(GONE);
        mLlLoading.setVisibility(VISIBLE);
        // Cancelling both pending runnables stops an earlier result's fade and hide from firing
        // while loading is shown.
        mTvFilterResult.removeCallbacks(dismissReusltRunnable);
        mTvFilterResult.removeCallbacks(dismissRunnable);
    }

    public void hideLoading() {
        mTvFilterResult.setVisibility(GONE);
        mLlLoading.setVisibility(GONE);
        mTvFilterResult.removeCallbacks(dismissReusltRunnable);
        mTvFilterResult.removeCallbacks(dismissRunnable);
    }

    public void showResult(String result) {

        mTvFilterResult.removeCallbacks(dismissReusltRunnable);
        mTvFilterResult.removeCallbacks(dismissRunnable);
        // Pending runnables and any running fade are cleared first, so a second result within 1.5
        // seconds restarts the timing instead of being hidden early by the first result's
        // callbacks.
        mTvFilterResult.animate().cancel();
        setVisibility(VISIBLE);
        mLlLoading.setVisibility(GONE);
        // The list is made transparent here, so that dismissRunnable's fade back to alpha 1 starts
        // from zero.
        mRvFilterHouseCondition.setAlpha(0f);
        mTvFilterResult.setAlpha(1f);
        mTvFilterResult.setVisibility(VISIBLE);
        mTvFilterResult.setText(result);
        mTvFilterResult.postDelayed(dismissReusltRunnable, 1000);
        mTvFilterResult.postDelayed(dismissRunnable, 1500);
    }

    Runnable dismissReusltRunnable = new Runnable() {
        @Override
        public void run() {
            if (null != mTvFilterResult) {
                mTvFilterResult.animate().alpha(0f).setDuration(500);
            }

        }
    };

    Runnable dismissRunnable = new Runnable() {
        @Override
        public void run() {
            if (null != mTvFilterResult) {
                mTvFilterResult.setVisibility(GONE);
                if (mSelectedFilters != null && mSelectedFilters.size() > 0) {
                    mRvFilterHouseCondition.setVisibility(VISIBLE);
                    mRvFilterHouseCondition.animate().alpha(1f).setDuration(500);
                } else {
                    setVisibility(GONE);
                }
            }
        }
    };

    public void setFilterConditionItemClickListener(OnFilterConditionItemClickListener onFilterConditionItemClickListener) {
        mOnFilterConditionItemClickListener = onFilterConditionItemClickListener;
    }

    public interface OnFilterConditionItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }
}
