/*
 * Stand-in for RichText's ImageFixCallback (com.zzhoujay.richtext), which no registry serves:
 * follows each image of a rendered text through its load, and may set the size it is shown at
 * (ImageHolder.setWidth/setHeight in onInit or onSizeReady).
 */
package com.zzhoujay.richtext.callback;

import com.zzhoujay.richtext.ImageHolder;

public interface ImageFixCallback {

    void onInit(ImageHolder holder);

    void onLoading(ImageHolder holder);

    /**
     * The image has been fetched; imageWidth and imageHeight are its own size.
     */
    void onSizeReady(ImageHolder holder, int imageWidth, int imageHeight, ImageHolder.SizeHolder sizeHolder);

    void onImageReady(ImageHolder holder, int width, int height);

    void onFailure(ImageHolder holder, Exception e);
}
