package com.telroro.kanjiaestate.adapter.search;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;

import java.util.ArrayList;

/**
 * 搜索历史: the keywords searched before in this city, newest first.
 */
public class HistoryAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public HistoryAdapter() {
        super(R.layout.rv_item_search_tag);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_search_tag, item);
    }

    /**
     * Empties the list (the history was cleared).
     */
    public void clear() {
        setNewData(new ArrayList<>());
    }
}
