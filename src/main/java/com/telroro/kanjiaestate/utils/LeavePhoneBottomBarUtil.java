package com.telroro.kanjiaestate.utils;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.widget.TextView;

/**
 * 底部留电栏按钮的 AB 测试样式
 */
public class LeavePhoneBottomBarUtil {

    /**
     * Icon left of the text at its own size; null removes the icons.
     */
    public static void changeABTestStyleLeft(TextView textView, Drawable drawable) {
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        textView.setCompoundDrawables(drawable, null, null, null);
    }

    /**
     * Icon above the text, and the text.
     */
    public static void changeABTestStyleTop(TextView textView, Drawable drawable, String text) {
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        textView.setCompoundDrawables(null, drawable, null, null);
        textView.setText(text);
    }

    /**
     * Two-size text: from index start on, the text is smallSizeSp. For "订阅动态\n楼盘变动立即通知" with
     * start 5, the line after the break is small.
     */
    public static void changeABTestText(TextView textView, String text, int start, int smallSizeSp) {
        if (TextUtils.isEmpty(text)) {
            textView.setText(text);
            return;
        }
        SpannableString spannable = new SpannableString(text);
        if (start >= 0 && start < text.length()) {
            spannable.setSpan(new AbsoluteSizeSpan(smallSizeSp, true), start, text.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(spannable);
    }
}
