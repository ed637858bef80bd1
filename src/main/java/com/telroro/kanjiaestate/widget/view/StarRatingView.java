/*
 * Size follows the height: onMeasure takes an exact height or 32dp resolved against the spec, and
 * derives the width from it. onDraw and onTouchEvent share starSize and gap, so drawing and hit
 * testing use the same slots. mRate, kept within 0 to 5, decides how many stars from the left get
 * the lit color.
 */
package com.telroro.kanjiaestate.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 星级评分: five stars in a row, as tall as the view. A tap on a star sets the rate to that
 * star's number (1 to 5) and reports it; setRate shows a rate without reporting it.
 */
public class StarRatingView extends View {

    private static final int STAR_COUNT = 5;
    private static final int COLOR_ON = Color.parseColor("#FFB400");
    private static final int COLOR_OFF = Color.parseColor("#E0E6ED");

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mStarPath = new Path();
    private int mRate;
    private OnRateChangeListener mOnRateChangeListener;

    public StarRatingView(Context context) {
        this(context, null);
    }

    public StarRatingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Being clickable makes View.onTouchEvent take the gesture from ACTION_DOWN, so the
        // ACTION_UP that sets the rate reaches this view.
        setClickable(true);
    }

    public void setRate(int rate) {
        // Clamped, e.g. 7 shows 5 stars and -1 shows none.
        mRate = Math.max(0, Math.min(STAR_COUNT, rate));
        invalidate();
    }

    public void setOnRateChangeListener(OnRateChangeListener onRateChangeListener) {
        this.mOnRateChangeListener = onRateChangeListener;
    }

    private int starSize() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    private int gap() {
        // Integer division: a 30px star leaves a 10px gap.
        return starSize() / 3;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            height = resolveSize((int) (32 * getResources().getDisplayMetrics().density), heightMeasureSpec);
        }
        int star = height - getPaddingTop() - getPaddingBottom();
        // Five stars plus four gaps, e.g. a 96px star with no padding gives 96 * 5 + 32 * 4 =
        // 608px.
        int width = star * STAR_COUNT + star / 3 * (STAR_COUNT - 1) + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int size = starSize();
        for (int i = 0; i < STAR_COUNT; i++) {
            // Slot i starts i star-plus-gap widths in, e.g. 0, 40, 80 for a 30px star.
            float left = getPaddingLeft() + i * (size + gap());
            buildStar(left, getPaddingTop(), size);
            mPaint.setColor(i < mRate ? COLOR_ON : COLOR_OFF);
            canvas.drawPath(mStarPath, mPaint);
        }
    }

    /**
     * A five-pointed star inside the square at (left, top) with the given side.
     */
    private void buildStar(float left, float top, float size) {
        mStarPath.reset();
        float cx = left + size / 2f;
        float cy = top + size / 2f;
        float outer = size / 2f;
        // The inner radius, 40% of the outer, sets how deep the notches between the tips are.
        float inner = outer * 0.4f;
        for (int i = 0; i < 10; i++) {
            // Ten points 36 degrees apart, starting straight up; even points are outer tips, odd
            // ones the inner notches.
            double angle = Math.PI / 5 * i - Math.PI / 2;
            float radius = i % 2 == 0 ? outer : inner;
            float x = (float) (cx + radius * Math.cos(angle));
            float y = (float) (cy + radius * Math.sin(angle));
            if (i == 0) {
                mStarPath.moveTo(x, y);
            } else {
                mStarPath.lineTo(x, y);
            }
        }
        mStarPath.close();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the lift counts, so after a drag the rate comes from where the finger left.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int size = starSize();
            // Size 30 and gap 10: x = 95 gives 95 / 40 = 2.375, index 2, rate 3. A tap in a gap
            // counts for the star before it, and taps past either end clamp to 1 or 5.
            int index = (int) ((event.getX() - getPaddingLeft()) / (size + gap()));
            int rate = Math.max(1, Math.min(STAR_COUNT, index + 1));
            setRate(rate);
            if (mOnRateChangeListener != null) {
                mOnRateChangeListener.onRateChange(rate);
            }
        }
        return super.onTouchEvent(event);
    }

    public interface OnRateChangeListener {
        /**
         * rate is the number of lit stars, 1 to 5.
         */
        void onRateChange(int rate);
    }
}
