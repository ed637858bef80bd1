/*
 * Stand-in for the Baidu map SDK's BitmapDescriptor (com.baidu.mapapi.map), which no registry
 * serves: a marker icon, either a bitmap drawn from a view or a drawable resource id.
 */
package com.baidu.mapapi.map;

import android.graphics.Bitmap;

public final class BitmapDescriptor {

    private final Bitmap mBitmap;
    private final int mResourceId;

    BitmapDescriptor(Bitmap bitmap, int resourceId) {
        mBitmap = bitmap;
        mResourceId = resourceId;
    }

    /**
     * The drawn icon, or null for an icon given as a resource id.
     */
    public Bitmap getBitmap() {
        return mBitmap;
    }

    /**
     * The drawable resource id, or 0 for an icon drawn from a view.
     */
    public int getResourceId() {
        return mResourceId;
    }
}
