/*
 * Pages through house photos full screen, with each page a zoomable PhotoView filled by Glide
 * while a progress bar shows the load. Double taps on any page act on the attacher of the primary
 * page, which setPrimaryItem keeps current. A single tap finishes the host Activity, unless it
 * comes within 500 ms of the last double tap; the start field carries that time from onDoubleTap
 * to onSingleTapConfirmed.
 */
package com.telroro.kanjiaestate.adapter.housepic;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.bean.response.EastateImageResponse;
import com.telroro.kanjiaestate.utils.ImageUtils;
import com.telroro.kanjiaestate.widget.glide.PhotoLoadingTarget;

import java.util.List;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class HousePicPageAdapter extends PagerAdapter implements GestureDetector.OnDoubleTapListener {

    private Context mContext;
    /**
     * Overwritten by every instantiateItem, then set by setPrimaryItem to the visible page's
     * attacher, which double taps act on.
     */
    private PhotoViewAttacher photoViewAttacher;
    private List<EastateImageResponse.ListsInfo.ImageListInfo> mImg_list;
    /**
     * The time in milliseconds of the last double tap; it starts at 0, so the first single tap is
     * never suppressed.
     */
    private long start = 0;

    public HousePicPageAdapter(Context mContext, List<EastateImageResponse.ListsInfo.ImageListInfo> imgList) {
        this.mContext = mContext;
        this.mImg_list = imgList;
    }

    @Override
    public int getCount() {
        return mImg_list == null ? 0 : mImg_list.size();
    }


    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ViewGroup view = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.rv_pic_page_photoview, null);
        PhotoView photoView = (PhotoView) view.findViewById(R.id.house_photo);
        photoViewAttacher = (PhotoViewAttacher) photoView.getIPhotoViewImplementation();
        ProgressBar pbLoading = (ProgressBar) view.findViewById(R.id.pb_loading);

        // The URL is resized for this PhotoView, and both original and transformed images are
        // disk-cached. The same drawable serves as placeholder and error image, and
        // PhotoLoadingTarget receives the progress bar along with the view.
        Glide.with(mContext)
                .load(ImageUtils.getResizeUrl(photoView, mImg_list.get(position).url))
                .apply(new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.details_accountbitmap_big)
                        .error(R.drawable.details_accountbitmap_big))
                .into(new PhotoLoadingTarget(photoView, pbLoading));

        // This adapter receives double and single taps for every page.
        photoView.setOnDoubleTapListener(this);

        container.addView(view);

        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        // object is the root view returned by instantiateItem, so this lookup finds the visible
        // page's PhotoView.
        PhotoView photoView = (PhotoView) ((View) object).findViewById(R.id.house_photo);
        photoViewAttacher = (PhotoViewAttacher) photoView.getIPhotoViewImplementation();
    }

    //双击事件监听
    @Override
    public boolean onDoubleTap(MotionEvent e) {
        if (photoViewAttacher == null) {
            return false;
        }
        // The time is recorded before zooming so the single-tap check can ignore the tap that
        // follows.
        start = System.currentTimeMillis();
        try {
            float scale = photoViewAttacher.getScale();
            float x = e.getX();
            float y = e.getY();
            // The zoom cycles around the tap point with animation: below medium goes to medium,
            // from medium up to below maximum goes to maximum, and at or above maximum goes back
            // to minimum. E.g. with minimum 1, medium 2 and maximum 3, double taps give 1→2→3→1.
            if (scale < photoViewAttacher.getMediumScale()) {
                photoViewAttacher.setScale(photoViewAttacher.getMediumScale(), x, y, true);
            } else if (scale >= photoViewAttacher.getMediumScale() && scale < photoViewAttacher.getMaximumScale()) {
                photoViewAttacher.setScale(photoViewAttacher.getMaximumScale(), x, y, true);
            } else {
                photoViewAttacher.setScale(photoViewAttacher.getMinimumScale(), x, y, true);
            }
        } catch (ArrayIndexOutOfBoundsException e1) {
        }
        // The tap counts as handled, even when the zoom threw the caught exception.
        return true;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent e) {
        // All events inside a double-tap gesture are consumed.
        return true;
    }

    //单击事件监听
    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        // E.g. a double tap at 1000 ms and a confirmed single tap at 1300 ms differ by 300, which
        // is under 500, so nothing closes; at 1600 ms the Activity finishes.
        if (System.currentTimeMillis() - start < 500) {
            return false;
        }
        // The host is closed only when the context is an Activity, and false is returned either
        // way.
        if (mContext instanceof Activity) {
            ((Activity) mContext).finish();
        }
        return false;
    }
}
