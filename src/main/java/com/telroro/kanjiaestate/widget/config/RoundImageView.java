/*
 * Rounds the image by clipping: onDraw builds a rounded-rect path the size of the view, clips the
 * canvas to it and lets ImageView draw inside; the background is drawn before onDraw, so it stays
 * square.
 */
package com.telroro.kanjiaestate.widget.config;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 圆角图片: an ImageView whose picture is clipped to 8dp rounded corners.
 */
public class RoundImageView extends ImageView {

    private static final float RADIUS_DP = 8;

    private final Path mClipPath = new Path();
    private final RectF mRect = new RectF();

    public RoundImageView(Context context) {
        super(context);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Converts dp to px, e.g. a density of 2.0 gives a 16px radius.
        float radius = RADIUS_DP * getResources().getDisplayMetrics().density;
        mRect.set(0, 0, getWidth(), getHeight());
        mClipPath.reset();
        mClipPath.addRoundRect(mRect, radius, radius, Path.Direction.CW);
        // save and restore pair up so the clip covers only this view's image.
        canvas.save();
        canvas.clipPath(mClipPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
