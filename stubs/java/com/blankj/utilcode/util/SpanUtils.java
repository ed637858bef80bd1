/*
 * Stand-in for AndroidUtilCode's SpanUtils: builds styled text segment by segment. Each append
 * starts a segment; the setters that follow style that segment until the next append (or
 * create).
 */
package com.blankj.utilcode.util;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.MetricAffectingSpan;
import android.text.style.StyleSpan;

public final class SpanUtils {
    private static final int COLOR_DEFAULT = 0xFEFFFFFF;
    private static final int FLAG = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
    private static final String LINE_SEPARATOR = System.getProperty("line.separator");

    private static final int TYPE_NONE = -1;
    private static final int TYPE_CHAR_SEQUENCE = 0;
    private static final int TYPE_IMAGE = 1;

    private final SpannableStringBuilder mBuilder = new SpannableStringBuilder();
    private int mType = TYPE_NONE;
    private CharSequence mText = "";

    private int foregroundColor;
    private int fontSize;
    private boolean fontSizeIsDp;
    private boolean isBold;
    private Typeface typeface;
    private ClickableSpan clickSpan;
    private int imageResourceId;

    public SpanUtils() {
        setDefault();
    }

    private void setDefault() {
        foregroundColor = COLOR_DEFAULT;
        fontSize = -1;
        fontSizeIsDp = false;
        isBold = false;
        typeface = null;
        clickSpan = null;
        imageResourceId = -1;
    }

    public SpanUtils append(@NonNull final CharSequence text) {
        apply(TYPE_CHAR_SEQUENCE);
        mText = text;
        return this;
    }

    /**
     * Appends a line break.
     */
    public SpanUtils appendLine() {
        apply(TYPE_CHAR_SEQUENCE);
        mText = LINE_SEPARATOR;
        return this;
    }

    /**
     * Appends the drawable, aligned to the bottom of the line.
     */
    public SpanUtils appendImage(@DrawableRes final int resourceId) {
        apply(TYPE_IMAGE);
        this.imageResourceId = resourceId;
        return this;
    }

    public SpanUtils setForegroundColor(@ColorInt final int color) {
        this.foregroundColor = color;
        return this;
    }

    /**
     * @param isSp true: size in sp (dp), false: in pixels
     */
    public SpanUtils setFontSize(final int size, final boolean isSp) {
        this.fontSize = size;
        this.fontSizeIsDp = isSp;
        return this;
    }

    public SpanUtils setBold() {
        this.isBold = true;
        return this;
    }

    public SpanUtils setTypeface(@NonNull final Typeface typeface) {
        this.typeface = typeface;
        return this;
    }

    /**
     * The text needs LinkMovementMethod on its TextView for the click to work.
     */
    public SpanUtils setClickSpan(@NonNull final ClickableSpan clickSpan) {
        this.clickSpan = clickSpan;
        return this;
    }

    public SpannableStringBuilder create() {
        applyLast();
        mType = TYPE_NONE;
        return mBuilder;
    }

    private void apply(final int type) {
        applyLast();
        mType = type;
    }

    private void applyLast() {
        if (mType == TYPE_CHAR_SEQUENCE) {
            updateCharCharSequence();
        } else if (mType == TYPE_IMAGE) {
            updateImage();
        }
        setDefault();
    }

    private void updateCharCharSequence() {
        if (mText.length() == 0) {
            return;
        }
        int start = mBuilder.length();
        mBuilder.append(mText);
        int end = mBuilder.length();
        if (foregroundColor != COLOR_DEFAULT) {
            mBuilder.setSpan(new ForegroundColorSpan(foregroundColor), start, end, FLAG);
        }
        if (fontSize != -1) {
            mBuilder.setSpan(new AbsoluteSizeSpan(fontSize, fontSizeIsDp), start, end, FLAG);
        }
        if (isBold) {
            mBuilder.setSpan(new StyleSpan(Typeface.BOLD), start, end, FLAG);
        }
        if (typeface != null) {
            mBuilder.setSpan(new CustomTypefaceSpan(typeface), start, end, FLAG);
        }
        if (clickSpan != null) {
            mBuilder.setSpan(clickSpan, start, end, FLAG);
        }
    }

    private void updateImage() {
        int start = mBuilder.length();
        mText = "<img>";
        updateCharCharSequence();
        int end = mBuilder.length();
        if (imageResourceId != -1) {
            // This stub draws the drawable with the platform ImageSpan, while AndroidUtilCode uses
            // its own image span class.
            mBuilder.setSpan(new ImageSpan(Utils.getApp(), imageResourceId, ImageSpan.ALIGN_BOTTOM), start, end, FLAG);
        }
    }

    /**
     * Draws and measures the text with the given typeface (TypefaceSpan takes a Typeface only
     * from Android 9 on).
     */
    private static final class CustomTypefaceSpan extends MetricAffectingSpan {
        private final Typeface newType;

        CustomTypefaceSpan(Typeface type) {
            this.newType = type;
        }

        @Override
        public void updateDrawState(TextPaint textPaint) {
            apply(textPaint, newType);
        }

        @Override
        public void updateMeasureState(@NonNull TextPaint paint) {
            apply(paint, newType);
        }

        private static void apply(Paint paint, Typeface tf) {
            int oldStyle;
            Typeface old = paint.getTypeface();
            oldStyle = old == null ? 0 : old.getStyle();
            int fake = oldStyle & ~tf.getStyle();
            if ((fake & Typeface.BOLD) != 0) {
                paint.setFakeBoldText(true);
            }
            if ((fake & Typeface.ITALIC) != 0) {
                paint.setTextSkewX(-0.25f);
            }
            paint.setTypeface(tf);
        }
    }
}
