/*
 * Binds house list items to the item_house_seek_result row layout for a BaseQuickAdapter list. For
 * each row, convert loads the image, fills name, status, price, address, acreage and cooperation
 * tag, and hides each optional view when its data is missing. makeAcreageDesc builds the area
 * text, using the second area object only when the first yields nothing. An image loader taken
 * from the app component is shared by all rows once obtained.
 */
package com.telroro.kanjiaestate.house.view.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.adapter.consult.TagAdapter;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.house.model.entity.GlobalHouseEntity;
import com.telroro.kanjiaestate.utils.CommonUtils;
import com.hhl.library.FlowTagLayout;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;

public class HouseAdapter extends BaseQuickAdapter<GlobalHouseEntity, BaseViewHolder> {
    /**
     * Fetched on the first bind and kept for later rows, since mContext is not ready when the
     * constructor runs.
     */
    private ImageLoader mImageLoader;

    public HouseAdapter() {
        super(R.layout.item_house_seek_result);
    }

    @Override
    protected void convert(BaseViewHolder helper, GlobalHouseEntity item) {
        if (null == item) return;
        if (mImageLoader == null)
            mImageLoader = ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader();
        mImageLoader.loadImage(mContext, ImageConfigFactory.makeConfigForHouseImage(item.getImage(),
                (ImageView) helper.getView(R.id.iv_house_pic)));
        helper.setText(R.id.tv_house_name, item.getName());
        if (item.getStatus() != null) {
            helper.setText(R.id.tv_house_state, item.getStatus().getName());
            //设置状态标签颜色
            CommonUtils.setNewHouseStateTag(mContext, item.getStatus().getValue(),
                    (TextView) helper.getView(R.id.tv_house_state));
            // In this holder, setGone(id, true) means visible and false means GONE, so the status
            // view takes no space when there is no status.
            helper.setGone(R.id.tv_house_state, true);
        } else {
            helper.setGone(R.id.tv_house_state, false);
        }

        if (item.getCardPrice() != null) {
            GlobalHouseEntity.CardPrice cardPrice = item.getCardPrice();
            // Builds a two-part span: the label is styled at 11sp and grey, followed by a carriage
            // return, then value and unit in the default style; e.g. label "均价", value "30000",
            // unit "元/㎡" gives "均价\r30000元/㎡".
            helper.setText(R.id.tv_house_price, new SpanUtils()
                    .append(TextUtils.isEmpty(cardPrice.getLabel())
                            ? "" : cardPrice.getLabel() + "\r")
                    .setFontSize(11, true)
                    .setForegroundColor(mContext.getResources().getColor(R.color.color_77808a))
                    .append(cardPrice.getValue() + cardPrice.getUnit())
                    .create()
            );
        } else {
            // Clearing the text is required because recycled rows would otherwise keep the
            // previous item's price.
            helper.setText(R.id.tv_house_price, "");
        }

        if (!TextUtils.isEmpty(item.getTradeAreaDesc())) {
            helper.setText(R.id.tv_house_address, item.getTradeAreaDesc());
            helper.setGone(R.id.tv_house_address, true);
        } else {
            helper.setGone(R.id.tv_house_address, false);
        }

        String acreageDesc = makeAcreageDesc(item.getAcreage(), item.getAcAcreage());
        if (!TextUtils.isEmpty(acreageDesc)) {
            helper.setText(R.id.tv_house_acreage, String.format("建面 %s", acreageDesc));
            // Unlike the other fields, setVisible(false) makes this view INVISIBLE, so the row
            // keeps its space when there is no acreage.
            helper.setVisible(R.id.tv_house_acreage, true);
        } else {
            helper.setVisible(R.id.tv_house_acreage, false);
        }

        if (!TextUtils.isEmpty(item.getCooperationTag())) {
            helper.setText(R.id.tv_house_expensive_tag, item.getCooperationTag());
            helper.setGone(R.id.tv_house_expensive_tag, true);
        } else {
            helper.setGone(R.id.tv_house_expensive_tag, false);
        }

        //标签群，FlowTagLayout
        FlowTagLayout flTag = helper.getView(R.id.ftl_tags);
        if (item.getTags() != null && item.getTags().size() > 0) {
            // A new TagAdapter is made on each bind, so recycled rows never show tags left from an
            // earlier item.
            TagAdapter tagAdapter = new TagAdapter<>(mContext, R.layout.rv_item_tag_txt_gray_line);
            flTag.setAdapter(tagAdapter);
            tagAdapter.onlyAddAll(item.getTags());
            flTag.setVisibility(View.VISIBLE);
        } else {
            flTag.setVisibility(View.GONE);
        }

    }

    /**
     * Returns "a" or "a-b" plus the unit from the first object, e.g. ["89","120"] with unit "㎡"
     * gives "89-120㎡". Lists of three or more values give null from that object. When the first
     * object yields nothing, the second is tried the same way, and null is returned when neither
     * yields text.
     */
    private String makeAcreageDesc(GlobalHouseEntity.Acreage acreage, GlobalHouseEntity.Acreage acAcreage) {
        String acreageDesc = null;
        if (acreage != null && acreage.getAcreage() != null && acreage.getAcreage().size() > 0) {
            if (acreage.getAcreage().size() == 1) {
                acreageDesc = acreage.getAcreage().get(0);
            } else if (acreage.getAcreage().size() == 2) {
                acreageDesc = acreage.getAcreage().get(0) + "-" + acreage.getAcreage().get(1);
            }
            if (acreageDesc != null) acreageDesc += acreage.getUnit();
        }

        // Only reached when the primary acreage gave no text, so acAcreage never overrides a
        // primary value.
        if (TextUtils.isEmpty(acreageDesc) && acAcreage != null && acAcreage.getAcreage() != null
                && acAcreage.getAcreage().size() > 0) {
            if (acAcreage.getAcreage().size() == 1) {
                acreageDesc = acAcreage.getAcreage().get(0);
            } else if (acAcreage.getAcreage().size() == 2) {
                acreageDesc = acAcreage.getAcreage().get(0) + "-" + acAcreage.getAcreage().get(1);
            }
            if (acreageDesc != null) acreageDesc += acAcreage.getUnit();
        }

        return acreageDesc;
    }
}
