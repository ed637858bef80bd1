package com.telroro.kanjiaestate.housedetail.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A layer over the details list holding the small video window: the window is hidden until the
 * page shows it, can be dragged with a finger, and resetLayout puts it back where it was placed.
 * The layer itself lets every touch outside the window through to the list.
 */
public class DraggerLayout extends FrameLayout {

    private View mClDragger;
    private float mDownX;
    private float mDownY;

    public DraggerLayout(Context context) {
        super(context);
    }

    public DraggerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Inflates the window from layoutId into this layer, hidden, and returns it.
     */
    public View addDragView(int layoutId) {
        mClDragger = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
        mClDragger.setVisibility(View.GONE);
        addView(mClDragger);
        mClDragger.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        mDownX = event.getRawX() - v.getTranslationX();
                        mDownY = event.getRawY() - v.getTranslationY();
                        return true;
                    case MotionEvent.ACTION_MOVE:
                        v.setTranslationX(event.getRawX() - mDownX);
                        v.setTranslationY(event.getRawY() - mDownY);
                        return true;
                    default:
                        return false;
                }
            }
        });
        return mClDragger;
    }

    public View getClDragger() {
        return mClDragger;
    }

    /**
     * Moves the window back to its placed position.
     */
    public void resetLayout() {
        if (mClDragger != null) {
            mClDragger.setTranslationX(0);
            mClDragger.setTranslationY(0);
        }
    }
}
