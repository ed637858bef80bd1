/*
 * A frame layout that reads one integer from its XML attributes, theme and default style, and
 * exposes it as a spot count. Every constructor ends in the same attribute read, so the value is
 * fixed at construction.
 */
package com.telroro.kanjiaestate.widget.loading;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.telroro.kanjiaestate.R;

public class ProgressLayout extends FrameLayout {
    /**
     * Returned when no source defines the attribute.
     */
    private static final int DEFAULT_COUNT = 5;
    private int spotsCount;

    public ProgressLayout(Context context) {
        this(context, null);
    }

    public ProgressLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs, defStyleAttr, 0);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ProgressLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs, defStyleAttr, defStyleRes);
    }

    private void init(AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        final TypedArray a = getContext().getTheme().obtainStyledAttributes(
                attrs, R.styleable.Dialog, defStyleAttr, defStyleRes);

        // Reads entry 1 of the Dialog styleable array by position, so the result depends on the
        // order of that array's attributes.
        spotsCount = a.getInt(1, DEFAULT_COUNT);
        // The TypedArray must be recycled after reading; the int has already been read into
        // spotsCount.
        a.recycle();
    }

    public int getSpotsCount() {
        return spotsCount;
    }
}
