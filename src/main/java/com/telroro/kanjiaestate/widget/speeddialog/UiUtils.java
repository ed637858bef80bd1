package com.telroro.kanjiaestate.widget.speeddialog;

import android.content.Context;
import android.util.TypedValue;

/**
 * 尺寸换算
 */
public class UiUtils {

    private UiUtils() {
    }

    /**
     * dp to px, rounded down, e.g. 11dp is 33px at density 3.
     */
    public static int dpToPx(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
