/*
 * Forwards every scroll change to one optional listener: onScrollChanged lets ScrollView do its
 * own handling, then passes this view with the new and old offsets to whatever
 * setScrollViewListener stored.
 */
package com.telroro.kanjiaestate.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * A ScrollView that reports each scroll with its new and old position.
 */
public class CustomScrollViewSlideInterface extends ScrollView {

    private ScrollViewListener mScrollViewListener;

    public CustomScrollViewSlideInterface(Context context) {
        super(context);
    }

    public CustomScrollViewSlideInterface(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomScrollViewSlideInterface(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * One listener at a time; a new one replaces the old, and null stops the reports.
     */
    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.mScrollViewListener = scrollViewListener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        // The base handling runs before the listener is told.
        super.onScrollChanged(x, y, oldx, oldy);
        if (mScrollViewListener != null) {
            mScrollViewListener.onScrollChanged(this, x, y, oldx, oldy);
        }
    }

    public interface ScrollViewListener {
        /**
         * x and y are the new scroll offsets in px, oldx and oldy those before this change.
         */
        void onScrollChanged(CustomScrollViewSlideInterface scrollView, int x, int y, int oldx, int oldy);
    }
}
