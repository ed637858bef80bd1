/*
 * Binds each filter condition's name to a button and indents only the first button by 20dp. The
 * margin is set on both branches because recycled rows would otherwise keep the indent.
 */
package com.telroro.kanjiaestate.house.view.adapter;

import android.widget.RelativeLayout;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.house.model.entity.HouseFilterCondition;

public class MapFindFilterConditionAdapter extends BaseQuickAdapter<HouseFilterCondition.FilterCondition, BaseViewHolder> {

    /**
     * Holds the params of the most recently bound button; they are edited in place and reassigned
     * on each bind.
     */
    RelativeLayout.LayoutParams mLayoutParams;

    public MapFindFilterConditionAdapter() {
        super(R.layout.item_map_find_filter_record_new);
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseFilterCondition.FilterCondition item) {
        mLayoutParams = (RelativeLayout.LayoutParams) helper.getView(R.id.btn_filter_type).getLayoutParams();
        if (helper.getAdapterPosition() == 0) {
            mLayoutParams.leftMargin = ConvertUtils.dp2px(20f);
        } else {
            mLayoutParams.leftMargin = 0;
        }
        // Setting the params back makes the view apply the changed margin.
        helper.getView(R.id.btn_filter_type).setLayoutParams(mLayoutParams);
        helper.setText(R.id.btn_filter_type, item.name);
    }
}
