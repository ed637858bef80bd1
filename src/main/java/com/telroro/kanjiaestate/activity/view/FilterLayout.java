package com.telroro.kanjiaestate.activity.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 筛选条件栏: the row that holds the filter tabs of a search page, laid out horizontally.
 */
public class FilterLayout extends LinearLayout {

    public FilterLayout(Context context) {
        this(context, null);
    }

    public FilterLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }
}
