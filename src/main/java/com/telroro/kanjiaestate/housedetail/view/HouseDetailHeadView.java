package com.telroro.kanjiaestate.housedetail.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.HousePicActivity;
import com.telroro.kanjiaestate.bean.response.EastateImageResponse;
import com.telroro.kanjiaestate.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Head of the details list (variant B): the pictures of the house (POST v1/project/image) in a
 * pager with an "n/total" index; a tap opens them full screen on the tapped one. The picture
 * answer holds no video, so the video calls of the page find none: nothing plays, and switching
 * between list, small and full-screen video has nothing to move.
 */
public class HouseDetailHeadView extends FrameLayout {

    /**
     * Told when the small floating video is tapped, closed or finished.
     */
    public interface OnHeadViewCallBack {
        void onTinyClick();

        void onTinyCloseClick();

        void onTinyComplete();
    }

    /**
     * A video of the head and its player.
     */
    public static class VideoHolder {
        public Player mVideoView;
        private VideoData mVideoData;

        public VideoData getVideoData() {
            return mVideoData;
        }
    }

    public interface Player {
        /**
         * Sets the player's drawing up again after it moved to another container.
         */
        void initRenders();
    }

    public static class VideoData {
        private String id;

        public String getId() {
            return id;
        }
    }

    private final ViewPager mPager;
    private final TextView mIndex;
    private final List<EastateImageResponse.ListsInfo.ImageListInfo> mImages = new ArrayList<>();
    private EastateImageResponse mResponse;
    private OnHeadViewCallBack mOnHeadViewCallBack;
    private ConstraintLayout mTinyVideoConier;
    private ConstraintLayout mFullVideoConier;

    public HouseDetailHeadView(Context context) {
        super(context);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ConvertUtils.dp2px(250)));
        mPager = new ViewPager(context);
        mPager.setBackgroundColor(Color.parseColor("#EEEEEE"));
        addView(mPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mIndex = new TextView(context);
        mIndex.setTextColor(Color.WHITE);
        mIndex.setTextSize(12);
        LayoutParams indexParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.RIGHT);
        indexParams.setMargins(0, 0, ConvertUtils.dp2px(15), ConvertUtils.dp2px(12));
        addView(mIndex, indexParams);
        mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
    }

    /**
     * Shows all pictures of all categories.
     */
    public void setData(EastateImageResponse response) {
        mResponse = response;
        mImages.clear();
        if (response != null && response.list != null) {
            for (EastateImageResponse.ListsInfo info : response.list) {
                if (info.img_list != null) {
                    mImages.addAll(info.img_list);
                }
            }
        }
        mPager.setAdapter(new PicAdapter());
        showIndex(0);
    }

    private void showIndex(int position) {
        mIndex.setText(mImages.isEmpty() ? "" : (position + 1) + "/" + mImages.size());
    }

    public void setOnHeadViewCallBack(OnHeadViewCallBack callBack) {
        mOnHeadViewCallBack = callBack;
    }

    /**
     * Where the small floating video plays.
     */
    public void setTinyVideoConier(ConstraintLayout tinyVideoConier) {
        mTinyVideoConier = tinyVideoConier;
    }

    /**
     * Where the full-screen video plays.
     */
    public void setFullVideoConier(ConstraintLayout fullVideoConier) {
        mFullVideoConier = fullVideoConier;
    }

    /**
     * The video shown, or null when the head has none.
     */
    public VideoHolder getCurrentVideoView() {
        return null;
    }

    public boolean isPlaying() {
        return false;
    }

    public boolean isVideoFullScreen() {
        return false;
    }

    public boolean isVideoTinyScreen() {
        return false;
    }

    public void autoPause() {
    }

    /**
     * Whether the page is paused, so a video must not start by itself.
     */
    public void setOrientationIsPause(boolean pause) {
    }

    public void switchToTinyScreenVideo() {
    }

    public void switchToNormalVideo() {
    }

    public void switchToListVideo(boolean fromFullScreen) {
    }

    public void buryPointVideoPause(String pauseType) {
    }

    public void buryPointVideoPauseFullScreen(String pauseType) {
    }

    public void release() {
        mOnHeadViewCallBack = null;
    }

    private class PicAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mImages.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            final EastateImageResponse.ListsInfo.ImageListInfo image = mImages.get(position);
            ImageView view = new ImageView(container.getContext());
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ImageUtils.load(container.getContext(), image.url, R.drawable.bg_house_card_default_bitmap, view);
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(v.getContext(), HousePicActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("eventbus_key_house_pic_activity_image_url", image.url);
                    bundle.putSerializable("eastate_project_pics", mResponse);
                    intent.putExtras(bundle);
                    v.getContext().startActivity(intent);
                }
            });
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
