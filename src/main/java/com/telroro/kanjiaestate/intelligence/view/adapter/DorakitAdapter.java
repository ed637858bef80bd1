/*
 * Minimal list adapter that inflates item_dorakit for each row and writes that row's string into
 * tv_text, with no click handling or other state.
 */
package com.telroro.kanjiaestate.intelligence.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;

public class DorakitAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public DorakitAdapter() {
        super(R.layout.item_dorakit);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_text, item);
    }
}
