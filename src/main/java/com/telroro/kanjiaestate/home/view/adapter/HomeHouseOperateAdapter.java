/*
 * Binds one operation tab's projects with BaseQuickAdapter. Each row shows the name, trade-area
 * description and price as text, and loads the cover image through the app-wide ImageLoader with
 * the house-operate image config.
 */
package com.telroro.kanjiaestate.home.view.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmentEntity;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

/**
 * 首页新房运营位适配器: the projects of one operation tab in a horizontal row (cover, name, area
 * and price). The caller adds the tab's header image and handles the taps.
 */
public class HomeHouseOperateAdapter extends BaseQuickAdapter<HomeNewFragmentEntity.FreeInfo.FreeList.ProjectList, BaseViewHolder> {

    /**
     * Fetched lazily from the app component on the first bind, then shared by all rows.
     */
    private ImageLoader mImageLoader;

    public HomeHouseOperateAdapter(List<HomeNewFragmentEntity.FreeInfo.FreeList.ProjectList> data) {
        super(R.layout.item_home_house_operate_project, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeNewFragmentEntity.FreeInfo.FreeList.ProjectList item) {
        helper.setText(R.id.tv_operate_name, item.getName());
        // The area text comes from the trade-area description, not from a separate area field.
        helper.setText(R.id.tv_operate_area, item.getTradeAreaDesc());
        helper.setText(R.id.tv_operate_price, item.getPrice());
        if (mImageLoader == null) {
            mImageLoader = ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader();
        }
        // The image view is cast from the holder, so the layout's iv_operate_pic must be an
        // ImageView.
        mImageLoader.loadImage(mContext, ImageConfigFactory.makeConfigForHouseOperateImage(item.getIndexImg(),
                (ImageView) helper.getView(R.id.iv_operate_pic)));
    }
}
