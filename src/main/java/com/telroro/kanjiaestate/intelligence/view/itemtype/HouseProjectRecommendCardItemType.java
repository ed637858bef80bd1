/*
 * Shows a link card inside a feed item: its picture, with small rounded corners, and its title.
 * Items are built through the Builder, which collects the fields and passes itself to the private
 * constructor. A tap on a card that has a URL records the click, then lets PageSkipUtils try the
 * URL as an in-app protocol. When that call returns false, the URL opens in WebActivity.
 */
package com.telroro.kanjiaestate.intelligence.view.itemtype;

import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.WebActivity;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.intelligence.view.utils.IntelligenceTrance;
import com.telroro.kanjiaestate.utils.PageSkipUtils;
import com.jess.arms.utils.ArmsUtils;
import com.julive.estate.biz.widget.recycler.adapter.MultiTypeAdapter;
import com.julive.estate.biz.widget.recycler.holder.BaseViewHolder;

/**
 * 资讯中的链接卡片: the link's picture and title; a tap opens the link
 */
public final class HouseProjectRecommendCardItemType extends IntelligenceViewModel<HouseProjectRecommendCardItemType.HouseProjectRecommendCardViewHolder> {

    private String content;
    private String image;
    private String url;
    private String videoId;

    public HouseProjectRecommendCardItemType() {
    }

    /**
     * Copies the builder's values at build time, so later builder changes do not affect this item.
     */
    private HouseProjectRecommendCardItemType(Builder builder) {
        content = builder.content;
        image = builder.image;
        url = builder.url;
        videoId = builder.videoId;
    }

    /**
     * Each call returns a fresh Builder with every field null.
     */
    public static Builder builder() {
        return new Builder();
    }

    @NonNull
    @Override
    public HouseProjectRecommendCardViewHolder newViewHolder(@NonNull View itemView, @NonNull MultiTypeAdapter adapter) {
        return new HouseProjectRecommendCardViewHolder(itemView, adapter);
    }

    @Override
    @LayoutRes
    public int layoutResID() {
        return R.layout.item_intelligence_house_project_recommend_card;
    }

    @Override
    public int viewType() {
        return 2;
    }

    public static final class HouseProjectRecommendCardViewHolder extends BaseViewHolder<HouseProjectRecommendCardItemType> {

        private final ImageView mImage;
        private final TextView mContent;

        public HouseProjectRecommendCardViewHolder(@NonNull View itemView, @NonNull MultiTypeAdapter adapter) {
            super(itemView, adapter);
            mImage = itemView.findViewById(R.id.iv_recommend_image);
            mContent = itemView.findViewById(R.id.tv_recommend_content);
            // The whole card is clickable and is handled by this holder's onClick(View, data).
            itemView.setOnClickListener(this);
        }

        @Override
        public void bind(@NonNull HouseProjectRecommendCardItemType data) {
            mContent.setText(TextUtils.isEmpty(data.content) ? "" : data.content);
            ArmsUtils.obtainAppComponentFromContext(mAdapter.mContext).imageLoader()
                    .loadImage(mAdapter.mContext, ImageConfigFactory.makeConfigForHouseSmallRadiusImage(data.image, mImage));
        }

        @Override
        public void onClick(@NonNull View view, @NonNull HouseProjectRecommendCardItemType data) {
            // A null or empty URL makes the tap do nothing, with no tracking.
            if (TextUtils.isEmpty(data.url)) {
                return;
            }
            // The click is recorded with the item itself before any navigation.
            IntelligenceTrance.buryPointClickUrl(data, "2", data.url);
            // Example: if the protocol handler returns false for the URL, it opens in WebActivity
            // through the Intent that WebActivity.startActivity builds.
            if (!PageSkipUtils.onSkipByProtocol(mAdapter.mContext, data.url)) {
                mAdapter.mContext.startActivity(WebActivity.startActivity(mAdapter.mContext, data.url));
            }
        }
    }

    public static final class Builder {
        private String content;
        private String image;
        private String url;
        private String videoId;

        /**
         * Can be called more than once; each call makes a new item from the current values.
         */
        public HouseProjectRecommendCardItemType build() {
            return new HouseProjectRecommendCardItemType(this);
        }

        /**
         * Each setter returns this Builder, so calls can be chained.
         */
        public Builder content(String val) {
            content = val;
            return this;
        }

        public Builder image(String val) {
            image = val;
            return this;
        }

        public Builder url(String val) {
            url = val;
            return this;
        }

        public Builder videoId(String val) {
            videoId = val;
            return this;
        }
    }
}
