/*
 * Passes its three standard constructors on to NestedScrollView and adds no behaviour, so it
 * scrolls and nests like its base class.
 */
package com.telroro.kanjiaestate.widget.view;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;

/**
 * The NestedScrollView of the city and area data pages.
 */
public class CustomNestScrollViewSlideInterface extends NestedScrollView {

    public CustomNestScrollViewSlideInterface(Context context) {
        super(context);
    }

    /**
     * Used when inflated from XML; the attributes go to NestedScrollView unchanged.
     */
    public CustomNestScrollViewSlideInterface(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomNestScrollViewSlideInterface(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
