/*
 * A ViewPager whose touch swiping can be switched off with setNoScroll, and it starts switched
 * off. When off, it neither intercepts nor handles touches, so they go to its children or parent.
 */
package com.telroro.kanjiaestate.widget.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * Describe: 自定义viewpager
 */

public class CustomViewPager extends ViewPager {

    //是否禁止滑动   默认为true 不能左右滑动
    private boolean noScroll = true;

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Read on every touch event, so a change applies from the next gesture.
     */
    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }
    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, y);
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false leaves the event unhandled, so it passes back up to the parent.
        if (noScroll) {
            return false;
        }
        else {
            return super.onTouchEvent(ev);
        }

    }

    //禁止滑动时不拦截触摸事件
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (noScroll) {
            return false;
        }
        else {
            return super.onInterceptTouchEvent(ev);
        }
    }

    //始终不允许横向滚动
    @Override
    public boolean canScrollHorizontally(int direction) {
        // Ignores direction and noScroll, so parents are never told the pager can scroll
        // horizontally.
        return false;
    }
}
