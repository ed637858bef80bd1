/*
 * Stand-in for SmartRefreshLayout 1.x's RefreshState (com.scwang.smartrefresh), which no registry
 * serves: the states a SmartRefreshLayout passes through.
 */
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None,
    PullDownToRefresh,
    ReleaseToRefresh,
    /** Set by a two-level header while the pull is deep enough to open its second floor. */
    ReleaseToTwoLevel,
    /** Released in ReleaseToTwoLevel: the header decides whether to open (RefreshKernel.startTwoLevel). */
    TwoLevelReleased,
    TwoLevel,
    TwoLevelFinish,
    Refreshing,
    RefreshFinish,
    Loading,
    LoadFinish
}
