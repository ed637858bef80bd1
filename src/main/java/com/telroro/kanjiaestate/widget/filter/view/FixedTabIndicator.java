/*
 * Builds a horizontal bar of equal-width tabs from a MenuAdapter. It keeps two pieces of state,
 * the open tab in mOpenPosition and the filtering menus in mSelected, and refreshTabs repaints
 * every tab's colour and arrow from them. A tap opens its tab, or closes it when it is already
 * open, and reports the new state to the listener. setPositionText and resetCurrentPos let the
 * owner change a title or close all tabs, and setPositionText only acts on tabs that setTitles has
 * added.
 */
package com.telroro.kanjiaestate.widget.filter.view;

import android.content.Context;
import android.graphics.Color;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.widget.filter.adapter.MenuAdapter;

/**
 * 筛选标签栏: one tab per menu, side by side, each with an arrow. The open tab shows blue with its
 * arrow up; a closed tab shows blue with its arrow down while its menu filters something, and
 * black otherwise.
 */
public class FixedTabIndicator extends LinearLayout {

    private static final int COLOR_NORMAL = Color.parseColor("#031A1F");
    private static final int COLOR_SELECTED = Color.parseColor("#00C0EB");

    /**
     * A position never put reads as false, meaning not filtering.
     */
    private final SparseBooleanArray mSelected = new SparseBooleanArray();
    private int mOpenPosition = -1;
    private OnItemClickListener mOnItemClickListener;

    public FixedTabIndicator(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(Color.WHITE);
    }

    public void setTitles(MenuAdapter menuAdapter) {
        // Rebuilding clears all state, so open and filtered marks of old tabs do not carry over to
        // new ones.
        removeAllViews();
        mSelected.clear();
        mOpenPosition = -1;
        int count = menuAdapter.getMenuCount();
        for (int i = 0; i < count; i++) {
            // This is copied into a final local so each listener keeps its own tab index.
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(menuAdapter.getMenuTitle(i));
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine(true);
            tab.setCompoundDrawablePadding((int) (4 * getResources().getDisplayMetrics().density));
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With tab 1 open, tapping 1 gives open false and mOpenPosition -1; tapping 2
                    // then gives open true and mOpenPosition 2.
                    boolean open = mOpenPosition != position;
                    mOpenPosition = open ? position : -1;
                    refreshTabs();
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, position, open);
                    }
                }
            });
            // A width of 0 with weight 1 splits the bar equally among the tabs.
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        refreshTabs();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * selected: whether the tab's menu filters something.
     */
    public void setPositionText(int position, String text, boolean selected) {
        if (position < 0 || position >= getChildCount()) {
            return;
        }
        ((TextView) getChildAt(position)).setText(text);
        mSelected.put(position, selected);
        refreshTabs();
    }

    /**
     * Marks every tab closed.
     */
    public void resetCurrentPos() {
        mOpenPosition = -1;
        refreshTabs();
    }

    private void refreshTabs() {
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            int arrow;
            // The open state is checked first, so an open tab shows the up arrow even when its
            // menu filters something.
            if (i == mOpenPosition) {
                tab.setTextColor(COLOR_SELECTED);
                arrow = R.drawable.ic_up_blue;
            } else if (mSelected.get(i)) {
                tab.setTextColor(COLOR_SELECTED);
                arrow = R.drawable.ic_down_blue;
            } else {
                tab.setTextColor(COLOR_NORMAL);
                arrow = R.drawable.ic_down;
            }
            tab.setCompoundDrawablesWithIntrinsicBounds(0, 0, arrow, 0);
        }
    }

    public interface OnItemClickListener {
        /**
         * open: true when the tap opens this tab's menu, false when it closes it.
         */
        void onItemClick(View v, int position, boolean open);
    }
}
