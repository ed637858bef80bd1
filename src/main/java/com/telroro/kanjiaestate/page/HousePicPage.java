package com.telroro.kanjiaestate.page;

import android.content.Context;
import android.support.v4.view.ViewPager;

import com.telroro.kanjiaestate.adapter.housepic.HousePicPageAdapter;
import com.telroro.kanjiaestate.bean.response.EastateImageResponse;

import java.util.List;

/**
 * One tab of the project photo screen: a pager over the photos of one image group. offset is the
 * number of photos in the groups before this one, so the index it reports counts across all
 * groups, starting at 1.
 */
public class HousePicPage extends ViewPager {

    /**
     * Receives the shown photo's overall index and its title.
     */
    public interface OnPhotoIndexListener {
        void onPhotoIndex(int index, String title);
    }

    private final List<EastateImageResponse.ListsInfo.ImageListInfo> mImages;
    private final int mOffset;
    private final OnPhotoIndexListener mListener;

    public HousePicPage(Context context, List<EastateImageResponse.ListsInfo.ImageListInfo> images, int offset,
                        OnPhotoIndexListener listener) {
        super(context);
        mImages = images;
        mOffset = offset;
        mListener = listener;
        setAdapter(new HousePicPageAdapter(context, images));
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setPhotoIndex();
            }
        });
    }

    public void setCurrentItemToFirst() {
        setCurrentItem(0, false);
    }

    public void setCurrentItemToLast() {
        if (mImages != null && !mImages.isEmpty()) {
            setCurrentItem(mImages.size() - 1, false);
        }
    }

    /**
     * Reports the photo now shown to the listener.
     */
    public void setPhotoIndex() {
        if (mListener == null || mImages == null || mImages.isEmpty()) {
            return;
        }
        int item = getCurrentItem();
        mListener.onPhotoIndex(mOffset + item + 1, mImages.get(item).title);
    }
}
