/*
 * Shows a swipeable full-screen gallery of photo URLs from the launching Intent, starting at a
 * given index, with an "n/total" counter and an optional caption. handleIntent fills photoUrls
 * before initVariables hands that same list to the adapter, and initViews then attaches the
 * adapter and jumps to the starting page. Each page loads its image with Glide into a zoomable
 * PhotoView. Tapping a photo or the back icon closes the screen.
 */
package com.telroro.kanjiaestate.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.mvp.BaseActivity;
import com.telroro.kanjiaestate.utils.ImageUtils;
import com.telroro.kanjiaestate.widget.viewpager.ViewPagerFixed;
import com.telroro.kanjiaestate.widget.glide.PhotoLoadingTarget;

import java.util.ArrayList;
import java.util.List;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * <p>描述：大图预览</p>
 */
public class ShowUserCommentPhotoActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_index)
    TextView tv_index;
    @BindView(R.id.viewpager)
    ViewPagerFixed viewPager;
    @BindView(R.id.tv_allphoto)
    TextView tvAllPhoto;
    @BindView(R.id.tv_pic_introduce)
    TextView tvPicIntroduce;

    private ShowPhotoPagerAdapter showPhotoPagerAdapter;
    /**
     * Shared by reference with the adapter created in initVariables, so it must be filled before
     * that call and not replaced afterwards.
     */
    private List<String> photoUrls = new ArrayList<>();
    /**
     * Zero-based but shown one-based, so index 2 of 5 photos reads "3/5".
     */
    private int currentPhotoIndex = 0;
    private String mPhotoIntroduce="";

    @Override
    protected void handleIntent(Intent intent) {
        // With a null intent the list stays empty, the caption empty and the index 0.
        if (intent != null) {
            photoUrls.addAll(intent.getStringArrayListExtra("photoUrls"));
            mPhotoIntroduce = intent.getStringExtra("photo_introduce");
            currentPhotoIndex = intent.getIntExtra("currentPhotoIndex", 0);
        }
    }

    @Override
    public void initVariables() {
        showPhotoPagerAdapter = new ShowPhotoPagerAdapter(photoUrls, this);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_show_user_comment_photo;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        tvAllPhoto.setVisibility(View.GONE);
        // One photo or none hides the counter, since "1/1" tells the user nothing.
        if (photoUrls.size()<=1){
            tv_index.setVisibility(View.GONE);
        }else {
            tv_index.setVisibility(View.VISIBLE);
        }
        // Set before paging begins so the first frame already shows the starting position.
        tv_index.setText((currentPhotoIndex + 1) + "/" + photoUrls.size());
        tvPicIntroduce.setText(mPhotoIntroduce);

        viewPager = findViewById(R.id.viewpager);
        viewPager.setAdapter(showPhotoPagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Reads the pager's current item rather than a listener argument, so the counter
                // refreshes on every scroll state change, including when a swipe settles.
                if (viewPager!=null){
                    tv_index.setText((viewPager.getCurrentItem() + 1) + "/" + photoUrls.size());
                }
            }
        });
        // Runs after the adapter is set so the requested page can be looked up against the filled
        // list.
        viewPager.setCurrentItem(currentPhotoIndex);
    }

    @OnClick({R.id.iv_back})
    public void onClick() {
        finish();
    }

    /**
     * Builds one page per URL and also serves as the tap listener for every PhotoView, so a tap
     * anywhere on an image closes the host activity.
     */
    private class ShowPhotoPagerAdapter extends PagerAdapter implements PhotoViewAttacher.OnViewTapListener {

        private List<String> imageUrls;
        private Context context;

        public ShowPhotoPagerAdapter(List<String> imageUrls, Context context) {
            this.imageUrls = imageUrls;
            this.context = context;
        }

        @Override
        public int getCount() {
            // A null list counts as zero pages.
            return imageUrls == null ? 0 : imageUrls.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the inflated page view itself as the key, so an identity
            // check is enough.
            return view == ((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ViewGroup itemView = (ViewGroup) View.inflate(context, R.layout.vp_view_item_show_photo, null);
            final PhotoView photoView = (PhotoView) itemView.findViewById(R.id.photo);
            final ProgressBar pbLoading = (ProgressBar) itemView.findViewById(R.id.pb_loading);

            // The URL goes through ImageUtils.getResizeUrl with the target view before loading.
            // The same drawable shows while loading and on failure, and PhotoLoadingTarget gets
            // the progress bar along with the image view.
            Glide.with(context).load(ImageUtils.getResizeUrl(photoView, imageUrls.get(position)))
                    .apply(new RequestOptions().
                            diskCacheStrategy(DiskCacheStrategy.ALL).
                            placeholder(R.drawable.details_accountbitmap_big).
                            error(R.drawable.details_accountbitmap_big))
                    .into(new PhotoLoadingTarget(photoView, pbLoading));
            photoView.setOnViewTapListener(this);
            // The page is added to the container here, and destroyItem removes that same view
            // object when the pager drops it.
            container.addView(itemView);
            return itemView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public void onViewTap(View view, float x, float y) {
            // Finishes only when the context is an Activity; the adapter built in initVariables
            // receives the enclosing activity.
            if (context instanceof Activity) {
                ((Activity) context).finish();
            }
        }

    }

}
