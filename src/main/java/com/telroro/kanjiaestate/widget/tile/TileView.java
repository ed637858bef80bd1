package com.telroro.kanjiaestate.widget.tile;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * 楼栋分布图: a picture of the site plan with markers pinned to points of the picture. Points are
 * in the picture's own pixels: setSize gives its size, and the view scrolls over it when it is
 * larger than the view. A marker's anchor moves it by a fraction of its own size from its point,
 * e.g. (-0.5, -1) puts the point under the middle of its bottom edge.
 */
public class TileView extends FrameLayout {

    private final FrameLayout mContentLayout;
    private final ImageView mImageView;
    private final MarkerLayout mMarkerLayout;
    private float mAnchorX = -0.5f;
    private float mAnchorY = -1f;

    public TileView(Context context) {
        this(context, null);
    }

    public TileView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContentLayout = new FrameLayout(context);
        mImageView = new ImageView(context);
        mImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        mContentLayout.addView(mImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mMarkerLayout = new MarkerLayout(context);
        mContentLayout.addView(mMarkerLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(mContentLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * The picture's size in px; marker points are given in this space.
     */
    public void setSize(int width, int height) {
        mContentLayout.setLayoutParams(new LayoutParams(width, height));
    }

    /**
     * The view the picture is loaded into.
     */
    public ImageView getImageView() {
        return mImageView;
    }

    /**
     * The layer holding the markers, over the picture.
     */
    public ViewGroup getMarkerLayout() {
        return mMarkerLayout;
    }

    /**
     * The anchor for markers added without their own.
     */
    public void setMarkerAnchorPoints(float anchorX, float anchorY) {
        mAnchorX = anchorX;
        mAnchorY = anchorY;
        mMarkerLayout.requestLayout();
    }

    /**
     * Null anchors use the ones from setMarkerAnchorPoints at layout time.
     */
    public View addMarker(View view, int x, int y, Float anchorX, Float anchorY) {
        mMarkerLayout.addView(view, new MarkerLayoutParams(x, y, anchorX, anchorY));
        return view;
    }

    /**
     * Scrolls so the point is in the middle of the view, as far as the picture allows.
     */
    public void scrollToAndCenter(int x, int y) {
        int maxX = Math.max(0, mContentLayout.getLayoutParams().width - getWidth());
        int maxY = Math.max(0, mContentLayout.getLayoutParams().height - getHeight());
        scrollTo(Math.max(0, Math.min(maxX, x - getWidth() / 2)), Math.max(0, Math.min(maxY, y - getHeight() / 2)));
    }

    private static class MarkerLayoutParams extends LayoutParams {
        final int x;
        final int y;
        final Float anchorX;
        final Float anchorY;

        MarkerLayoutParams(int x, int y, Float anchorX, Float anchorY) {
            super(WRAP_CONTENT, WRAP_CONTENT);
            this.x = x;
            this.y = y;
            this.anchorX = anchorX;
            this.anchorY = anchorY;
        }
    }

    private class MarkerLayout extends FrameLayout {

        MarkerLayout(Context context) {
            super(context);
        }

        @Override
        protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child.getVisibility() == GONE || !(child.getLayoutParams() instanceof MarkerLayoutParams)) {
                    continue;
                }
                MarkerLayoutParams params = (MarkerLayoutParams) child.getLayoutParams();
                float anchorX = params.anchorX != null ? params.anchorX : mAnchorX;
                float anchorY = params.anchorY != null ? params.anchorY : mAnchorY;
                int childLeft = (int) (params.x + anchorX * child.getMeasuredWidth());
                int childTop = (int) (params.y + anchorY * child.getMeasuredHeight());
                child.layout(childLeft, childTop, childLeft + child.getMeasuredWidth(), childTop + child.getMeasuredHeight());
            }
        }
    }
}
