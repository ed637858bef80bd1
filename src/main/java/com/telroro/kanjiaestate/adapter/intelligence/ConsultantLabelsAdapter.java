/*
 * Shows each consultant skill tag by its name in item_consultant_label; the quick adapter library
 * creates the holders and calls convert for each row.
 */
package com.telroro.kanjiaestate.adapter.intelligence;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.intelligence.model.entities.Tag;

/**
 * 智能顾问咨询师擅长标签
 */
public class ConsultantLabelsAdapter extends BaseQuickAdapter<Tag, BaseViewHolder> {

    public ConsultantLabelsAdapter() {
        super(R.layout.item_consultant_label);
    }

    @Override
    protected void convert(BaseViewHolder helper, Tag item) {
        helper.setText(R.id.tv_consultant_label, item.name);
    }
}
