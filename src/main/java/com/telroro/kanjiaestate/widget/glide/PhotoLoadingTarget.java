package com.telroro.kanjiaestate.widget.glide;

import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * 大图查看: loads the photo at its original size into the view, showing the placeholder while it
 * loads. The loading bar stays visible until the photo or the error image is shown.
 */
public class PhotoLoadingTarget extends SimpleTarget<Drawable> {

    private final ImageView mPhoto;
    private final View mLoading;

    public PhotoLoadingTarget(ImageView photo, View loading) {
        mPhoto = photo;
        mLoading = loading;
    }

    @Override
    public void onLoadStarted(@Nullable Drawable placeholder) {
        mPhoto.setImageDrawable(placeholder);
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        mLoading.setVisibility(View.GONE);
        mPhoto.setImageDrawable(errorDrawable);
    }

    @Override
    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
        mLoading.setVisibility(View.GONE);
        mPhoto.setImageDrawable(resource);
    }
}
