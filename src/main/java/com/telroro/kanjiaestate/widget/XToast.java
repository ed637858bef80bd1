package com.telroro.kanjiaestate.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.StringRes;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Toasts of the app. showShort and makeText use the system look; makeDialogText shows a dark,
 * rounded text box in the middle of the screen. A null context shows nothing.
 */
public class XToast {

    private XToast() {
    }

    public static void showShort(Context context, CharSequence text) {
        if (context == null) {
            return;
        }
        Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT).show();
    }

    public static void showShort(Context context, @StringRes int resId) {
        if (context == null) {
            return;
        }
        showShort(context, context.getString(resId));
    }

    /**
     * Shows the text and takes it away after duration ms, e.g. 500 for a quick note that is
     * gone before a short toast would be.
     */
    public static void showShorter(Context context, @StringRes int resId, long duration) {
        if (context == null) {
            return;
        }
        final Toast toast = Toast.makeText(context.getApplicationContext(), resId, Toast.LENGTH_SHORT);
        toast.show();
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                toast.cancel();
            }
        }, duration);
    }

    /**
     * duration is Toast.LENGTH_SHORT (0) or Toast.LENGTH_LONG (1). The caller shows it.
     */
    public static Toast makeText(Context context, CharSequence text, int duration) {
        return Toast.makeText(context.getApplicationContext(), text, duration);
    }

    /**
     * A centred toast that looks like a small dialog. isLong picks Toast.LENGTH_LONG over
     * Toast.LENGTH_SHORT. The caller shows it.
     */
    public static Toast makeDialogText(Context context, CharSequence text, boolean isLong) {
        Context appContext = context.getApplicationContext();
        float density = appContext.getResources().getDisplayMetrics().density;
        TextView textView = new TextView(appContext);
        textView.setText(text);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        textView.setGravity(Gravity.CENTER);
        int horizontal = (int) (24 * density);
        int vertical = (int) (16 * density);
        textView.setPadding(horizontal, vertical, horizontal, vertical);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#CC000000"));
        background.setCornerRadius(8 * density);
        textView.setBackground(background);

        Toast toast = new Toast(appContext);
        toast.setView(textView);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(isLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        return toast;
    }
}
