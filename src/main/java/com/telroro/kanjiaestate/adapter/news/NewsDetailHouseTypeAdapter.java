/*
 * Binds a house type to the house-type row layout: the first plan image, the summary, and a state
 * tag coloured by CommonUtils. It also shows the orientation, the built and inner areas, the unit
 * price and the total price. Missing orientation and prices show the to-be-supplemented string,
 * while missing areas are left blank. Units are added only when a value exists.
 */
package com.telroro.kanjiaestate.adapter.news;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.bean.response.HouseTypeResponse;
import com.telroro.kanjiaestate.utils.CommonUtils;
import com.telroro.kanjiaestate.utils.ImageUtils;

/**
 * House type rows (picture, rooms, state, orientation, areas, prices), as on the details page.
 * Used for the types a news item mentions, the hot types, and a house's list of types.
 */
public class NewsDetailHouseTypeAdapter extends BaseQuickAdapter<HouseTypeResponse.ListInfo, BaseViewHolder> {

    public NewsDetailHouseTypeAdapter() {
        super(R.layout.item_house_detail_house_type);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, HouseTypeResponse.ListInfo item) {
        ImageView icon = helper.getView(R.id.iv_door_model_icon);
        // Only the first image is shown. With no images, a null url is passed so the default
        // picture replaces whatever a recycled row showed.
        if (item.apart_img != null && !item.apart_img.isEmpty()) {
            ImageUtils.load(mContext, item.apart_img.get(0), R.drawable.bg_house_card_default_bitmap, icon);
        } else {
            ImageUtils.load(mContext, null, R.drawable.bg_house_card_default_bitmap, icon);
        }
        helper.setText(R.id.tv_door_model_summary, item.summary);
        TextView status = helper.getView(R.id.tv_door_model_status);
        // Without a status the text is cleared, so a reused row does not keep the previous type's
        // state text.
        if (item.status != null) {
            status.setText(item.status.name);
            CommonUtils.setNewHouseStateTag(mContext, item.status.value, status);
        } else {
            status.setText("");
        }
        helper.setText(R.id.tv_door_model_orientation, TextUtils.isEmpty(item.orientation)
                ? mContext.getString(R.string.to_be_supplemented) : item.orientation);
        helper.setText(R.id.tv_door_model_core_veneer_title, "建面");
        // Areas get the square metre unit; for example, 89 becomes 89㎡.
        helper.setText(R.id.tv_door_model_core_veneer, TextUtils.isEmpty(item.acreage) ? "" : item.acreage + "㎡");
        helper.setText(R.id.tv_door_model_m_room_title, "套内");
        helper.setText(R.id.tv_door_model_m_room, TextUtils.isEmpty(item.ac_acreage) ? "" : item.ac_acreage + "㎡");
        // The unit price is per square metre and the total is in units of ten thousand yuan; for
        // example, 120 shows as 120万.
        helper.setText(R.id.tv_door_model_single_price, TextUtils.isEmpty(item.offer_price)
                ? mContext.getString(R.string.to_be_supplemented) : item.offer_price + "元/㎡");
        helper.setText(R.id.tv_door_model_total, TextUtils.isEmpty(item.price)
                ? mContext.getString(R.string.to_be_supplemented) : item.price + "万");
    }
}
