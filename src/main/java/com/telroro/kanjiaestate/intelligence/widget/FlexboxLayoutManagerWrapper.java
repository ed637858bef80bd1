/*
 * A FlexboxLayoutManager whose generateLayoutParams converts any incoming params into the
 * manager's own LayoutParams type. The copy constructor used depends on the runtime type of the
 * params.
 */
package com.telroro.kanjiaestate.intelligence.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.google.android.flexbox.FlexboxLayoutManager;

/**
 * 优化 可变化的LayoutParams类型
 */
public class FlexboxLayoutManagerWrapper extends FlexboxLayoutManager {
    public FlexboxLayoutManagerWrapper(Context context) {
        super(context);
    }

    public FlexboxLayoutManagerWrapper(Context context, int flexDirection) {
        super(context, flexDirection);
    }

    public FlexboxLayoutManagerWrapper(Context context, int flexDirection, int flexWrap) {
        super(context, flexDirection, flexWrap);
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams layoutParams) {
        RecyclerView.LayoutParams recyclerLayoutParams;
        // RecyclerView.LayoutParams is itself a MarginLayoutParams, so it must be tested first to
        // reach the more specific copy constructor.
        if (layoutParams instanceof RecyclerView.LayoutParams) {
            recyclerLayoutParams = new LayoutParams((RecyclerView.LayoutParams) layoutParams);
        } else if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            recyclerLayoutParams = new LayoutParams((ViewGroup.MarginLayoutParams) layoutParams);
        } else {
            recyclerLayoutParams = new LayoutParams(layoutParams);
        }
        return recyclerLayoutParams;
    }
}
