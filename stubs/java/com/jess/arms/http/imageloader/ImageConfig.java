/*
 * Stand-in for MVPArms' ImageConfig: what ImageLoader needs to load one image. The app's own
 * config class extends it and fills these fields.
 */
package com.jess.arms.http.imageloader;

import android.widget.ImageView;

public class ImageConfig {
    protected String url;
    protected ImageView imageView;
    protected int placeholder;
    protected int errorPic;

    public String getUrl() {
        return url;
    }

    public ImageView getImageView() {
        return imageView;
    }

    public int getPlaceholder() {
        return placeholder;
    }

    public int getErrorPic() {
        return errorPic;
    }
}
