/*
 * Gives every item the same offsets whatever its position: mLeftRight px on the left and right,
 * and mTopBottom px below, with the top left as outRect holds it. With leftRight 10, two items
 * side by side end up 20 px apart.
 */
package com.telroro.kanjiaestate.widget.itemdecoration;

import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 列表间距: leftRight px on both sides of each item and topBottom px below it.
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private final int mLeftRight;
    private final int mTopBottom;

    public SpacesItemDecoration(int leftRight, int topBottom) {
        this.mLeftRight = leftRight;
        this.mTopBottom = topBottom;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.left = mLeftRight;
        outRect.right = mLeftRight;
        outRect.bottom = mTopBottom;
    }
}
