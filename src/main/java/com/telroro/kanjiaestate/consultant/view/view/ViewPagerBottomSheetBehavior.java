package com.telroro.kanjiaestate.consultant.view.view;

import android.content.Context;
import android.support.design.widget.BottomSheetBehavior;
import android.util.AttributeSet;
import android.view.View;

/**
 * The bottom-sheet behaviour of the consultant's report sheet, whose content is a ViewPager. Its
 * states and BottomSheetCallback are BottomSheetBehavior's (1 dragging, 3 expanded, 4 collapsed,
 * 5 hidden).
 */
public class ViewPagerBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> {

    public ViewPagerBottomSheetBehavior() {
        super();
    }

    public ViewPagerBottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
