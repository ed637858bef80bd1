/*
 * Binds intelligence entries to list rows: the date, the title and body text (cut to a length
 * computed once from the screen width), an optional project card with image, status tag, unit
 * price, total price and area, and a subscription label. The card, status and area views are
 * hidden when their data is missing. Each branch sets a view both ways, because recycled holders
 * keep the state of the last row bound. The image loader is fetched lazily from the adapter's
 * context on the first bind that has project info, then reused.
 */
package com.telroro.kanjiaestate.house.view.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.house.model.entity.IntelligenceListEntity;
import com.telroro.kanjiaestate.utils.CommonUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;

public class IntelligenceListAdapter extends BaseQuickAdapter<IntelligenceListEntity.Intelligence, BaseViewHolder> {
    private ImageLoader mImageLoader;
    /**
     * Character limit for the body text, fixed at construction from the screen width, so it does
     * not follow later width changes.
     */
    private int mContentMaxEms;

    public IntelligenceListAdapter() {
        super(R.layout.item_house_intelligence_list);
        // Roughly three lines of 14sp text, leaving room for the ellipsis
        mContentMaxEms = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(84f)) / SizeUtils.sp2px(14f) * 3 - 6;
    }

    @Override
    protected void convert(BaseViewHolder helper, IntelligenceListEntity.Intelligence item) {
        if (item == null) {
            return;
        }
        // Only adapter position 1 shows iv_new and hides the divider; every other position
        // reverses both.
        if (helper.getAdapterPosition() == 1) {
            helper.setVisible(R.id.line, false).setVisible(R.id.iv_new, true);
        } else {
            helper.setVisible(R.id.line, true).setVisible(R.id.iv_new, false);
        }
        helper.setText(R.id.tv_time, item.getDate());
        helper.setText(R.id.tv_title, item.getTitle());
        StringBuilder text = new StringBuilder(item.getText());
        // With a limit of 51, a 60-char text keeps its first 51 chars followed by "...".
        if (text.length() > mContentMaxEms) {
            text.replace(mContentMaxEms, text.length(), "...");
        }
        helper.setText(R.id.tv_text, text);

        IntelligenceListEntity.ProjectInfo projectInfo = item.getProjectInfo();
        if (projectInfo != null) {
            helper.setGone(R.id.rl_project, true);
            // Fetched here rather than in the constructor because mContext is only available once
            // rows are being bound.
            if (mImageLoader == null) {
                mImageLoader = ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader();
            }
            mImageLoader.loadImage(mContext, ImageConfigFactory.makeConfigForHouseImage(projectInfo.getIndexImg(),
                    (ImageView) helper.getView(R.id.iv_index_img)));
            helper.setText(R.id.tv_project_name, projectInfo.getProjectName());
            IntelligenceListEntity.Status status = projectInfo.getStatus();
            if (status != null) {
                helper.setText(R.id.tv_project_status, status.getName());
                // The status value picks the tag's look; the view is shown only after it is
                // styled.
                CommonUtils.setNewHouseStateTag2(mContext, status.getValue(), (TextView) helper.getView(R.id.tv_project_status));
                helper.setGone(R.id.tv_project_status, true);
            } else {
                helper.setGone(R.id.tv_project_status, false);
            }
            IntelligenceListEntity.CardPrice cardPrice = projectInfo.getCardPrice();
            if (cardPrice != null) {
                // The label falls back to a fixed default when empty; the size-16 bold style
                // applies only to the last appended segment, the value and unit.
                helper.setText(R.id.tv_unit_price, new SpanUtils()
                        .append(TextUtils.isEmpty(cardPrice.getLabel()) ? "单价" : cardPrice.getLabel())
                        .append(String.format(" %s%s", cardPrice.getValue(), cardPrice.getUnit()))
                        .setFontSize(16, true).setBold().create()
                );
            } else {
                helper.setText(R.id.tv_unit_price, "单价 待定");
            }
            IntelligenceListEntity.TotalPrice totalPrice = projectInfo.getTotalPrice();
            if (totalPrice != null && totalPrice.getPrices() != null) {
                String price = "";
                int size = totalPrice.getPrices().size();
                // Zero prices show only the unit, one shows price plus unit, two show "low-high"
                // plus unit (for example "300-450W"); more than two leave the price empty after
                // the prefix.
                if (size == 0) {
                    price = String.format("%s", totalPrice.getUnit());
                } else if (size == 1) {
                    price = String.format("%s%s", totalPrice.getPrices().get(0), totalPrice.getUnit());
                } else if (size == 2) {
                    price = String.format("%s-%s%s", totalPrice.getPrices().get(0), totalPrice.getPrices().get(1), totalPrice.getUnit());
                }
                helper.setText(R.id.tv_total_price, new SpanUtils().append("总价 ").append(price).setBold().create());
            } else {
                helper.setText(R.id.tv_total_price, "总价 待定");
            }
            if (!TextUtils.isEmpty(projectInfo.getTradeAreaDesc())) {
                helper.setText(R.id.tv_region, String.format("区域 %s", projectInfo.getTradeAreaDesc()));
                helper.setGone(R.id.tv_region, true);
            } else {
                helper.setGone(R.id.tv_region, false);
            }
        } else {
            helper.setGone(R.id.rl_project, false);
        }

        // Either a null flag or any value other than 1 counts as not subscribed.
        if (item.getSubProjectDynamic() != null && item.getSubProjectDynamic().getValue() == 1) {
            helper.setText(R.id.tv_subscribe, R.string.sub_house_news);
        } else {
            helper.setText(R.id.tv_subscribe, R.string.not_sub_house_news_);
        }

        // Registered on every bind so child clicks on the card, the row and the subscribe label
        // reach the adapter's item-child click listener.
        helper.addOnClickListener(R.id.rl_project);
        helper.addOnClickListener(R.id.rl_intelligence);
        helper.addOnClickListener(R.id.tv_subscribe);
    }
}
