/*
 * Shows a news item's pictures one per row, loading each url into the row's image with a large
 * default drawable as the placeholder.
 */
package com.telroro.kanjiaestate.adapter.news;

import android.support.annotation.NonNull;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.utils.ImageUtils;

/**
 * The pictures of a news item, one under the other.
 */
public class NewsDetailImagsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public NewsDetailImagsAdapter() {
        super(R.layout.item_detail_news_image);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        ImageView image = helper.getView(R.id.iv_news_image);
        ImageUtils.load(mContext, item, R.drawable.details_accountbitmap_big, image);
    }
}
