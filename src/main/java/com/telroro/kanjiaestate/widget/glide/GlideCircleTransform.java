/*
 * Turns Glide's circleCrop into a bitmap transformation. Having no parameters, every instance is
 * equal, and all of them share one hash and one disk-cache key, both taken from the ID string.
 */
package com.telroro.kanjiaestate.widget.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

/**
 * Glide圆形图片: crops the picture to a circle filling the target size (头像).
 */
public class GlideCircleTransform extends BitmapTransformation {

    private static final String ID = "com.telroro.kanjiaestate.widget.glide.GlideCircleTransform";
    private static final byte[] ID_BYTES = ID.getBytes(CHARSET);

    public GlideCircleTransform(Context context) {
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight);
    }

    @Override
    public boolean equals(Object o) {
        // Equality by type alone lets Glide's caches reuse a result made by another instance. It
        // must agree with hashCode and updateDiskCacheKey.
        return o instanceof GlideCircleTransform;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }
}
