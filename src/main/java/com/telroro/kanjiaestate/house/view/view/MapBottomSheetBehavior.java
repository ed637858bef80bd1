package com.telroro.kanjiaestate.house.view.view;

import android.content.Context;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * The bottom-sheet behaviour of the map's house list (view_bottom_sheet names it in
 * app:layout_behavior). Its states are BottomSheetBehavior's (1 dragging, 2 settling, 3 expanded,
 * 4 collapsed, 5 hidden, 6 half expanded); it also keeps the state BottomSheetViewUtil last
 * recorded for the sheet (1 full, 2 half, 3 one item).
 */
public class MapBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> {

    /**
     * Callback of the map sheet: the same calls as BottomSheetBehavior's callback.
     */
    public abstract static class BottomSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    }

    private int mUtilState;

    public MapBottomSheetBehavior() {
        super();
    }

    public MapBottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The behaviour of a child of a CoordinatorLayout whose app:layout_behavior is this class.
     */
    @SuppressWarnings("unchecked")
    public static <V extends View> MapBottomSheetBehavior<V> from(V view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof CoordinatorLayout.LayoutParams)) {
            throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
        }
        CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) params).getBehavior();
        if (!(behavior instanceof MapBottomSheetBehavior)) {
            throw new IllegalArgumentException("The view is not associated with MapBottomSheetBehavior");
        }
        return (MapBottomSheetBehavior<V>) behavior;
    }

    public void setMUtilState(int utilState) {
        mUtilState = utilState;
    }
}
