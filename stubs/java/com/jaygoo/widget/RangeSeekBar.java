/*
 * Stand-in for RangeSeekBar (com.jaygoo.widget), which no registry serves: a bar between a min
 * and a max value with two thumbs, the left and right ends of the chosen range. Dragging a thumb
 * (the nearer one to the touch) moves that end; every change is reported to the
 * OnRangeChangedListener (isFromUser false for setProgress). Drawn in code.
 */
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * Only the two-thumb range mode with continuous values exists here. The library's RangeSeekBar
 * also offers a single-thumb mode, steps, tick marks and value indicators.
 */
public class RangeSeekBar extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mThumbRadius;
    private final float mLineHeight;
    private float mMinProgress = 0;
    private float mMaxProgress = 100;
    private float mLeftValue = 0;
    private float mRightValue = 100;
    private boolean mDraggingLeft;
    private OnRangeChangedListener mListener;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        // Only the standard View attributes in attrs take effect here. The library reads its own
        // rsb_* XML attributes (such as min, max, mode, colours and thumb size); here the range
        // stays 0 to 100 until setRange is called.
        super(context, attrs);
        mThumbRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        mLineHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics());
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        mListener = listener;
    }

    /**
     * The values the bar runs from and to; the chosen range is kept inside them.
     */
    public void setRange(float min, float max) {
        if (max <= min) {
            throw new IllegalArgumentException("setRange() max must be greater than min ! #max:" + max + " #min:" + min);
        }
        mMinProgress = min;
        mMaxProgress = max;
        setProgress(mLeftValue, mRightValue);
    }

    public void setProgress(float leftValue, float rightValue) {
        mLeftValue = clamp(Math.min(leftValue, rightValue));
        mRightValue = clamp(Math.max(leftValue, rightValue));
        invalidate();
        if (mListener != null) {
            mListener.onRangeChanged(this, mLeftValue, mRightValue, false);
        }
    }

    public float getMaxProgress() {
        return mMaxProgress;
    }

    private float clamp(float value) {
        return Math.max(mMinProgress, Math.min(mMaxProgress, value));
    }

    private float lineLeft() {
        return getPaddingLeft() + mThumbRadius;
    }

    private float lineWidth() {
        return Math.max(1, getWidth() - getPaddingLeft() - getPaddingRight() - mThumbRadius * 2);
    }

    private float xOf(float value) {
        return lineLeft() + (value - mMinProgress) / (mMaxProgress - mMinProgress) * lineWidth();
    }

    private float valueAt(float x) {
        return clamp(mMinProgress + (x - lineLeft()) / lineWidth() * (mMaxProgress - mMinProgress));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) Math.ceil(mThumbRadius * 2) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(Color.parseColor("#D7D7D7"));
        canvas.drawRect(lineLeft(), centerY - mLineHeight / 2, lineLeft() + lineWidth(), centerY + mLineHeight / 2, mPaint);
        mPaint.setColor(Color.parseColor("#00C0EB"));
        canvas.drawRect(xOf(mLeftValue), centerY - mLineHeight / 2, xOf(mRightValue), centerY + mLineHeight / 2, mPaint);
        drawThumb(canvas, xOf(mLeftValue), centerY);
        drawThumb(canvas, xOf(mRightValue), centerY);
    }

    private void drawThumb(Canvas canvas, float x, float y) {
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(Color.WHITE);
        canvas.drawCircle(x, y, mThumbRadius, mPaint);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(mLineHeight / 2);
        mPaint.setColor(Color.parseColor("#D7D7D7"));
        canvas.drawCircle(x, y, mThumbRadius, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float toLeft = Math.abs(x - xOf(mLeftValue));
                float toRight = Math.abs(x - xOf(mRightValue));
                // On a tie the thumb that can still move toward the touch is taken.
                mDraggingLeft = toLeft < toRight || (toLeft == toRight && x < xOf(mLeftValue));
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (mListener != null) {
                    mListener.onStartTrackingTouch(this, mDraggingLeft);
                }
                moveThumb(x);
                return true;
            case MotionEvent.ACTION_MOVE:
                moveThumb(x);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                moveThumb(x);
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                if (mListener != null) {
                    mListener.onStopTrackingTouch(this, mDraggingLeft);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void moveThumb(float x) {
        float value = valueAt(x);
        if (mDraggingLeft) {
            mLeftValue = Math.min(value, mRightValue);
        } else {
            mRightValue = Math.max(value, mLeftValue);
        }
        invalidate();
        if (mListener != null) {
            mListener.onRangeChanged(this, mLeftValue, mRightValue, true);
        }
    }
}
