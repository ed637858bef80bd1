/*
 * Stand-in for ConvenientBanner 2.x (com.bigkoo.convenientbanner), which no registry serves: a
 * banner that pages through its items one page at a time in a horizontal RecyclerView (snapping
 * to pages), each page made by the CBViewHolderCreator. It can loop past the last page back to
 * the first, turn pages by itself at an interval, and reports page changes and page taps by the
 * item's index in the data. Built in code.
 */
package com.bigkoo.convenientbanner;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.bigkoo.convenientbanner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

public class ConvenientBanner<T> extends RelativeLayout {

    /** With looping on, the items are repeated this many times and the banner stays in the middle copy. */
    private static final int LOOP_COPIES = 3;

    private final RecyclerView mPager;
    private final LinearLayoutManager mLayoutManager;
    private final PagerSnapHelper mSnapHelper = new PagerSnapHelper();
    private final PageAdapter mAdapter = new PageAdapter();
    private List<T> mDatas = new ArrayList<>();
    private CBViewHolderCreator mHolderCreator;
    private OnItemClickListener mOnItemClickListener;
    private OnPageChangeListener mOnPageChangeListener;
    private boolean mCanLoop = true;
    private boolean mTurning;
    private long mAutoTurningTime;
    private int mCurrentPosition;

    private final Runnable mAdSwitchTask = new Runnable() {
        @Override
        public void run() {
            if (!mTurning) {
                return;
            }
            int size = mDatas.size();
            if (loops() && mCurrentPosition >= size * 2 - 1) {
                // Back into the middle copy (same page) before turning on.
                mCurrentPosition -= size;
                mPager.scrollToPosition(mCurrentPosition);
            }
            int next = mCurrentPosition + 1;
            if (next >= mAdapter.getItemCount()) {
                next = 0;
            }
            moveTo(next, true);
            postDelayed(this, mAutoTurningTime);
        }
    };

    public ConvenientBanner(Context context) {
        this(context, null);
    }

    public ConvenientBanner(Context context, AttributeSet attrs) {
        // The attributes only reach RelativeLayout; the library's banner also reads its own
        // canLoop attribute from them, which is ignored here.
        super(context, attrs);
        mPager = new RecyclerView(context);
        mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        mPager.setLayoutManager(mLayoutManager);
        mPager.setAdapter(mAdapter);
        mSnapHelper.attachToRecyclerView(mPager);
        mPager.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    onSettled();
                }
                if (mOnPageChangeListener != null) {
                    mOnPageChangeListener.onScrollStateChanged(recyclerView, newState);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (mOnPageChangeListener != null) {
                    mOnPageChangeListener.onScrolled(recyclerView, dx, dy);
                }
            }
        });
        addView(mPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ConvenientBanner setPages(CBViewHolderCreator holderCreator, List<T> datas) {
        mHolderCreator = holderCreator;
        mDatas = datas == null ? new ArrayList<T>() : datas;
        mAdapter.notifyDataSetChanged();
        moveTo(firstPosition(0), false);
        return this;
    }

    public ConvenientBanner setCanLoop(boolean canLoop) {
        if (mCanLoop != canLoop) {
            int current = getCurrentItem();
            mCanLoop = canLoop;
            mAdapter.notifyDataSetChanged();
            moveTo(firstPosition(current), false);
        }
        return this;
    }

    public ConvenientBanner setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
        return this;
    }

    public ConvenientBanner setOnPageChangeListener(OnPageChangeListener onPageChangeListener) {
        mOnPageChangeListener = onPageChangeListener;
        return this;
    }

    /**
     * Turns to the next page every autoTurningTime ms.
     */
    public ConvenientBanner startTurning(long autoTurningTime) {
        if (mTurning) {
            removeCallbacks(mAdSwitchTask);
        }
        // Unlike the library's banner, which stops turning when a touch goes down and starts again
        // when it ends, this one keeps turning while the banner is touched.
        mTurning = true;
        mAutoTurningTime = autoTurningTime;
        postDelayed(mAdSwitchTask, autoTurningTime);
        return this;
    }

    public void stopTurning() {
        mTurning = false;
        removeCallbacks(mAdSwitchTask);
    }

    public boolean isTurning() {
        return mTurning;
    }

    /**
     * @param page the item's index in the data
     */
    public void setCurrentItem(int page, boolean smoothScroll) {
        moveTo(firstPosition(page), smoothScroll);
    }

    /**
     * The shown page's index in the data.
     */
    public int getCurrentItem() {
        return mDatas.isEmpty() ? 0 : mCurrentPosition % mDatas.size();
    }

    private boolean loops() {
        return mCanLoop && mDatas.size() > 1;
    }

    private int firstPosition(int page) {
        return loops() ? mDatas.size() + page : page;
    }

    private void moveTo(int position, boolean smoothScroll) {
        if (mDatas.isEmpty()) {
            mCurrentPosition = 0;
            return;
        }
        int old = mCurrentPosition;
        mCurrentPosition = position;
        if (smoothScroll) {
            mPager.smoothScrollToPosition(position);
        } else {
            mPager.scrollToPosition(position);
        }
        if (old % mDatas.size() != position % mDatas.size()) {
            notifyPageSelected();
        }
    }

    /**
     * After a swipe or a smooth scroll: takes the snapped page, and moves back into the middle
     * copy when looping.
     */
    private void onSettled() {
        View snapView = mSnapHelper.findSnapView(mLayoutManager);
        if (snapView == null || mDatas.isEmpty()) {
            return;
        }
        int position = mLayoutManager.getPosition(snapView);
        if (position != mCurrentPosition) {
            boolean pageChanged = position % mDatas.size() != mCurrentPosition % mDatas.size();
            mCurrentPosition = position;
            if (pageChanged) {
                notifyPageSelected();
            }
        }
        int size = mDatas.size();
        if (loops() && (position < size || position >= size * 2)) {
            mCurrentPosition = size + position % size;
            mPager.scrollToPosition(mCurrentPosition);
        }
    }

    private void notifyPageSelected() {
        if (mOnPageChangeListener != null) {
            mOnPageChangeListener.onPageSelected(getCurrentItem());
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(mAdSwitchTask);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mTurning) {
            removeCallbacks(mAdSwitchTask);
            postDelayed(mAdSwitchTask, mAutoTurningTime);
        }
    }

    private final class PageAdapter extends RecyclerView.Adapter<Holder> {

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(mHolderCreator.getLayoutId(), parent, false);
            ViewGroup.LayoutParams lp = itemView.getLayoutParams();
            if (lp != null) {
                // One item fills one page.
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            final Holder holder = mHolderCreator.createHolder(itemView);
            itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = holder.getAdapterPosition();
                    if (mOnItemClickListener != null && position != RecyclerView.NO_POSITION && !mDatas.isEmpty()) {
                        mOnItemClickListener.onItemClick(position % mDatas.size());
                    }
                }
            });
            return holder;
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            holder.updateUI(mDatas.get(position % mDatas.size()));
        }

        @Override
        public int getItemCount() {
            if (mHolderCreator == null) {
                return 0;
            }
            return loops() ? mDatas.size() * LOOP_COPIES : mDatas.size();
        }
    }
}
