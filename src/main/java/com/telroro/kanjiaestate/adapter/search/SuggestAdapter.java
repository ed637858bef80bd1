/*
 * Shows each search suggestion as one line with its desc text in rv_item_search_suggest; the quick
 * adapter library creates the holders and calls convert for each building entity.
 */
package com.telroro.kanjiaestate.adapter.search;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.bean.response.SuggestBuildingInfoRes;

/**
 * 搜索联想: the suggestions for the typed text, one line each.
 */
public class SuggestAdapter extends BaseQuickAdapter<SuggestBuildingInfoRes.BuildingEntity, BaseViewHolder> {

    public SuggestAdapter() {
        super(R.layout.rv_item_search_suggest);
    }

    @Override
    protected void convert(BaseViewHolder helper, SuggestBuildingInfoRes.BuildingEntity item) {
        helper.setText(R.id.tv_suggest_name, item.desc);
    }
}
