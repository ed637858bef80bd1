/*
 * Keeps the text in two places, mContent and mContentView: onCreate, run on first show, builds the
 * card and copies mContent into the new view, while fillData writes mContent and, once the view
 * exists, the view too. The title is fixed at construction and its row is added only when
 * non-empty. The window is transparent, centered and 80% of the screen wide.
 */
package com.telroro.kanjiaestate.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 提示弹框: a white card with an optional title, a text and a "我知道了" button that closes it.
 * fillData sets the text and may be called before or after show(). The explanation dialogs of
 * this package (WuYeDialog, ShuiDianDialog, ...) are TipDialogs with a fixed title and text.
 */
public class TipDialog extends Dialog {

    /**
     * Final and set only through the constructors, so the public one gives no title and subclasses
     * pass their own.
     */
    private final String mTitle;
    private String mContent;
    /**
     * Null until onCreate runs; fillData tests it to know whether the card exists.
     */
    private TextView mContentView;

    public TipDialog(Context context) {
        this(context, null, null);
    }

    /**
     * Protected, so only subclasses and this package can pass a title and text.
     */
    protected TipDialog(Context context, String title, String content) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.mTitle = title;
        this.mContent = content;
        setCanceledOnTouchOutside(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        float density = context.getResources().getDisplayMetrics().density;
        int padding = (int) (20 * density);

        LinearLayout card = new LinearLayout(context);
        card.setOrientation(LinearLayout.VERTICAL);
        card.setPadding(padding, padding, padding, (int) (8 * density));
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(8 * density);
        card.setBackground(background);

        // TextUtils.isEmpty treats null and an empty string alike, so both leave out the title
        // row.
        if (!TextUtils.isEmpty(mTitle)) {
            TextView titleView = new TextView(context);
            titleView.setText(mTitle);
            titleView.setTextColor(Color.parseColor("#031A1F"));
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            titleView.setTypeface(Typeface.DEFAULT_BOLD);
            titleView.setGravity(Gravity.CENTER);
            LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The gap sits on the title, so without a title the content starts right at the top
            // padding.
            titleParams.bottomMargin = (int) (12 * density);
            card.addView(titleView, titleParams);
        }

        mContentView = new TextView(context);
        mContentView.setTextColor(Color.parseColor("#566366"));
        mContentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        // Adds 4dp between lines on top of normal spacing (multiplier 1), e.g. 8px at a density of
        // 2.0.
        mContentView.setLineSpacing(4 * density, 1f);
        // Reads mContent here, so text given to fillData before show appears.
        mContentView.setText(mContent);
        card.addView(mContentView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView knowView = new TextView(context);
        knowView.setText("我知道了");
        knowView.setTextColor(Color.parseColor("#00C0EB"));
        knowView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        knowView.setGravity(Gravity.CENTER);
        knowView.setPadding(0, (int) (12 * density), 0, (int) (12 * density));
        knowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismiss, not cancel, so an OnCancelListener does not run for this button.
                dismiss();
            }
        });
        LinearLayout.LayoutParams knowParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        knowParams.topMargin = (int) (12 * density);
        card.addView(knowView, knowParams);
        setContentView(card);

        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams params = window.getAttributes();
            // Truncated to whole pixels, e.g. a 720px wide screen gives 576px.
            params.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8f);
            params.gravity = Gravity.CENTER;
            window.setAttributes(params);
        }
    }

    /**
     * 填充提示内容
     */
    public void fillData(String content) {
        mContent = content;
        // Before the first show the view does not exist, so only the field is set.
        if (mContentView != null) {
            mContentView.setText(content);
        }
    }
}
