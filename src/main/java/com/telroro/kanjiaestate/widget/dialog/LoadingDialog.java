/*
 * Builds its content in code when first shown: a fixed-size card holding an indeterminate
 * ProgressBar, placed in a transparent, centered window so only the card's rounded shape appears.
 */
package com.telroro.kanjiaestate.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * 加载中弹框: a spinning indicator on a small dark card in the middle of the screen. The screen
 * behind is not dimmed, and a tap outside does not close it; the back key does.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context);
        // Window features must be requested before content is set, which happens later in
        // onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        float density = getContext().getResources().getDisplayMetrics().density;
        // At a density of 3.0 the card is 216px square with 54px padding, leaving 108px for the
        // spinner.
        int size = (int) (72 * density);
        int padding = (int) (18 * density);

        FrameLayout card = new FrameLayout(getContext());
        GradientDrawable background = new GradientDrawable();
        // Black at alpha 0x99, 153 of 255, about 60% opaque.
        background.setColor(Color.parseColor("#99000000"));
        background.setCornerRadius(8 * density);
        card.setBackground(background);
        card.setPadding(padding, padding, padding, padding);
        ProgressBar progressBar = new ProgressBar(getContext());
        progressBar.setIndeterminate(true);
        card.addView(progressBar, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        setContentView(card, new FrameLayout.LayoutParams(size, size));

        Window window = getWindow();
        // getWindow can return null, and the window setup is then skipped.
        if (window != null) {
            // Without a transparent window background the default dialog frame would show around
            // the rounded card.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.CENTER);
            window.setDimAmount(0f);
        }
    }
}
