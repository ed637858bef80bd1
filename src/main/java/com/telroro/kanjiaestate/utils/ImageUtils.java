package com.telroro.kanjiaestate.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.request.RequestOptions;

/**
 * Glide 加载网络图片
 */
public class ImageUtils {

    /**
     * The url with resize parameters for the view's size (see ImageProcessUitls).
     */
    public static String getResizeUrl(ImageView imageView, String url) {
        return ImageProcessUitls.getResizeImageUrl(imageView, url);
    }

    public static void load(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * placeholder is shown while loading and on error; 0 or -1 means none.
     */
    public static void load(Context context, String url, int placeholder, ImageView imageView) {
        Glide.with(context).load(url).apply(placeholderOptions(placeholder)).into(imageView);
    }

    /**
     * Loads with a transformation such as GlideCircleTransform or GlideRoundTransform.
     */
    public static void load(Context context, String url, BitmapTransformation transformation,
                            int placeholder, ImageView imageView) {
        RequestOptions options = placeholderOptions(placeholder).transform(transformation);
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    private static RequestOptions placeholderOptions(int placeholder) {
        RequestOptions options = new RequestOptions();
        if (placeholder > 0) {
            options = options.placeholder(placeholder).error(placeholder);
        }
        return options;
    }
}
