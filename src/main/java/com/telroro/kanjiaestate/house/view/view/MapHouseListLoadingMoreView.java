/*
 * A load-more footer for the map house list that supplies its layout and the ids of its loading,
 * failed and finished views to the adapter's LoadMoreView.
 */
package com.telroro.kanjiaestate.house.view.view;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.telroro.kanjiaestate.R;

public class MapHouseListLoadingMoreView extends LoadMoreView {

    @Override
    public int getLayoutId() {
        return R.layout.view_map_house_list_loading_more;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.rl_load_loading_view;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.tv_load_fail_view;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.tv_load_end_view;
    }
}
