/*
 * Stand-in for MVPArms' ImageLoader: loads config.url into config.imageView with Glide, showing
 * the placeholder while loading and errorPic on failure (ids of 0 or less mean none). A null
 * context, config or image view fails at once.
 */
package com.jess.arms.http.imageloader;

import android.content.Context;
import android.support.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.utils.Preconditions;

public final class ImageLoader {

    public <T extends ImageConfig> void loadImage(@Nullable Context context, @Nullable T config) {
        Preconditions.checkNotNull(context, "Context is required");
        Preconditions.checkNotNull(config, "ImageConfig is required");
        Preconditions.checkNotNull(config.getImageView(), "ImageView is required");
        RequestOptions options = new RequestOptions();
        if (config.getPlaceholder() > 0) {
            options = options.placeholder(config.getPlaceholder());
        }
        if (config.getErrorPic() > 0) {
            options = options.error(config.getErrorPic());
        }
        Glide.with(context).load(config.getUrl()).apply(options).into(config.getImageView());
    }
}
