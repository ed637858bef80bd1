/*
 * Stand-in for SmartRefreshLayout 1.x's RefreshInternal (com.scwang.smartrefresh), which no
 * registry serves: what a SmartRefreshLayout tells its header or footer.
 */
package com.scwang.smartrefresh.layout.api;

import android.support.annotation.NonNull;
import android.view.View;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface RefreshInternal {

    /**
     * The view the layout shows for this header or footer.
     */
    @NonNull
    View getView();

    /**
     * Called when the layout takes this header or footer, and when its size changes.
     */
    void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight);

    /**
     * The layout's content moved: offset is how far, percent is offset / height.
     */
    void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight);

    void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState);

    /**
     * The refresh or load ended.
     *
     * @return how many milliseconds to keep showing before the layout closes
     */
    int onFinish(@NonNull RefreshLayout refreshLayout, boolean success);
}
