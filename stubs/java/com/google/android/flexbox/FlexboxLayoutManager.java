/*
 * Stand-in for flexbox-layout's FlexboxLayoutManager (com.google.android.flexbox; the
 * support-library release is not served): a RecyclerView layout manager that places the items
 * left to right in rows that wrap at the list's width, scrolling vertically. Every item is laid
 * out (the lists it serves are short tag lists).
 */
package com.google.android.flexbox;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class FlexboxLayoutManager extends RecyclerView.LayoutManager {

    private int mScrollOffset;
    private int mContentHeight;

    public FlexboxLayoutManager(Context context) {
        this(context, FlexDirection.ROW, 1);
    }

    public FlexboxLayoutManager(Context context, int flexDirection) {
        this(context, flexDirection, 1);
    }

    /**
     * Items are always laid out as FlexDirection.ROW with wrapping, whatever is given here.
     */
    public FlexboxLayoutManager(Context context, int flexDirection, int flexWrap) {
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(Context c, AttributeSet attrs) {
        return new LayoutParams(c, attrs);
    }

    @Override
    public boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
        return lp instanceof LayoutParams;
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    /**
     * Each pass binds and places every item and never recycles any, and scrollVerticallyBy only
     * shifts the placed views. flexbox-layout's FlexboxLayoutManager fills and recycles views by
     * the visible rows.
     */
    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        if (state.getItemCount() == 0) {
            mScrollOffset = 0;
            mContentHeight = 0;
            return;
        }
        boolean wraps = getWidthMode() != View.MeasureSpec.UNSPECIFIED;
        int right = getWidth() - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < state.getItemCount(); i++) {
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
            int width = getDecoratedMeasuredWidth(view) + lp.leftMargin + lp.rightMargin;
            int height = getDecoratedMeasuredHeight(view) + lp.topMargin + lp.bottomMargin;
            if (wraps && x > getPaddingLeft() && x + width > right) {
                x = getPaddingLeft();
                y += lineHeight;
                lineHeight = 0;
            }
            layoutDecoratedWithMargins(view, x, y, x + width, y + height);
            x += width;
            lineHeight = Math.max(lineHeight, height);
        }
        mContentHeight = y + lineHeight + getPaddingBottom();
        int maxOffset = Math.max(0, mContentHeight - getHeight());
        mScrollOffset = Math.min(mScrollOffset, maxOffset);
        offsetChildrenVertical(-mScrollOffset);
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int maxOffset = Math.max(0, mContentHeight - getHeight());
        int target = Math.max(0, Math.min(maxOffset, mScrollOffset + dy));
        int consumed = target - mScrollOffset;
        mScrollOffset = target;
        offsetChildrenVertical(-consumed);
        return consumed;
    }

    /**
     * Before the first layout no item is attached, so any position but 0 is dropped here.
     * flexbox-layout's FlexboxLayoutManager keeps the position as pending and scrolls to it on the
     * next layout.
     */
    @Override
    public void scrollToPosition(int position) {
        View view = findViewByPosition(position);
        if (view != null) {
            mScrollOffset = Math.max(0, mScrollOffset + getDecoratedTop(view) - getPaddingTop());
        } else if (position == 0) {
            mScrollOffset = 0;
        }
        requestLayout();
    }

    /**
     * Layout params of a FlexboxLayoutManager item: its size and margins.
     */
    public static class LayoutParams extends RecyclerView.LayoutParams {

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        public LayoutParams(RecyclerView.LayoutParams source) {
            super(source);
        }
    }
}
