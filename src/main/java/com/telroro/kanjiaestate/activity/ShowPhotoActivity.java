/*
 * Full-screen image viewer that reads one image URL from the launching intent and loads it into a
 * zoomable PhotoView, with a progress bar handled by the load target. Either the back icon or a
 * single tap on the image closes the screen.
 */
package com.telroro.kanjiaestate.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.mvp.BaseActivity;
import com.telroro.kanjiaestate.utils.ImageUtils;
import com.telroro.kanjiaestate.widget.glide.PhotoLoadingTarget;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * 图片页
 */
public class ShowPhotoActivity extends BaseActivity implements PhotoViewAttacher.OnViewTapListener {

	@BindView(R.id.photo)
	PhotoView photo;
	@BindView(R.id.iv_back_show_photo_icon)
	ImageView ivBackShowPhotoIcon;
	@BindView(R.id.pb_loading)
	ProgressBar pbLoading;

	private String photoUrl;

	@Override
	public int bindLayout() {
		return R.layout.activity_show_photo;
	}

	@Override
	public void initVariables() {

	}

	@Override
	public void initViews(Bundle savedInstanceState) {
        initData();
	}

	private void initData() {
		Intent intent = getIntent();
		// Without an intent, photoUrl stays null and is still passed to the resize step.
		if (intent != null) {
			photoUrl = intent.getStringExtra("photoUrl");
		}
		// The same drawable serves as both placeholder and error image, and DiskCacheStrategy.ALL
		// keeps both the source data and the decoded result on disk.
		Glide.with(ShowPhotoActivity.this)
				.load(ImageUtils.getResizeUrl(photo, photoUrl))
				.apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.details_accountbitmap_big).error(R.drawable.details_accountbitmap_big))
				.into(new PhotoLoadingTarget(photo, pbLoading));

		// A tap anywhere on the photo view then reaches onViewTap.
		photo.setOnViewTapListener(this);
	}

	@OnClick(R.id.iv_back_show_photo_icon)
	public void onClick() {
		finish();
	}

	@Override
	public void onViewTap(View view, float x, float y) {
		if (this instanceof Activity) {
			finish();
		}
	}

}
