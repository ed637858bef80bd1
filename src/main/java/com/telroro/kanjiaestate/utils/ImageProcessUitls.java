package com.telroro.kanjiaestate.utils;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * 图片裁剪参数：按目标 ImageView 的尺寸给网络图片链接加上图片服务的缩放参数，
 * 格式 x-oss-process=image/resize,m_&lt;模式&gt;,w_&lt;宽&gt;,h_&lt;高&gt;
 */
public class ImageProcessUitls {

    /** 默认缩放模式：等比缩放到宽高之内 */
    private static final String MODE_LFIT = "lfit";

    public static String getResizeImageUrl(ImageView imageView, String url) {
        return getResizeImageUrl(imageView, url, MODE_LFIT, 1);
    }

    /**
     * Adds the resize parameters for the view's size times scale. The size comes from the layout
     * params when they are fixed, else from the measured size, else the screen width for the
     * width. Non-http links, links that already carry the parameter, and views whose size cannot
     * be known are returned unchanged.
     *
     * @param mode  缩放模式，如 "fill"（裁剪填满）
     * @param scale 尺寸倍数，1 为控件原尺寸
     */
    public static String getResizeImageUrl(ImageView imageView, String url, String mode, int scale) {
        if (TextUtils.isEmpty(url) || imageView == null || !url.startsWith("http")
                || url.contains("x-oss-process")) {
            return url;
        }
        int width = 0;
        int height = 0;
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        if (params != null) {
            width = params.width > 0 ? params.width : 0;
            height = params.height > 0 ? params.height : 0;
        }
        if (width == 0) {
            width = imageView.getWidth() > 0 ? imageView.getWidth() : imageView.getMeasuredWidth();
        }
        if (height == 0) {
            height = imageView.getHeight() > 0 ? imageView.getHeight() : imageView.getMeasuredHeight();
        }
        if (width == 0) {
            width = imageView.getResources().getDisplayMetrics().widthPixels;
        }
        if (width <= 0) {
            return url;
        }
        int factor = scale > 0 ? scale : 1;
        StringBuilder process = new StringBuilder("x-oss-process=image/resize,m_")
                .append(TextUtils.isEmpty(mode) ? MODE_LFIT : mode)
                .append(",w_").append(width * factor);
        if (height > 0) {
            process.append(",h_").append(height * factor);
        }
        int hashIndex = url.indexOf('#');
        String base = hashIndex >= 0 ? url.substring(0, hashIndex) : url;
        String fragment = hashIndex >= 0 ? url.substring(hashIndex) : "";
        return base + (base.contains("?") ? "&" : "?") + process + fragment;
    }
}
