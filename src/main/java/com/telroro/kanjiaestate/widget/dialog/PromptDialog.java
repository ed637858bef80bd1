/*
 * Setters only store values in fields; onCreate, which runs on the first show, reads them once to
 * build a white rounded card of title, content and button text views inside a transparent window
 * 80% of the screen wide. Texts or type set after that first show leave the built views unchanged,
 * while the button reads the listener field at tap time, so a later setPositiveListener swaps the
 * action but keeps the old button text.
 */
package com.telroro.kanjiaestate.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 提示弹框 with a title, a content text and one positive button, filled through chained setters
 * before show(). The dialog type picks the title colour: 0 for a plain notice (dark), any other
 * value for a warning (red). The positive button only calls its listener, which decides whether
 * to dismiss.
 */
public class PromptDialog extends Dialog {

    /**
     * Defaults to 0, so an unset type gives the dark title.
     */
    private int mDialogType;
    /**
     * Unset texts stay null; the matching text view then shows nothing.
     */
    private String mTitleText;
    private String mContentText;
    private String mPositiveText;
    private OnPositiveListener mOnPositiveListener;

    public PromptDialog(Context context) {
        super(context);
        // Requested in the constructor, before onCreate sets the content.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public PromptDialog setDialogType(int dialogType) {
        this.mDialogType = dialogType;
        return this;
    }

    public PromptDialog setTitleText(String titleText) {
        this.mTitleText = titleText;
        return this;
    }

    public PromptDialog setContentText(String contentText) {
        this.mContentText = contentText;
        return this;
    }

    /**
     * Text and listener are set together; a null listener leaves the button doing nothing on tap.
     */
    public PromptDialog setPositiveListener(String positiveText, OnPositiveListener onPositiveListener) {
        this.mPositiveText = positiveText;
        this.mOnPositiveListener = onPositiveListener;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        float density = context.getResources().getDisplayMetrics().density;
        int padding = (int) (20 * density);

        LinearLayout card = new LinearLayout(context);
        card.setOrientation(LinearLayout.VERTICAL);
        // The bottom padding is 8dp rather than 20dp because the button's own 12dp vertical
        // padding adds space below it; at a density of 2.0 that is 40px on three sides and 16px at
        // the bottom.
        card.setPadding(padding, padding, padding, (int) (8 * density));
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(8 * density);
        card.setBackground(background);

        TextView titleView = new TextView(context);
        titleView.setText(mTitleText);
        // Only 0 selects the dark colour; 1, -1 or any other value gives red.
        titleView.setTextColor(mDialogType == 0 ? Color.parseColor("#031A1F") : Color.parseColor("#FA5F35"));
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setGravity(Gravity.CENTER);
        card.addView(titleView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView contentView = new TextView(context);
        contentView.setText(mContentText);
        contentView.setTextColor(Color.parseColor("#566366"));
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        LinearLayout.LayoutParams contentParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        contentParams.topMargin = (int) (12 * density);
        card.addView(contentView, contentParams);

        TextView positiveView = new TextView(context);
        positiveView.setText(mPositiveText);
        positiveView.setTextColor(Color.parseColor("#00C0EB"));
        positiveView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        positiveView.setGravity(Gravity.CENTER);
        positiveView.setPadding(0, (int) (12 * density), 0, (int) (12 * density));
        positiveView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at tap time, not when the view is built.
                if (mOnPositiveListener != null) {
                    // The dialog is passed in so the listener can dismiss it or keep it open.
                    mOnPositiveListener.onClick(PromptDialog.this);
                }
            }
        });
        LinearLayout.LayoutParams positiveParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        positiveParams.topMargin = (int) (12 * density);
        card.addView(positiveView, positiveParams);
        setContentView(card);

        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // The attributes are changed and then set back so the window applies the new width.
            WindowManager.LayoutParams params = window.getAttributes();
            // Truncated to whole pixels, e.g. a 1080px wide screen gives 864px.
            params.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8f);
            window.setAttributes(params);
        }
    }

    /**
     * Receives the dialog itself rather than the tapped view.
     */
    public interface OnPositiveListener {
        void onClick(PromptDialog dialog);
    }
}
