/*
 * Binds the free-slot A cards in a BaseQuickAdapter. Every row's image is forced to the width and
 * height given at construction, its title is set, and its picture is loaded through the app-wide
 * ImageLoader with the home-banner image config.
 */
package com.telroro.kanjiaestate.home.view.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmentEntity;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;

/**
 * 首页自由坑位A (A1/A2) 卡片适配器: one image card per entry, sized by the caller for the number
 * of cards in the row (width and height in px). The caller handles the taps.
 */
public class HomeFreeAAdapter extends BaseQuickAdapter<HomeNewFragmentEntity.FreeInfo.FreeList, BaseViewHolder> {

    /**
     * Card width in px, applied to every row; the caller computes it for the number of cards in
     * the row.
     */
    private int mWidth;
    private int mHeight;
    /**
     * Looked up once from mContext on the first bind, then reused for all rows.
     */
    private ImageLoader mImageLoader;

    public HomeFreeAAdapter(int width, int height) {
        super(R.layout.item_home_free_a_card);
        this.mWidth = width;
        this.mHeight = height;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeNewFragmentEntity.FreeInfo.FreeList item) {
        ImageView ivCard = helper.getView(R.id.iv_free_card);
        // The image's existing layout params are edited in place and set back, so the fixed px
        // size replaces whatever size the layout gave.
        ViewGroup.LayoutParams params = ivCard.getLayoutParams();
        params.width = mWidth;
        params.height = mHeight;
        ivCard.setLayoutParams(params);
        helper.setText(R.id.tv_free_card_title, item.getTitle());
        if (mImageLoader == null) {
            mImageLoader = ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader();
        }
        // The picture uses the banner image config, not a card-specific one.
        mImageLoader.loadImage(mContext, ImageConfigFactory.makeConfigForHomeBannerImage(item.getImg(), ivCard));
    }
}
