/*
 * Stand-in for RichText (com.zzhoujay.richtext), which no registry serves: renders an HTML
 * fragment into a TextView with android.text.Html. Each <img> is shown as the placeholder, then
 * fetched in the background and drawn at the size the ImageFixCallback sets on its ImageHolder
 * (the image's own size, scaled to the view's width, when none is set), or as the error image
 * when it cannot be fetched. With an OnImageClickListener, images can be tapped.
 */
package com.zzhoujay.richtext;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class RichText {

    private static final int MAX_DECODE_WIDTH = 1080;

    private final RichTextConfig config;
    private final WeakReference<TextView> textViewRef;
    private final List<String> imageUrls = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    RichText(RichTextConfig config, TextView textView) {
        this.config = config;
        this.textViewRef = new WeakReference<>(textView);
    }

    public static RichTextConfig from(String source) {
        return new RichTextConfig(source);
    }

    void generateAndSet() {
        TextView textView = textViewRef.get();
        if (textView == null) {
            return;
        }
        String source = config.source == null ? "" : config.source;
        @SuppressWarnings("deprecation")
        Spanned spanned = Html.fromHtml(source, new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String src) {
                return startImage(src);
            }
        }, null);
        SpannableStringBuilder text = new SpannableStringBuilder(spanned);
        if (config.onImageClickListener != null) {
            for (ImageSpan span : text.getSpans(0, text.length(), ImageSpan.class)) {
                if (!(span.getDrawable() instanceof ImageDrawable)) {
                    continue;
                }
                final int index = ((ImageDrawable) span.getDrawable()).holder.getPosition();
                text.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        config.onImageClickListener.imageClicked(new ArrayList<>(imageUrls), index);
                    }
                }, text.getSpanStart(span), text.getSpanEnd(span), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
        textView.setText(text);
    }

    private Drawable startImage(String src) {
        final ImageHolder holder = new ImageHolder(src, imageUrls.size());
        imageUrls.add(src);
        if (config.imageFixCallback != null) {
            config.imageFixCallback.onInit(holder);
        }
        final ImageDrawable drawable = new ImageDrawable(holder);
        drawable.show(config.placeHolder, holder.getWidth(), holder.getHeight());
        if (config.imageFixCallback != null) {
            config.imageFixCallback.onLoading(holder);
        }
        AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    final Bitmap bitmap = fetch(holder.getSource());
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            onImageFetched(drawable, bitmap);
                        }
                    });
                } catch (final Exception e) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            onImageFailed(drawable, e);
                        }
                    });
                }
            }
        });
        return drawable;
    }

    private void onImageFetched(ImageDrawable drawable, Bitmap bitmap) {
        TextView textView = textViewRef.get();
        if (textView == null) {
            return;
        }
        ImageHolder holder = drawable.holder;
        int imageWidth = bitmap.getWidth();
        int imageHeight = bitmap.getHeight();
        if (config.imageFixCallback != null) {
            config.imageFixCallback.onSizeReady(holder, imageWidth, imageHeight, new ImageHolder.SizeHolder(imageWidth, imageHeight));
        }
        int width = holder.getWidth() > 0 ? holder.getWidth() : imageWidth;
        int height = holder.getHeight() > 0 ? holder.getHeight() : Math.round(imageHeight * (width / (float) imageWidth));
        int available = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
        if (available > 0 && width > available) {
            height = Math.round(height * (available / (float) width));
            width = available;
        }
        drawable.show(new BitmapDrawable(textView.getResources(), bitmap), width, height);
        // Setting the same text again makes the view lay the new image size out.
        textView.setText(textView.getText());
        if (config.imageFixCallback != null) {
            config.imageFixCallback.onImageReady(holder, width, height);
        }
    }

    private void onImageFailed(ImageDrawable drawable, Exception e) {
        TextView textView = textViewRef.get();
        if (textView == null) {
            return;
        }
        ImageHolder holder = drawable.holder;
        if (config.imageFixCallback != null) {
            config.imageFixCallback.onFailure(holder, e);
        }
        drawable.show(config.errorImage, holder.getWidth(), holder.getHeight());
        textView.setText(textView.getText());
    }

    /**
     * Every render fetches each image again, from a URL or a file path, and decodes it with
     * BitmapFactory, which gives a GIF only its first frame; this stub keeps no image cache and
     * plays no GIFs, unlike RichText, which caches fetched images and can animate GIFs.
     */
    private static Bitmap fetch(String source) throws IOException {
        if (source == null || source.isEmpty()) {
            throw new IOException("image without a source");
        }
        byte[] bytes;
        InputStream in = source.contains("://") ? new URL(source).openStream() : new FileInputStream(new File(source));
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            bytes = out.toByteArray();
        } finally {
            in.close();
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        int sample = 1;
        while (options.outWidth / (sample * 2) >= MAX_DECODE_WIDTH) {
            sample *= 2;
        }
        options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        if (bitmap == null) {
            throw new IOException("not an image: " + source);
        }
        return bitmap;
    }

    /**
     * The drawable an image span shows: the placeholder, then the image or the error image.
     */
    private static final class ImageDrawable extends Drawable {
        final ImageHolder holder;
        private Drawable inner;

        ImageDrawable(ImageHolder holder) {
            this.holder = holder;
        }

        void show(Drawable drawable, int width, int height) {
            inner = drawable;
            if (drawable != null) {
                if (width <= 0) {
                    width = Math.max(drawable.getIntrinsicWidth(), 0);
                }
                if (height <= 0) {
                    height = Math.max(drawable.getIntrinsicHeight(), 0);
                }
                drawable.setBounds(0, 0, width, height);
            }
            setBounds(0, 0, Math.max(width, 0), Math.max(height, 0));
        }

        @Override
        public void draw(Canvas canvas) {
            if (inner != null) {
                inner.draw(canvas);
            }
        }

        @Override
        public void setAlpha(int alpha) {
            if (inner != null) {
                inner.setAlpha(alpha);
            }
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            if (inner != null) {
                inner.setColorFilter(colorFilter);
            }
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
