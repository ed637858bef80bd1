/*
 * Stand-in for RichText's configuration builder (com.zzhoujay.richtext), which no registry
 * serves: what RichText.from(html) is given before into(TextView) renders it.
 */
package com.zzhoujay.richtext;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.zzhoujay.richtext.callback.ImageFixCallback;
import com.zzhoujay.richtext.callback.OnImageClickListener;

public final class RichTextConfig {

    final String source;
    Drawable placeHolder;
    Drawable errorImage;
    ImageFixCallback imageFixCallback;
    OnImageClickListener onImageClickListener;

    RichTextConfig(String source) {
        this.source = source;
    }

    /**
     * Shown in an image's place until it has loaded.
     */
    public RichTextConfig placeHolder(Drawable placeHolder) {
        this.placeHolder = placeHolder;
        return this;
    }

    /**
     * Shown in place of an image that could not be loaded.
     */
    public RichTextConfig error(Drawable errorImage) {
        this.errorImage = errorImage;
        return this;
    }

    /**
     * Accepted for the callers; every image loads on its own anyway.
     */
    public RichTextConfig singleLoad(boolean singleLoad) {
        return this;
    }

    /**
     * Accepted for the callers; the size set on the ImageHolder is always the one shown.
     */
    public RichTextConfig resetSize(boolean resetSize) {
        return this;
    }

    /**
     * Accepted for the callers; images are shown still.
     */
    public RichTextConfig autoPlay(boolean autoPlay) {
        return this;
    }

    /**
     * Accepted for the callers; images are drawn into the size the ImageHolder gives.
     */
    public RichTextConfig scaleType(int scaleType) {
        return this;
    }

    public RichTextConfig fix(ImageFixCallback imageFixCallback) {
        this.imageFixCallback = imageFixCallback;
        return this;
    }

    public RichTextConfig imageClick(OnImageClickListener onImageClickListener) {
        this.onImageClickListener = onImageClickListener;
        return this;
    }

    /**
     * Renders the HTML into the text view; images load in the background.
     */
    public RichText into(TextView textView) {
        RichText richText = new RichText(this, textView);
        richText.generateAndSet();
        return richText;
    }
}
