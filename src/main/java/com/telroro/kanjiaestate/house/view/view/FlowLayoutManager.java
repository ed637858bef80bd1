/*
 * Lays out every adapter item in order, left to right, and wraps to a new row when the next item
 * would cross the right padding. onLayoutChildren places all children at once and records
 * mTotalHeight. scrollVerticallyBy then shifts the attached children within 0 to mTotalHeight
 * minus the view height. mVerticalOffset is the shared scroll position and survives relayouts.
 */
package com.telroro.kanjiaestate.house.view.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * 流式布局: lays the items out left to right and starts a new row when one does not fit (the
 * hot words and history tags of the search page). The rows are measured and laid out at once;
 * the lists are short, so views are not recycled while scrolling.
 */
public class FlowLayoutManager extends RecyclerView.LayoutManager {

    /**
     * Pixels scrolled down from the top. Layout subtracts it, so a relayout keeps the current
     * scroll position.
     */
    private int mVerticalOffset;
    /**
     * Content height including both vertical paddings, rewritten by each layout and used as the
     * scroll limit.
     */
    private int mTotalHeight;

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        if (getItemCount() == 0) {
            mTotalHeight = 0;
            mVerticalOffset = 0;
            return;
        }
        int left = getPaddingLeft();
        int right = getWidth() - getPaddingRight();
        int x = left;
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int width = getDecoratedMeasuredWidth(child) + lp.leftMargin + lp.rightMargin;
            int height = getDecoratedMeasuredHeight(child) + lp.topMargin + lp.bottomMargin;
            // The wrap happens only when the row already holds an item (x > left). An item wider
            // than the row therefore sits alone on its row instead of forcing an endless run of
            // empty rows.
            if (x + width > right && x > left) {
                x = left;
                y += rowHeight;
                rowHeight = 0;
            }
            layoutDecoratedWithMargins(child, x, y - mVerticalOffset, x + width, y + height - mVerticalOffset);
            x += width;
            rowHeight = Math.max(rowHeight, height);
        }
        mTotalHeight = y + rowHeight + getPaddingBottom();
        // The old offset may now be past the end. With total 900, view 600 and offset 400, the
        // clamp gives 300 and the children shift down by 100.
        int clamped = Math.min(mVerticalOffset, Math.max(0, mTotalHeight - getHeight()));
        offsetChildrenVertical(mVerticalOffset - clamped);
        mVerticalOffset = clamped;
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int max = Math.max(0, mTotalHeight - getHeight());
        // The step is limited to the remaining room. At offset 250 with max 300, dy 80 travels
        // only 50, and dy -400 travels -250.
        int travel = Math.max(-mVerticalOffset, Math.min(dy, max - mVerticalOffset));
        mVerticalOffset += travel;
        offsetChildrenVertical(-travel);
        return travel;
    }
}
