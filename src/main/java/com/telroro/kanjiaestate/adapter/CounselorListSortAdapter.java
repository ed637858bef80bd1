/*
 * Draws the sort options as a list where only the row whose data index equals mCheckItem is
 * highlighted. setCheckItem moves the highlight and redraws every row, so the old and new choices
 * both update.
 */
package com.telroro.kanjiaestate.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.consultant.model.entity.CounselorDataFilterEntity;

/**
 * 咨询师列表排序: one row per sort option; the checked row is blue with a tick.
 */
public class CounselorListSortAdapter extends BaseQuickAdapter<CounselorDataFilterEntity.SortList, BaseViewHolder> {

    /**
     * Index in the data list, not counting header views; it starts at 0, so the first option shows
     * as checked before any choice.
     */
    private int mCheckItem = 0;

    public CounselorListSortAdapter() {
        super(R.layout.item_consultant_list_sort);
    }

    /**
     * Marks the row at position as the chosen sort.
     */
    public void setCheckItem(int position) {
        mCheckItem = position;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, CounselorDataFilterEntity.SortList item) {
        // Layout position counts header rows, so the header count is subtracted first; with one
        // header, layout position 3 is compared as data index 2.
        boolean checked = helper.getLayoutPosition() - getHeaderLayoutCount() == mCheckItem;
        helper.setText(R.id.tv_sort_name, item.getName() == null ? "" : item.getName());
        helper.setTextColor(R.id.tv_sort_name, checked ? Color.parseColor("#00C0EB") : Color.parseColor("#031A1F"));
        helper.setVisible(R.id.iv_sort_check, checked);
    }
}
