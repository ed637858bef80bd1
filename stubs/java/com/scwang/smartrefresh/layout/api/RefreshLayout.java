/*
 * Stand-in for SmartRefreshLayout 1.x's RefreshLayout (com.scwang.smartrefresh), which no
 * registry serves: the refresh layout as its listeners and headers see it.
 */
package com.scwang.smartrefresh.layout.api;

import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public interface RefreshLayout {

    RefreshLayout setRefreshHeader(@NonNull RefreshHeader header);

    RefreshLayout setRefreshFooter(@NonNull RefreshFooter footer);

    /**
     * @param dp the header's height in dp
     */
    RefreshLayout setHeaderHeight(float dp);

    /**
     * How far the header can be pulled, as a multiple of its height.
     */
    RefreshLayout setHeaderMaxDragRate(float rate);

    /**
     * How far the header must be pulled to refresh on release, as a fraction of its height.
     */
    RefreshLayout setHeaderTriggerRate(float rate);

    RefreshLayout setEnableRefresh(boolean enabled);

    RefreshLayout setEnableLoadMore(boolean enabled);

    RefreshLayout setEnableLoadMoreWhenContentNotFull(boolean enabled);

    RefreshLayout setEnableFooterFollowWhenNoMoreData(boolean enabled);

    RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener);

    RefreshLayout setOnMultiPurposeListener(OnMultiPurposeListener listener);

    /**
     * Starts a refresh as if pulled: Refreshing, then the listeners' onRefresh.
     *
     * @return false when refresh is disabled or the layout is busy
     */
    boolean autoRefresh();

    RefreshLayout finishRefresh(int delayed, boolean success);

    RefreshLayout finishLoadMore();

    RefreshLayout finishLoadMore(boolean success);

    RefreshLayout finishLoadMore(int delayed, boolean success, boolean noMoreData);

    @NonNull
    RefreshState getState();

    @NonNull
    ViewGroup getLayout();
}
