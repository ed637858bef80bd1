/*
 * Binds each browsing-history entry on the home screen to a card row showing the cover, name,
 * price, area, sale status, days-since-viewed text, latest dynamic and a special-price or activity
 * badge. The caller supplies the image loader. If the loader is null, the cover is simply not
 * loaded. Clicking the card opens the house details screen with the entry's project id, then sends
 * a card-click statistics event that carries the row position captured when the row was bound.
 */
package com.telroro.kanjiaestate.adapter.home;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.HouseDetailsPageActivity;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.home.model.entity.BrowingHistoryList;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.CommonUtils;
import com.telroro.kanjiaestate.utils.ImageUtils;
import com.jess.arms.http.imageloader.ImageLoader;

import java.util.HashMap;

/**
 * 首页浏览历史适配器
 */

class BrowingHistoryAdapter extends BaseQuickAdapter<BrowingHistoryList, BaseViewHolder> {
    /**
     * May be null, so convert checks it before loading the cover and rows still bind without it.
     */
    private ImageLoader imageLoader;
    BrowingHistoryAdapter(ImageLoader imageLoader) {
        super(R.layout.rv_item_home_browing_history);
        this.imageLoader = imageLoader;
    }

    @Override
    protected void convert(BaseViewHolder helper, BrowingHistoryList item) {
        if (item != null) {
            // Read once at bind time, so the click event reports the position the row had when it
            // was bound, not when it was clicked.
            final int layoutPosition = helper.getLayoutPosition();
            //封面图
            if (null != imageLoader) {
                imageLoader.loadImage(mContext, ImageConfigFactory.makeConfigForHouseImage(item.getIndexImg(), (ImageView) helper.getView(R.id.iv_house_pic)));
            }
            //楼盘名称
            helper.setText(R.id.tv_house_name, item.getName());
            //楼盘价格
            TextView tvHousePrice = helper.getView(R.id.tv_house_price);
            BrowingHistoryList.TotalpriceminInfo priceminInfo = item.getTotalpricemin();
            // Cleared first because rows are recycled; otherwise an entry with no price info would
            // keep the previous entry's price.
            tvHousePrice.setText("");
            if (priceminInfo != null) {
                String spqce = priceminInfo.getPrice();
                String unit = priceminInfo.getUnit();
                // If either part is empty, only the unit is shown: price "120" with unit "万" gives
                // "120万"; a null price with unit "万" gives "万"; price "120" with a null unit
                // leaves the text blank.
                if (TextUtils.isEmpty(spqce) || TextUtils.isEmpty(unit)) {
                    tvHousePrice.setText(unit);
                } else {
                    tvHousePrice.setText(String.format("%s%s", spqce, unit));
                }
            }
            //楼盘地址
            helper.setText(R.id.tv_house_city, "");
            // The area text is reset just above for the same recycling reason, so a null
            // description leaves it blank.
            if (item.getTradeAreaDesc() != null) {
                helper.setText(R.id.tv_house_city, item.getTradeAreaDesc());
            }
            //状态：
            if (item.getStatus() != null) {
                // In this view holder setGone(id, true) makes the view visible and false hides it,
                // as the else branch does.
                helper.setGone(R.id.tv_house_state, true);
                helper.setText(R.id.tv_house_state, item.getStatus().getName());
                // The status value selects the tag's styling through the shared utility, after the
                // name text is set.
                CommonUtils.setNewHouseStateTag(mContext, item.getStatus().getValue(), (TextView) helper.getView(R.id.tv_house_state));
            } else {
                helper.setGone(R.id.tv_house_state, false);
            }
            //x天看过
            if (!TextUtils.isEmpty(item.getDaysmsg())) {
                helper.setGone(R.id.tv_browse_count, true);
                helper.setText(R.id.tv_browse_count, item.getDaysmsg());
            } else {
                helper.setGone(R.id.tv_browse_count, false);
            }
            //最近动态
            TextView tvRecendDynamic = helper.getView(R.id.tv_recend_dynamic);
            if (null != item.getDynamictag() && !TextUtils.isEmpty(item.getDynamictag().getContent())) {
                tvRecendDynamic.setVisibility(View.VISIBLE);
                // Only type "1" gets the favour icon with 4dp padding. Any other or empty type
                // clears both the drawable and the padding, which a recycled row may still carry.
                if (!TextUtils.isEmpty(item.getDynamictag().getType()) && item.getDynamictag().getType().equals("1")) {
                    Drawable drawable = mContext.getResources().getDrawable(R.drawable.iv_favor);
                    // setCompoundDrawables draws nothing unless bounds are set, so the intrinsic
                    // minimum size is applied here.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvRecendDynamic.setCompoundDrawablePadding(ConvertUtils.dp2px(4));//设置图片和text之间的间距
                    tvRecendDynamic.setCompoundDrawables(drawable, null, null, null);
                    tvRecendDynamic.setText(item.getDynamictag().getContent());
                } else {
                    tvRecendDynamic.setCompoundDrawablePadding(ConvertUtils.dp2px(0));//设置图片和text之间的间距
                    tvRecendDynamic.setCompoundDrawables(null, null, null, null);
                    tvRecendDynamic.setText(item.getDynamictag().getContent());
                }
            } else {
                tvRecendDynamic.setVisibility(View.GONE);
            }
            //特价房
            int isSpecialpricehouse = item.getIsSpecialpricehouse();
            ImageView ivHouseSpecial = (ImageView) helper.getView(R.id.iv_house_special);
            ImageView ivHouseTagIcon = (ImageView) helper.getView(R.id.iv_house_tag_icon);
            // A special-price house shows only the special badge. Otherwise the activity picture
            // is loaded into the tag icon when its URL is non-empty. The two badges are never
            // visible together.
            if (1 == isSpecialpricehouse) {
                ivHouseSpecial.setVisibility(View.VISIBLE);
                ivHouseTagIcon.setVisibility(View.GONE);
            } else {
                ivHouseSpecial.setVisibility(View.GONE);
                String appAcitivitypic = item.getAppAcitivitypic();
                if (null != appAcitivitypic && !TextUtils.isEmpty(appAcitivitypic)) {
                    ivHouseTagIcon.setVisibility(View.VISIBLE);
                    ImageUtils.load(mContext, appAcitivitypic, -1, ivHouseTagIcon);
                } else {
                    ivHouseTagIcon.setVisibility(View.GONE);
                }
            }
            //跳转楼盘详情
            RelativeLayout rlHouseBg = helper.getView(R.id.rl_house_bg);
            // Copied to a final local so the click lambda keeps this entry's id.
            final String projectId = item.getProjectId();
            rlHouseBg.setOnClickListener(view -> {
                Intent intent = new Intent(mContext, HouseDetailsPageActivity.class);
                intent.putExtra("project", projectId);
                mContext.startActivity(intent);
                //卡片点击埋点
                buryPointProjectCardClick(layoutPosition, projectId);
            });
        }
    }


    /**
     * 首页专用项目详情卡片点击
     */
    private void buryPointProjectCardClick(int layoutPosition, String projectId) {
        // Parameters are filled through an anonymous HashMap subclass. The row index is sent as a
        // string, so position 3 becomes "3", and the page and module keys are fixed for the home
        // recently-viewed section.
        Statistics.onEvent("e_click_project_card", new HashMap<String, Object>() {{
            put("fromPage", "p_home");
            put("fromModule", "m_recently_view");
            put("fromItem", "i_project_card");
            put("fromItemIndex", String.valueOf(layoutPosition));
            put("toPage", "p_project_details_project");
            put("project_id", projectId);
        }});
    }

}
