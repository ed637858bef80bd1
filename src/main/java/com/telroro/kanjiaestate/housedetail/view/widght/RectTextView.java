/*
 * Text view that paints a filled, anti-aliased rounded rectangle over its whole size behind its
 * text, with colour and corner radius taken from the RectTextView attributes and the text always
 * centred.
 */
package com.telroro.kanjiaestate.housedetail.view.widght;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.Gravity;

import com.telroro.kanjiaestate.R;

public class RectTextView extends AppCompatTextView {

    private RectF mRect;

    /**
     *矩形圆角
     */
    private float mRectRadius;

    /**
     * 画笔
     */
    private Paint mPaint;


    public RectTextView(Context context) {
        this(context, null);
    }

    public RectTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors end here. Index 1 gives the corner radius in pixels and index 0
     * the fill colour; with neither set, the radius is 0 (square corners) and the colour 0, which
     * is fully transparent.
     */
    public RectTextView(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RectTextView);
        mRectRadius = ta.getDimension(1, 0);
        int rectColor = ta.getColor(0, 0);
        mPaint = new Paint();
        mPaint.setColor(rectColor);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setAntiAlias(true);
        mRect = new RectF();
        setGravity(Gravity.CENTER);
        ta.recycle();
    }

    /**
     * Implement this to do your drawing.
     *
     * @param canvas the canvas on which the background will be drawn
     */
    @Override
    protected void onDraw(Canvas canvas) {
        mRect.left = 0;
        mRect.right = (float) getWidth();
        mRect.top = (float) 0;
        mRect.bottom = (float) getHeight();
        // The rectangle is rebuilt from the current size on every pass, e.g. a 200x60 view gets
        // (0,0,200,60); drawing it before super.onDraw keeps the text on top of it.
        canvas.drawRoundRect(mRect, mRectRadius, mRectRadius, mPaint);
        super.onDraw(canvas);
    }

    public void setRectColor(int rectColor){
        mPaint.setColor(rectColor);
    }
}
