/*
 * Shows the header of a project card: picture, name, sale status, price, rate and area, and hides
 * each optional field that has no value. The constructor takes values that are ready to display,
 * and bind writes them into views the holder looks up once. A tap on the row records the click
 * with the card's type and place in the feed, then opens the project's detail page. The tap does
 * nothing when there is no project id.
 */
package com.telroro.kanjiaestate.intelligence.view.itemtype;

import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.intelligence.model.entities.Intelligence;
import com.telroro.kanjiaestate.intelligence.view.utils.IntelligenceTrance;
import com.telroro.kanjiaestate.utils.FragmentUtils;
import com.jess.arms.utils.ArmsUtils;
import com.julive.estate.biz.widget.recycler.adapter.MultiTypeAdapter;
import com.julive.estate.biz.widget.recycler.holder.BaseViewHolder;

/**
 * 楼盘信息: the project a card is about; a tap opens the project's details
 */
public final class BuildingInfoItemType extends IntelligenceViewModel<BuildingInfoItemType.BuildingInfoViewHolder> {

    /**
     * 卡片类型: "3" 项目动态, "4" 预售证, "5" 底价, "6" 特价房
     */
    private String type;
    /**
     * Picture URL, handed to the house-image loader config.
     */
    private String image;
    private String name;
    /**
     * Only its name is shown; a null status or an empty name hides the status view.
     */
    private Intelligence.IntelligenceInfo.ProjectInfo.ProjectStatus status;
    private String currentRate;
    private String totalPrice;
    private String tradeAreaDesc;
    private String projectId;

    public BuildingInfoItemType() {
    }

    public BuildingInfoItemType(String type, String image, String name,
                                Intelligence.IntelligenceInfo.ProjectInfo.ProjectStatus status,
                                String currentRate, String totalPrice, String tradeAreaDesc, String projectId) {
        this.type = type;
        this.image = image;
        this.name = name;
        this.status = status;
        this.currentRate = currentRate;
        this.totalPrice = totalPrice;
        this.tradeAreaDesc = tradeAreaDesc;
        this.projectId = projectId;
    }

    @NonNull
    @Override
    public BuildingInfoViewHolder newViewHolder(@NonNull View itemView, @NonNull MultiTypeAdapter adapter) {
        return new BuildingInfoViewHolder(itemView, adapter);
    }

    @Override
    @LayoutRes
    public int layoutResID() {
        return R.layout.item_intelligence_building_info;
    }

    @Override
    public int viewType() {
        // 12 is distinct from the view type numbers of the other shown row types.
        return 12;
    }

    public static final class BuildingInfoViewHolder extends BaseViewHolder<BuildingInfoItemType> {

        private final ImageView mImage;
        private final TextView mName;
        private final TextView mStatus;
        private final TextView mPrice;
        private final TextView mRate;
        private final TextView mArea;

        public BuildingInfoViewHolder(@NonNull View itemView, @NonNull MultiTypeAdapter adapter) {
            super(itemView, adapter);
            mImage = itemView.findViewById(R.id.iv_building_image);
            mName = itemView.findViewById(R.id.tv_building_name);
            mStatus = itemView.findViewById(R.id.tv_building_status);
            mPrice = itemView.findViewById(R.id.tv_building_price);
            mRate = itemView.findViewById(R.id.tv_building_rate);
            mArea = itemView.findViewById(R.id.tv_building_area);
            // The whole row is clickable; taps go to this holder's onClick(View, data) override.
            itemView.setOnClickListener(this);
        }

        @Override
        public void bind(@NonNull BuildingInfoItemType data) {
            // The picture is requested on every bind, so a recycled holder gets the new project's
            // picture.
            ArmsUtils.obtainAppComponentFromContext(mAdapter.mContext).imageLoader()
                    .loadImage(mAdapter.mContext, ImageConfigFactory.makeConfigForHouseImage(data.image, mImage));
            // A null or empty name shows a blank instead of the previous row's name.
            mName.setText(TextUtils.isEmpty(data.name) ? "" : data.name);
            // Visibility is set in both branches because holders are recycled: a hidden view would
            // otherwise stay hidden, and a shown one would keep old text.
            if (data.status != null && !TextUtils.isEmpty(data.status.name)) {
                mStatus.setVisibility(View.VISIBLE);
                mStatus.setText(data.status.name);
            } else {
                mStatus.setVisibility(View.GONE);
            }
            setTextOrHide(mPrice, data.totalPrice);
            setTextOrHide(mRate, data.currentRate);
            setTextOrHide(mArea, data.tradeAreaDesc);
        }

        /**
         * Shows non-empty text and hides the view for null or empty text. It always sets
         * visibility, so recycled views are reset.
         */
        private static void setTextOrHide(TextView textView, String text) {
            if (TextUtils.isEmpty(text)) {
                textView.setVisibility(View.GONE);
            } else {
                textView.setVisibility(View.VISIBLE);
                textView.setText(text);
            }
        }

        @Override
        public void onClick(@NonNull View view, @NonNull BuildingInfoItemType data) {
            // Without a project id there is no detail page to open, so neither the tracking event
            // nor navigation happens.
            if (TextUtils.isEmpty(data.projectId)) {
                return;
            }
            // Passes this row's own type field, not cardType, together with fragmentPageType,
            // originalIndex and infoID from the base class.
            IntelligenceTrance.buryPointClickProjectCard(data.type, data.fragmentPageType, data.originalIndex, data.projectId, data.infoID);
            FragmentUtils.houseDetail(mAdapter.mContext, data.projectId);
        }
    }
}
