/*
 * Shows each hot search word as a tag in rv_item_search_tag, the same row layout the history list
 * uses.
 */
package com.telroro.kanjiaestate.adapter.search;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;

/**
 * 热门搜索: the city's hot words as tags.
 */
public class HotAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public HotAdapter() {
        super(R.layout.rv_item_search_tag);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_search_tag, item);
    }
}
