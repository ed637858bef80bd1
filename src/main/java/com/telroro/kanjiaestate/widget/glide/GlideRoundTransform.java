/*
 * Centre-crops, then rounds the corners with a radius fixed in pixels when the transform is built.
 * The radius takes part in equality, the hash and the disk-cache key, so transforms built for
 * different densities are cached apart.
 */
package com.telroro.kanjiaestate.widget.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * Glide圆角图片: centre-crops the picture to the target size and rounds its corners by 4dp.
 * The crop is part of it because a transform set after centerCrop() replaces the crop.
 */
public class GlideRoundTransform extends BitmapTransformation {

    private static final String ID = "com.telroro.kanjiaestate.widget.glide.GlideRoundTransform";
    private static final byte[] ID_BYTES = ID.getBytes(CHARSET);
    private static final int RADIUS_DP = 4;

    private final int mRadius;

    public GlideRoundTransform(Context context) {
        // On a density of 2.75 the radius is (int)(4 * 2.75) = 11 px; the cast drops any fraction.
        mRadius = (int) (RADIUS_DP * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        return TransformationUtils.roundedCorners(pool, cropped, mRadius);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideRoundTransform && ((GlideRoundTransform) o).mRadius == mRadius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + mRadius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // Four big-endian bytes of the radius follow the ID, so radii of 11 and 12 give different
        // cache keys.
        messageDigest.update(ByteBuffer.allocate(4).putInt(mRadius).array());
    }
}
