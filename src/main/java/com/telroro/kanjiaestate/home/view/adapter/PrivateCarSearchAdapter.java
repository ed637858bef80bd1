/*
 * Lists building search results with a name and an approximate result count. A row is 45dp high
 * when there is no count and 60dp when there is one.
 */
package com.telroro.kanjiaestate.home.view.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.home.model.entity.PrivateCarSearchEntity;
import com.sobot.chat.utils.ScreenUtils;

public class PrivateCarSearchAdapter extends BaseQuickAdapter<PrivateCarSearchEntity.BuildingEntity,BaseViewHolder> {

    public PrivateCarSearchAdapter() {
        super(R.layout.item_private_car_search);
    }

    @Override
    protected void convert(BaseViewHolder helper, PrivateCarSearchEntity.BuildingEntity entity) {
        if(entity == null){
            return;
        }

        View v = helper.itemView;
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        // A total of 0 hides the count and sets 45dp. A total of 120 sets 60dp and shows "约120条".
        // The height is written into the row's existing layout params, so each bind of a recycled
        // row resets it.
        if(entity.total <= 0){
            helper.setVisible(R.id.tv_total,false);
            lp.height = ScreenUtils.dip2px(v.getContext(),45);
        }else {
            lp.height = ScreenUtils.dip2px(v.getContext(),60);
            helper.setText(R.id.tv_total,String.format("约%d条",entity.total));
            helper.setVisible(R.id.tv_total,true);
        }

        helper.setText(R.id.tv_name,entity.desc);
    }
}
