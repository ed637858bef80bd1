/*
 * Shows a card's pictures as a horizontal scrolling strip nested inside one feed row. The item
 * holds the URL list and a license flag. bind copies both into the row's own GalleryAdapter and
 * refreshes it, and that adapter sizes and loads one ImageView per URL. When the strip stops
 * moving, the holder reports the swipe with the last item it bound.
 */
package com.telroro.kanjiaestate.intelligence.view.itemtype;

import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.intelligence.view.utils.IntelligenceTrance;
import com.jess.arms.utils.ArmsUtils;
import com.julive.estate.biz.widget.recycler.adapter.MultiTypeAdapter;
import com.julive.estate.biz.widget.recycler.holder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片画廊: a horizontal row of the card's pictures (评测图、预售证照片、美图)
 */
public final class BuildingGalleryItemType extends IntelligenceViewModel<BuildingGalleryItemType.BuildingGalleryViewHolder> {

    /**
     * Picture URLs in display order; may be null, which bind treats as an empty strip.
     */
    private List<String> images;
    /**
     * 预售证照片: shown larger
     */
    private boolean isLicense;
    public String employId;
    public String projectId;

    public BuildingGalleryItemType() {
    }

    /**
     * Plain gallery: not a license, and both ids are empty strings.
     */
    public BuildingGalleryItemType(List<String> images) {
        this(images, false, "", "");
    }

    public BuildingGalleryItemType(List<String> images, boolean isLicense, String employId, String projectId) {
        this.images = images;
        this.isLicense = isLicense;
        this.employId = employId;
        this.projectId = projectId;
    }

    @NonNull
    @Override
    public BuildingGalleryViewHolder newViewHolder(@NonNull View itemView, @NonNull MultiTypeAdapter adapter) {
        return new BuildingGalleryViewHolder(itemView, adapter);
    }

    @Override
    @LayoutRes
    public int layoutResID() {
        return R.layout.item_intelligence_building_gallery;
    }

    @Override
    public int viewType() {
        return 11;
    }

    public static final class BuildingGalleryViewHolder extends BaseViewHolder<BuildingGalleryItemType> {

        private final RecyclerView mGallery;
        /**
         * Created once per holder and reused across binds, so each bind must overwrite both its
         * list and its license flag.
         */
        private final GalleryAdapter mGalleryAdapter = new GalleryAdapter();
        /**
         * Last item bound to this recycled holder, read by the scroll listener; it stays null
         * until the first bind.
         */
        private BuildingGalleryItemType mData;

        public BuildingGalleryViewHolder(@NonNull View itemView, @NonNull MultiTypeAdapter adapter) {
            super(itemView, adapter);
            mGallery = itemView.findViewById(R.id.rv_gallery);
            mGallery.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
            mGallery.setAdapter(mGalleryAdapter);
            // Fires when the strip settles to SCROLL_STATE_IDLE after a drag or fling ends; the
            // null check skips any report made before the first bind.
            mGallery.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    // 滑动停止时上报
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && mData != null) {
                        IntelligenceTrance.slidePicture(mData);
                    }
                }
            });
        }

        @Override
        public void bind(@NonNull BuildingGalleryItemType data) {
            mData = data;
            // Set before the refresh below, because onBindViewHolder reads the flag when it sizes
            // each picture.
            mGalleryAdapter.isLicense = data.isLicense;
            // Clearing first keeps the previous item's pictures from staying after this holder is
            // recycled; the URLs are copied, so the adapter keeps its own list.
            mGalleryAdapter.images.clear();
            if (data.images != null) {
                mGalleryAdapter.images.addAll(data.images);
            }
            mGalleryAdapter.notifyDataSetChanged();
        }
    }

    private static final class GalleryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * Filled only by BuildingGalleryViewHolder.bind; getItemCount and onBindViewHolder read
         * it.
         */
        final List<String> images = new ArrayList<>();
        boolean isLicense;

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_intelligence_building_gallery_image, parent, false);
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass just wraps the
            // inflated view.
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The cast relies on the root of the inflated picture layout being an ImageView.
            ImageView imageView = (ImageView) holder.itemView;
            ViewGroup.LayoutParams params = imageView.getLayoutParams();
            // 预售证照片 1.5 倍大小
            float scale = isLicense ? 1.5f : 1f;
            // Size is given in dp and turned into pixels. On a density-3 screen a license picture
            // is round(3*120*1.5)=540 by round(3*90*1.5)=405 px, and any other picture is 360 by
            // 270.
            params.width = Math.round(imageView.getResources().getDisplayMetrics().density * 120 * scale);
            params.height = Math.round(imageView.getResources().getDisplayMetrics().density * 90 * scale);
            imageView.setLayoutParams(params);
            ArmsUtils.obtainAppComponentFromContext(imageView.getContext()).imageLoader()
                    .loadImage(imageView.getContext(), ImageConfigFactory.makeConfigForImgList(images.get(position), imageView));
        }

        @Override
        public int getItemCount() {
            return images.size();
        }
    }
}
