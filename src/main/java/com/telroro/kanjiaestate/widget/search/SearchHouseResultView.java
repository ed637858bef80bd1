package com.telroro.kanjiaestate.widget.search;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The result area of the house search page: a vertical LinearLayout holding the result views
 * the page adds.
 */
public class SearchHouseResultView extends LinearLayout {

    public SearchHouseResultView(Context context) {
        this(context, null);
    }

    public SearchHouseResultView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
