/*
 * Stand-in for the Baidu map SDK's BitmapDescriptorFactory (com.baidu.mapapi.map), which no
 * registry serves: makes marker icons. A view is measured at its wrapped size, laid out and drawn
 * into a bitmap; a view that measures to nothing gives null, as in the SDK.
 */
package com.baidu.mapapi.map;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

public final class BitmapDescriptorFactory {

    public static BitmapDescriptor fromView(View view) {
        Bitmap bitmap = drawView(view);
        return bitmap == null ? null : new BitmapDescriptor(bitmap, 0);
    }

    public static BitmapDescriptor fromViewWithDpi(View view, int dpi) {
        Bitmap bitmap = drawView(view);
        if (bitmap == null) {
            return null;
        }
        bitmap.setDensity(dpi);
        return new BitmapDescriptor(bitmap, 0);
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(null, resourceId);
    }

    private static Bitmap drawView(View view) {
        if (view == null) {
            return null;
        }
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(unspecified, unspecified);
        int width = view.getMeasuredWidth();
        int height = view.getMeasuredHeight();
        if (width <= 0 || height <= 0) {
            return null;
        }
        view.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
