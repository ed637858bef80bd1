package com.telroro.kanjiaestate.widget.filter.adapter;

import android.view.View;
import android.widget.FrameLayout;

/**
 * What a DropDownMenu shows: one tab per menu, and the view that drops down under each tab.
 */
public interface MenuAdapter {

    int getMenuCount();

    String getMenuTitle(int position);

    /**
     * The space in px left free below the dropped-down view, where the dim mask shows.
     */
    int getBottomMargin(int position);

    /**
     * The view of menu position; parentContainer is the frame the views are put into.
     */
    View getView(int position, FrameLayout parentContainer);
}
