package com.telroro.kanjiaestate.housedetail.view.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseViewHolder;
import com.hhl.library.FlowTagLayout;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.adapter.housedetail.HouseDetailTagAdapter;
import com.telroro.kanjiaestate.housedetail.model.entity.HouseDetailEntity;

/**
 * Binds the project section at the top of the details list: the name, the tags and the price
 * ("均价 72000元/㎡"), or 待定 without one.
 */
public class HouseDetailPriceItem implements SubItemInterface<HouseDetailEntity> {

    /**
     * A shared instance, as the other sections use.
     */
    private static HouseDetailPriceItem sInstance = new HouseDetailPriceItem();

    /**
     * The position of the house in the list it was opened from; kept for the page's events.
     */
    private String collectionPositionString;

    public static HouseDetailPriceItem newInstance() {
        return sInstance;
    }

    public void setCollectionPositionString(String collectionPositionString) {
        this.collectionPositionString = collectionPositionString;
    }

    @Override
    public int getLayoutId() {
        return R.layout.sub_item_house_detail_price;
    }

    @Override
    public void handleConvert(BaseViewHolder holder, Context context, HouseDetailEntity item) {
        HouseDetailEntity entity = item.getObjData();
        HouseDetailEntity.ProjectInfo info = entity.getProjectInfo();
        if (info == null) {
            return;
        }
        holder.setText(R.id.tv_house_detail_price_name, info.getProjectName());
        if (TextUtils.isEmpty(info.getPriceValue())) {
            holder.setText(R.id.tv_house_detail_price, R.string.undetermined);
        } else {
            holder.setText(R.id.tv_house_detail_price, (info.getPriceLabel() == null ? "" : info.getPriceLabel() + " ")
                    + info.getPriceValue() + (info.getPriceUnit() == null ? "" : info.getPriceUnit()));
        }
        FlowTagLayout tags = holder.getView(R.id.fl_house_detail_price_tags);
        HouseDetailTagAdapter tagAdapter = new HouseDetailTagAdapter(context);
        tags.setAdapter(tagAdapter);
        tagAdapter.onlyAddAll(info.getTags());
    }
}
