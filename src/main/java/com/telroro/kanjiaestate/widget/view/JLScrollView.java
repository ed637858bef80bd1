/*
 * Passes each scroll change on to one optional listener, keeping only the new vertical offset; the
 * horizontal and old offsets are dropped.
 */
package com.telroro.kanjiaestate.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * A ScrollView that reports its vertical scroll position on every scroll.
 */
public class JLScrollView extends ScrollView {

    private OnScrollListener mOnScrollListener;

    public JLScrollView(Context context) {
        super(context);
    }

    public JLScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public JLScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Replaces any earlier listener; null turns the reports off.
     */
    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.mOnScrollListener = onScrollListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mOnScrollListener != null) {
            // t is the new vertical scroll offset in px, 0 at the top.
            mOnScrollListener.onScroll(t);
        }
    }

    public interface OnScrollListener {
        void onScroll(int scrollY);
    }
}
