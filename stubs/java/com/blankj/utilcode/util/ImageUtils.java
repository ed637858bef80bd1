/*
 * Stand-in for AndroidUtilCode's ImageUtils (the member the app calls).
 */
package com.blankj.utilcode.util;

import android.graphics.Bitmap;

public final class ImageUtils {

    private ImageUtils() {
    }

    /**
     * The part of the bitmap at (x, y) of the given size, or null for a null or empty bitmap.
     */
    public static Bitmap clip(final Bitmap src, final int x, final int y, final int width, final int height) {
        if (src == null || src.getWidth() == 0 || src.getHeight() == 0) {
            return null;
        }
        return Bitmap.createBitmap(src, x, y, width, height);
    }
}
