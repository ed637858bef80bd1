/*
 * Stand-in for SmartRefreshLayout 1.x's RefreshKernel (com.scwang.smartrefresh), which no
 * registry serves: what a header may ask of its SmartRefreshLayout (a two-level header opens and
 * closes its second floor through it).
 */
package com.scwang.smartrefresh.layout.api;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface RefreshKernel {

    @NonNull
    RefreshLayout getRefreshLayout();

    RefreshKernel setState(@NonNull RefreshState state);

    /**
     * open: the content slides down over the whole layout and the state becomes TwoLevel;
     * otherwise it slides back.
     */
    RefreshKernel startTwoLevel(boolean open);

    /**
     * Closes the second floor: TwoLevelFinish, then None once the content is back.
     */
    RefreshKernel finishTwoLevel();
}
