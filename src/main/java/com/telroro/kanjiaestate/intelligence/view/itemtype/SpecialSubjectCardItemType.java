/*
 * Renders a topic card as one cover picture loaded through the app's image loader, and opens the
 * topic link when the picture is tapped. The link goes first to PageSkipUtils.onSkipByProtocol,
 * and only when that returns false is it opened in WebActivity.
 */
package com.telroro.kanjiaestate.intelligence.view.itemtype;

import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.WebActivity;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.intelligence.view.utils.IntelligenceTrance;
import com.telroro.kanjiaestate.utils.PageSkipUtils;
import com.jess.arms.utils.ArmsUtils;
import com.julive.estate.biz.widget.recycler.adapter.MultiTypeAdapter;
import com.julive.estate.biz.widget.recycler.holder.BaseViewHolder;

/**
 * 专题卡片: a cover picture that opens the topic page
 */
public final class SpecialSubjectCardItemType extends IntelligenceViewModel<SpecialSubjectCardItemType.SpecialSubjectCardViewHolder> {

    private String url;
    private String imgUrl;

    public SpecialSubjectCardItemType() {
    }

    public SpecialSubjectCardItemType(String url, String imgUrl) {
        this.url = url;
        this.imgUrl = imgUrl;
    }

    @NonNull
    @Override
    public SpecialSubjectCardViewHolder newViewHolder(@NonNull View itemView, @NonNull MultiTypeAdapter adapter) {
        return new SpecialSubjectCardViewHolder(itemView, adapter);
    }

    @Override
    @LayoutRes
    public int layoutResID() {
        return R.layout.item_intelligence_special_subject;
    }

    @Override
    public int viewType() {
        return 8;
    }

    public static final class SpecialSubjectCardViewHolder extends BaseViewHolder<SpecialSubjectCardItemType> {

        private final ImageView mImage;

        public SpecialSubjectCardViewHolder(@NonNull View itemView, @NonNull MultiTypeAdapter adapter) {
            super(itemView, adapter);
            mImage = itemView.findViewById(R.id.iv_subject_image);
            // Only the picture takes taps; the row has no other click target.
            mImage.setOnClickListener(this);
        }

        @Override
        public void bind(@NonNull SpecialSubjectCardItemType data) {
            // The image is requested on every bind, with imgUrl passed as stored and no empty
            // check, so a recycled holder starts a new load for each item.
            ArmsUtils.obtainAppComponentFromContext(mAdapter.mContext).imageLoader()
                    .loadImage(mAdapter.mContext, ImageConfigFactory.makeConfigForSubjectImage(data.imgUrl, mImage));
        }

        @Override
        public void onClick(@NonNull View view, @NonNull SpecialSubjectCardItemType data) {
            // Without a link the tap does nothing, and no click is tracked either.
            if (TextUtils.isEmpty(data.url)) {
                return;
            }
            // Tracking runs before navigation, with the whole item and its url.
            IntelligenceTrance.buryPointClickUrl(data, "1", data.url);
            // App 协议交给 PageSkipUtils, 其余网页打开
            if (!PageSkipUtils.onSkipByProtocol(mAdapter.mContext, data.url)) {
                mAdapter.mContext.startActivity(WebActivity.startActivity(mAdapter.mContext, data.url));
            }
        }
    }
}
