/*
 * Binds each subscribed house to one list row and opens that house's details when the row is
 * tapped. The constructor registers the tap listener, which looks up the row's item and passes its
 * project_id. convert fills each row as it is bound: the picture, the name, a place-and-status
 * line, the price and a line naming the subscription types. subTypeName turns each type code into
 * a label for that last line, and codes it does not know are dropped. Both paths read mContext
 * from the base adapter.
 */
package com.telroro.kanjiaestate.fragment.subandspy;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.bean.response.NewsContentResponse;
import com.telroro.kanjiaestate.bean.response.SubHouseRes;
import com.telroro.kanjiaestate.utils.FragmentUtils;
import com.telroro.kanjiaestate.utils.ImageUtils;

/**
 * 我订阅的楼盘: one row per house with what is subscribed on it. A tap opens the house details.
 */
public class SubHouseAdapter extends BaseQuickAdapter<SubHouseRes.SubHouseList, BaseViewHolder> {

    public SubHouseAdapter() {
        super(R.layout.rv_item_sub_house);
        // The item is checked for null, so a tap that finds no item at its position does nothing.
        setOnItemClickListener((adapter, view, position) -> {
            SubHouseRes.SubHouseList item = getItem(position);
            if (item != null) {
                FragmentUtils.houseDetail(mContext, item.project_id);
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder helper, SubHouseRes.SubHouseList item) {
        ImageView ivHousePic = helper.getView(R.id.iv_house_pic);
        ImageUtils.load(mContext, item.index_img, R.drawable.bg_house_card_default_bitmap, ivHousePic);
        helper.setText(R.id.tv_house_name, item.name);
        // A null district becomes empty, and the trade area adds a leading space only when it is
        // set. With district "A", trade area "B" and status "C" the text is "A B  C", with two
        // spaces before the status.
        String area = (item.district_name == null ? "" : item.district_name)
                + (TextUtils.isEmpty(item.trade_area) ? "" : " " + item.trade_area);
        if (item.status != null && !TextUtils.isEmpty(item.status.name)) {
            area = area + "  " + item.status.name;
        }
        helper.setText(R.id.tv_house_area, area);
        // The price shows only when its value is non-empty, and a null unit is left off, so value
        // "3" with no unit shows "3"; otherwise the unknown-price string is shown.
        if (item.card_price != null && !TextUtils.isEmpty(item.card_price.value)) {
            helper.setText(R.id.tv_house_price, item.card_price.value + (item.card_price.unit == null ? "" : item.card_price.unit));
        } else {
            helper.setText(R.id.tv_house_price, R.string.center_price_unknown);
        }
        // The separator goes before every label but the first, so codes 1 and 3 give the price
        // label, " / ", then the news label.
        StringBuilder subTypes = new StringBuilder();
        if (item.sub_type != null) {
            for (NewsContentResponse.SubTypeInfo subType : item.sub_type) {
                String name = subTypeName(subType.sub_type);
                if (name == null) {
                    continue;
                }
                subTypes.append(subTypes.length() == 0 ? "" : " / ").append(name);
            }
        }
        // The text is set to empty instead of left alone, so a reused row does not keep the
        // previous house's types.
        helper.setText(R.id.tv_sub_type, subTypes.length() == 0 ? "" : mContext.getString(R.string.center_sub_types, subTypes));
    }

    /**
     * 1 price changes, 2 opening, 3 news of the house.
     */
    private String subTypeName(int subType) {
        // Any code other than 1, 2 or 3 returns null, and convert skips those codes.
        switch (subType) {
            case 1:
                return mContext.getString(R.string.center_sub_type_price);
            case 2:
                return mContext.getString(R.string.center_sub_type_open);
            case 3:
                return mContext.getString(R.string.center_sub_type_news);
            default:
                return null;
        }
    }
}
