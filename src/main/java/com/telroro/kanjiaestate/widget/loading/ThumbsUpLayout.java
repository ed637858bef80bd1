package com.telroro.kanjiaestate.widget.loading;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The frame the measure page's like animation plays in.
 */
public class ThumbsUpLayout extends FrameLayout {

    public ThumbsUpLayout(Context context) {
        super(context);
    }

    public ThumbsUpLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
