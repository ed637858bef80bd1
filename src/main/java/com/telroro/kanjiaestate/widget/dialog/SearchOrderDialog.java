package com.telroro.kanjiaestate.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * 排序弹框: shows the caller's view (the sort list) in a box at the top right, below the title
 * bar. A tap outside closes it; the caller closes it after a choice.
 */
public class SearchOrderDialog extends Dialog {

    public SearchOrderDialog(Context context, View contentView) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(contentView);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.TOP | Gravity.END;
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            // Below a 56dp title bar.
            params.y = (int) (56 * context.getResources().getDisplayMetrics().density);
            params.dimAmount = 0.3f;
            window.setAttributes(params);
        }
    }
}
