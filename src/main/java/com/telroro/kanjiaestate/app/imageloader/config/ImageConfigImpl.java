/*
 * Carries per-image load options. Callers chain Builder setters and call build(), which copies
 * every builder value into a new config once; the values are then read back through getters. url,
 * imageView, placeholder and errorPic go into the inherited ImageConfig fields and the rest into
 * final fields here, so a built config does not change when its builder is reused.
 */
package com.telroro.kanjiaestate.app.imageloader.config;

import android.widget.ImageView;

import com.jess.arms.http.imageloader.ImageConfig;
import com.telroro.kanjiaestate.app.imageloader.transformation.RoundedCornersTransformation;

/**
 * How one image is loaded: the url and view of ImageConfig, the placeholder, error and fallback
 * drawables (an id of 0 or less means none), the corner radius and which corners it rounds,
 * a blur value, and whether to cross-fade, centre-crop, fit-centre or crop to a circle. Built
 * through builder(); ImageConfigFactory holds the presets.
 */
public class ImageConfigImpl extends ImageConfig {

    private final int fallback;
    private final int imageRadius;
    private final RoundedCornersTransformation.CornerType cornerType;
    private final int blurValue;
    private final boolean isCrossFade;
    private final boolean isCenterCrop;
    private final boolean isCircle;
    private final boolean isFitCenter;

    /**
     * Only Builder reaches this. It copies the builder's fields, so later setter calls on the same
     * builder affect only configs built afterwards.
     */
    private ImageConfigImpl(Builder builder) {
        this.url = builder.url;
        this.imageView = builder.imageView;
        this.placeholder = builder.placeholder;
        this.errorPic = builder.errorPic;
        this.fallback = builder.fallback;
        this.imageRadius = builder.imageRadius;
        this.cornerType = builder.cornerType;
        this.blurValue = builder.blurValue;
        this.isCrossFade = builder.isCrossFade;
        this.isCenterCrop = builder.isCenterCrop;
        this.isCircle = builder.isCircle;
        this.isFitCenter = builder.isFitCenter;
    }

    /**
     * Each call starts a fresh builder with the defaults declared in Builder.
     */
    public static Builder builder() {
        return new Builder();
    }

    public int getFallback() {
        return fallback;
    }

    public int getImageRadius() {
        return imageRadius;
    }

    public RoundedCornersTransformation.CornerType getCornerType() {
        return cornerType;
    }

    public int getBlurValue() {
        return blurValue;
    }

    public boolean isCrossFade() {
        return isCrossFade;
    }

    public boolean isCenterCrop() {
        return isCenterCrop;
    }

    public boolean isCircle() {
        return isCircle;
    }

    public boolean isFitCenter() {
        return isFitCenter;
    }

    public static final class Builder {
        private String url;
        private ImageView imageView;
        private int placeholder;
        private int errorPic;
        private int fallback;
        private int imageRadius;
        /**
         * Defaults to ALL, so a radius set without a corner type rounds every corner. The other
         * fields start at Java defaults: null url and view, drawable ids and radius and blur 0,
         * and every flag false.
         */
        private RoundedCornersTransformation.CornerType cornerType = RoundedCornersTransformation.CornerType.ALL;
        private int blurValue;
        private boolean isCrossFade;
        private boolean isCenterCrop;
        private boolean isCircle;
        private boolean isFitCenter;

        /**
         * Private, so builders come only from ImageConfigImpl.builder().
         */
        private Builder() {
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder imageView(ImageView imageView) {
            this.imageView = imageView;
            return this;
        }

        /**
         * Takes a drawable resource id; the default of 0 means no placeholder.
         */
        public Builder placeholder(int placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        public Builder errorPic(int errorPic) {
            this.errorPic = errorPic;
            return this;
        }

        public Builder fallback(int fallback) {
            this.fallback = fallback;
            return this;
        }

        /**
         * Stored as given, with no range check.
         */
        public Builder imageRadius(int imageRadius) {
            this.imageRadius = imageRadius;
            return this;
        }

        /**
         * Replaces the ALL default; the value is stored as given.
         */
        public Builder cornerType(RoundedCornersTransformation.CornerType cornerType) {
            this.cornerType = cornerType;
            return this;
        }

        public Builder blurValue(int blurValue) {
            this.blurValue = blurValue;
            return this;
        }

        public Builder isCrossFade(boolean isCrossFade) {
            this.isCrossFade = isCrossFade;
            return this;
        }

        /**
         * isCenterCrop and isFitCenter are separate flags, and nothing here stops both from being
         * set.
         */
        public Builder isCenterCrop(boolean isCenterCrop) {
            this.isCenterCrop = isCenterCrop;
            return this;
        }

        public Builder isCircle(boolean isCircle) {
            this.isCircle = isCircle;
            return this;
        }

        public Builder isFitCenter(boolean isFitCenter) {
            this.isFitCenter = isFitCenter;
            return this;
        }

        /**
         * Builds a new config on each call and leaves the builder usable for further configs.
         */
        public ImageConfigImpl build() {
            return new ImageConfigImpl(this);
        }
    }
}
