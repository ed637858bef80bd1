package com.telroro.kanjiaestate.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 首页二楼的图片: its bottom edge can bulge into an arc. drawArc(h) lifts both bottom corners by
 * h px while the middle of the edge stays at the bottom; drawArc(0) gives a straight edge.
 */
public class TwoLevelImageView extends ImageView {

    private final Path mClipPath = new Path();
    private int mArcHeight;

    public TwoLevelImageView(Context context) {
        super(context);
    }

    public TwoLevelImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TwoLevelImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void drawArc(int arcHeight) {
        if (mArcHeight != arcHeight) {
            mArcHeight = arcHeight;
            invalidate();
        }
    }

    @Override
    public void draw(Canvas canvas) {
        if (mArcHeight <= 0) {
            super.draw(canvas);
            return;
        }
        int width = getWidth();
        int height = getHeight();
        mClipPath.reset();
        mClipPath.moveTo(0, 0);
        mClipPath.lineTo(width, 0);
        mClipPath.lineTo(width, height - mArcHeight);
        // A control point of height + arc puts the curve's middle at the bottom edge.
        mClipPath.quadTo(width / 2f, height + mArcHeight, 0, height - mArcHeight);
        mClipPath.close();
        canvas.save();
        canvas.clipPath(mClipPath);
        super.draw(canvas);
        canvas.restore();
    }
}
