/*
 * Draws the source bitmap through a BitmapShader into a pooled bitmap of the same size, shaped by
 * a rounded rectangle. It then paints plain rectangles over the corners that should stay square.
 * equals, hashCode and updateDiskCacheKey are all derived from radius and corner type, so Glide
 * treats two instances with equal values as the same for caching.
 */
package com.telroro.kanjiaestate.app.imageloader.transformation;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

/**
 * Glide transformation that rounds the corners of a picture by radius px: all four, or only the
 * two of one side (CornerType).
 */
public class RoundedCornersTransformation extends BitmapTransformation {

    /**
     * Prefix of the disk cache key and of the hash. Changing it makes entries cached under the old
     * key unreachable.
     */
    private static final String ID = "com.telroro.kanjiaestate.app.imageloader.transformation.RoundedCornersTransformation";

    public enum CornerType {
        ALL, TOP, LEFT
    }

    private final int mRadius;
    private final CornerType mCornerType;

    public RoundedCornersTransformation(int radius, CornerType cornerType) {
        this.mRadius = radius;
        this.mCornerType = cornerType;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // getConfig can return null, in which case ARGB_8888 is used so that pool.get gets a
        // concrete config.
        Bitmap.Config config = toTransform.getConfig() != null ? toTransform.getConfig() : Bitmap.Config.ARGB_8888;
        Bitmap result = pool.get(width, height, config);
        // The rounded-off corners must stay transparent, so the result must carry alpha even if
        // the pooled bitmap was opaque.
        result.setHasAlpha(true);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // outWidth and outHeight are not used, so the result keeps the source size.
        canvas.drawRoundRect(new RectF(0, 0, width, height), mRadius, mRadius, paint);
        // Squares the corners that stay sharp by painting them over with plain rectangles.
        switch (mCornerType) {
            case TOP:
                // For a 200x100 bitmap with radius 10, this repaints y 90 to 100 across the full
                // width, squaring both bottom corners and leaving the top two rounded.
                canvas.drawRect(new RectF(0, height - mRadius, width, height), paint);
                break;
            case LEFT:
                // Repaints the rightmost mRadius columns, squaring both right corners and leaving
                // the left two rounded.
                canvas.drawRect(new RectF(width - mRadius, 0, width, height), paint);
                break;
            case ALL:
            default:
                break;
        }
        return result;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundedCornersTransformation
                && ((RoundedCornersTransformation) o).mRadius == mRadius
                && ((RoundedCornersTransformation) o).mCornerType == mCornerType;
    }

    @Override
    public int hashCode() {
        // For example, radius 10 with TOP gives ID.hashCode() + 1000 + 1.
        return ID.hashCode() + mRadius * 100 + mCornerType.ordinal();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The key is ID followed by the radius and the enum name, e.g. ID + "10TOP". CHARSET comes
        // from Glide's Key interface.
        messageDigest.update((ID + mRadius + mCornerType).getBytes(CHARSET));
    }
}
