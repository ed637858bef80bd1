/*
 * Adapter for the house recommendation cards on the search page. It uses one layout and one holder
 * type. The holder fills in the image, title, sale status, area and price, then a single label
 * chosen by priority, then a row of tag views with an optional leading safe-buy icon.
 */
package com.telroro.kanjiaestate.question.view.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.house.model.entity.GlobalHouseEntity;
import com.telroro.kanjiaestate.question.view.viewHolder.QABaseViewHolder;
import com.telroro.kanjiaestate.utils.CommonUtils;
import com.telroro.kanjiaestate.utils.Constants;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索首页猜你喜欢adapter
 */
public class QASearchHouseAdapter extends DefaultAdapter<GlobalHouseEntity> {
    /**
     * Stays null when the one-argument constructor is used, and the holders created here are never
     * given it.
     */
    protected QASearchAdapter.QAViewHolderCallback mCallBack;

    public QASearchHouseAdapter(List<GlobalHouseEntity> infos, QASearchAdapter.QAViewHolderCallback callBack) {
        super(infos);
        this.mCallBack = callBack;
    }

    public QASearchHouseAdapter(List<GlobalHouseEntity> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<GlobalHouseEntity> getHolder(View v, int viewType) {
        return new QASearchChildViewHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.sub_item_qa_search_house;
    }

    /**
     * Inner class, not static, so each holder is tied to its adapter instance.
     */
    public class QASearchChildViewHolder extends QABaseViewHolder<GlobalHouseEntity> {

        private final ImageView mIvPic;
        private final TextView mTvLabel;
        private final TextView mTvTitle;
        private final TextView mTvSellState;
        private final TextView mTvTradeAreaDesc;
        private final TextView mTvPrice;
        private final LinearLayout mLlTagContainer;
        private final ImageLoader mImageLoader;

        public QASearchChildViewHolder(View itemView) {
            super(itemView);
            mIvPic = (ImageView) itemView.findViewById(R.id.iv_pic);     // 图片
            mTvLabel = (TextView) itemView.findViewById(R.id.tv_label);     // 标签
            mTvTitle = (TextView) itemView.findViewById(R.id.tv_title);     // 标题
            mTvSellState = (TextView) itemView.findViewById(R.id.tv_sell_state); // 在售状态
            mTvTradeAreaDesc = (TextView) itemView.findViewById(R.id.tv_trade_area_desc);     // 楼盘三级区域
            mTvPrice = (TextView) itemView.findViewById(R.id.tv_price);     // 价格
            mLlTagContainer = (LinearLayout) itemView.findViewById(R.id.ll_tag_container); // 标签组
            // The image loader comes from the app component, reached through the holder's context.
            mImageLoader = ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader();
        }

        @Override
        public void setData(GlobalHouseEntity data, int position) {
            // 设置图片
            mImageLoader.loadImage(mContext, ImageConfigFactory.makeConfigForHouseImage(data.getImage(), mIvPic));
            // 设置标题
            mTvTitle.setText(data.getName());
            // 设置在售状态
            if (data.getStatus() == null || TextUtils.isEmpty(data.getStatus().getName())) {
                // The status view is hidden when there is no status object or its name is empty.
                mTvSellState.setVisibility(View.GONE);
            } else {
                mTvSellState.setText(data.getStatus().getName());
                mTvSellState.setVisibility(View.VISIBLE);
                // The status value is passed on so the state view can be styled to match the
                // status.
                CommonUtils.setNewHouseStateTag(mContext, data.getStatus().getValue(), mTvSellState);
            }
            // 设置楼盘区域
            mTvTradeAreaDesc.setText(data.getTradeAreaDesc());
            // 设置价格
            GlobalHouseEntity.NewTotalpriceInfo newtotalprice = data.getNewtotalprice();
            // With no price list, the price view shows fixed placeholder text in grey.
            if (newtotalprice == null || newtotalprice.getPrice() == null || newtotalprice.getPrice().size() <= 0) {
                mTvPrice.setTextColor(mContext.getResources().getColor(R.color.color_8d9799));
                mTvPrice.setText("\u552e\u4ef7\u5f85\u5b9a");
            } else {
                ArrayList<String> price = newtotalprice.getPrice();
                mTvPrice.setTextColor(mContext.getResources().getColor(R.color.color_fa5f35));
                // Two non-empty prices form a range: with prices 300 and 500 and unit U, the text
                // is "300-500U". If only the first price is non-empty, the text is "300U". If the
                // first is empty, the grey placeholder is shown again.
                if (price.size() > 1 &&
                        !TextUtils.isEmpty(price.get(0)) &&
                        !TextUtils.isEmpty(price.get(1))) {
                    mTvPrice.setText(String.format("%1$s-%2$s%3$s",
                            price.get(0),
                            price.get(1),
                            newtotalprice.getUnit()));
                } else if (price.size() > 0 &&
                        !TextUtils.isEmpty(price.get(0))) {
                    mTvPrice.setText(String.format("%1$s%2$s",
                            price.get(0),
                            newtotalprice.getUnit()));
                } else {
                    mTvPrice.setTextColor(mContext.getResources().getColor(R.color.color_8d9799));
                    mTvPrice.setText("\u552e\u4ef7\u5f85\u5b9a");
                }
            }
            // 设置标签
            int special = data.getIsSpecialpricehouse();
            // The label is chosen in priority order: special price, then discount "1", then hot
            // sale, then open time. Only the first match applies.
            String discount = data.getIsdiscount();
            String hotSale = data.getHotsale();
            String openTime = data.getOpentime();
            // 特惠
            if (special == 1) {
                mTvLabel.setText(null);
                mTvLabel.setBackgroundResource(R.drawable.iv_label_special);
                mTvLabel.setVisibility(View.VISIBLE);
                // 优惠
            } else if ("1".equals(discount)) {
                mTvLabel.setText(null);
                mTvLabel.setBackgroundResource(R.drawable.iv_label_fav);
                mTvLabel.setVisibility(View.VISIBLE);
                //热销
            } else if (!TextUtils.isEmpty(hotSale)) {
                // A hot-sale house shows no label at all, even when an open time is present,
                // because this branch is checked first.
                mTvLabel.setVisibility(View.GONE);
                // 最新开盘
            } else if (!TextUtils.isEmpty(openTime)) {
                mTvLabel.setText(openTime);
                mTvLabel.setBackgroundResource(R.drawable.iv_lable_new_open);
                mTvLabel.setVisibility(View.VISIBLE);
            } else {
                mTvLabel.setVisibility(View.GONE);
            }
            // 设置标签组
            boolean isAddSafeTag = false;
            // The safe-buy tag needs both the global flag and an IsSafeShop value of exactly "1".
            if (Constants.AB_BRANDUPGRADE && "1".equals(data.getIsSafeShop())) { // 判断是否开启AB安心购分支, 判断是否安心购楼盘
                isAddSafeTag = true;
            }
            ArrayList<String> tags = data.getTags();
            // The safe-buy icon takes one extra slot in front of the text tags. With two tags and
            // the icon, length is 3.
            int length = isAddSafeTag ? tags.size() + 1 : tags.size();
            // The number of tag views comes from the layout, so tags beyond the child count are
            // not shown and unused children are hidden. With 4 children, the icon and tags A and
            // B: child 0 shows the icon, 1 shows A, 2 shows B, and 3 is gone.
            for (int i = 0; i < mLlTagContainer.getChildCount(); i++) {
                TextView childItem = (TextView) mLlTagContainer.getChildAt(i);
                if (length > i) {
                    if (i == 0 && isAddSafeTag) {
                        childItem.setText(null);
                        childItem.setBackgroundResource(R.drawable.ic_house_detail_safe_buy);
                    } else {
                        String tagString;
                        // When the icon occupies child 0, the tag list is read one index behind
                        // the child index.
                        int offset = isAddSafeTag ? i - 1 : i;
                        if (offset >= 0 && tags.size() > offset) {
                            tagString = tags.get(offset);
                        } else {
                            tagString = "";
                        }
                        childItem.setText(tagString);
                        childItem.setTextColor(mContext.getResources().getColor(R.color.color_7e8c8f));
                        // Text tags reset their color and background because a recycled child may
                        // still carry the safe-buy icon from an earlier bind.
                        childItem.setBackground(mContext.getResources().getDrawable(R.drawable.shape_solid_color_f0f4f5_radius2));
                    }
                    childItem.setVisibility(View.VISIBLE);
                } else {
                    childItem.setVisibility(View.GONE);
                }

            }
        }
    }
}
