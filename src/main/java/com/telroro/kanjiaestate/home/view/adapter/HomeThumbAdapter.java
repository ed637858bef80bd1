/*
 * Binds a list of image URL strings to thumbnail cells and gives one selected position a dark
 * border, while every other cell gets a white border. In clip mode Glide loads the bitmap at its
 * original size and only a square crop of it is shown. Otherwise the app-wide image loader,
 * fetched from the application component on first use, loads the image with a thumbnail config.
 * setPosition changes the selected index and refreshes the old and new rows, so convert redraws
 * their borders.
 */
package com.telroro.kanjiaestate.home.view.adapter;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;

/**
 * @描述： 缩略图适配器
 */
public class HomeThumbAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Fetched lazily on the first non-clip bind and reused for every later bind.
     */
    private ImageLoader mImageLoader;
    /**
     * Selected adapter position. It starts at 0, so the first item is highlighted before any
     * setPosition call.
     */
    private int mPosition = 0;
    /**
     * Set only by the constructor; it picks the crop path or the loader path for every item.
     */
    private boolean mIsClip = false;

    public HomeThumbAdapter() {
        super(R.layout.item_home_thumb);
    }

    public HomeThumbAdapter(boolean clip) {
        super(R.layout.item_home_thumb);
        this.mIsClip = clip;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        final ImageView image = helper.getView(R.id.image);
        if (mIsClip) {
            //加载图片 , 裁剪
            Glide.with(mContext).asBitmap().load(item)
                    .apply(new RequestOptions().placeholder(R.drawable.accountbitmap)
                            .error(R.drawable.accountbitmap).centerCrop().override(Target.SIZE_ORIGINAL))
                    .into(new BitmapImageViewTarget(image) {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            if (resource != null) {
                                // This keeps the rightmost square whose side is the shorter edge. For example, a
                                // 400x300 bitmap gives x=100, y=0 and a 300x300 result.
                                int side = Math.min(resource.getWidth(), resource.getHeight());
                                Bitmap cropBitmap = ImageUtils.clip(resource, resource.getWidth() - side, 0, side, side);
                                // onResourceReady is overridden without calling super, so the
                                // uncropped bitmap is never shown. If clipping returns null, the
                                // view keeps what it showed before, such as the placeholder.
                                if (cropBitmap != null) {
                                    image.setImageBitmap(cropBitmap);
                                }
                            }
                        }
                    });
        } else {
            //加载图片
            if (mImageLoader == null) {
                mImageLoader = ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader();
            }
            mImageLoader.loadImage(mContext, ImageConfigFactory.makeConfigForThumb(item, image));
        }

        // Checked on every bind, so recycled views always take the border that matches the current
        // selection.
        if (mPosition == helper.getLayoutPosition()) {
            helper.setBackgroundRes(R.id.image, R.drawable.shap_border_color3e4a59_dp2_radius4);
        } else {
            helper.setBackgroundRes(R.id.image, R.drawable.shap_border_colorffffff_dp2_radius4);
        }
    }

    /**
     * 设置选中位置刷新
     */
    public void setPosition(int pos) {
        // The old position is kept so its row can lose the highlight. For example, moving from 0
        // to 3 notifies rows 0 and 3. Re-selecting the same position notifies that row twice, and
        // a negative pos is ignored entirely.
        int preP = mPosition;
        if (pos >= 0) {
            mPosition = pos;
            notifyItemChanged(preP);
            notifyItemChanged(mPosition);
        }
    }

}
