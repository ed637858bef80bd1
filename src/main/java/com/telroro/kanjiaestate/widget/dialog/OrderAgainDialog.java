/*
 * Builds a dialog with confirm and cancel buttons from the dialog_order_again layout and passes
 * each tap to a caller-supplied ButtonClickListener. The caller creates a Builder, sets the
 * listener, calls create and shows the returned dialog. The Builder handles clicks for both
 * buttons and routes each one by view id. Nothing here dismisses the dialog, so the caller has to
 * close it in the callbacks.
 */
package com.telroro.kanjiaestate.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.telroro.kanjiaestate.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 二次订阅成功dialog
 */

public class OrderAgainDialog extends Dialog {
    /**
     * A theme id of 0 makes Dialog use its default theme, whereas create passes an explicit style.
     */
    public OrderAgainDialog(Context context) {
        this(context, 0);
    }

    public OrderAgainDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder implements View.OnClickListener {
        public Context mContext;

        public Button mButtonAffirm,mButtonCancel;
        public ButtonClickListener mButtonClickListener;

        public Builder(Context context) {
            this.mContext = context;
        }

        // 添加点击button事件
        public void setButtonClickListener(ButtonClickListener buttonClickListener) {
            // The field is read only when a button is tapped, so the listener may be set before or
            // after create but must be set before the first tap.
            this.mButtonClickListener = buttonClickListener;
        }

        public OrderAgainDialog create() {
            LayoutInflater inflater = (LayoutInflater) mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final OrderAgainDialog dialog = new OrderAgainDialog(mContext, R.style.Out_Login_Dialog);
            dialog.setCanceledOnTouchOutside(true);
            // Inflating with a null parent drops the layout root's own size attributes, which is
            // why explicit width and height are passed to addContentView.
            View view = inflater.inflate(R.layout.dialog_order_again, null);
            dialog.addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));

            mButtonAffirm = view.findViewById(R.id.bt_affirm);
            mButtonCancel = view.findViewById(R.id.bt_cancel);

            mButtonAffirm.setOnClickListener(this);
            mButtonCancel.setOnClickListener(this);

            return dialog;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.bt_affirm:
                    mButtonClickListener.setOKOnclicklistner();
                    break;
                case R.id.bt_cancel:
                    mButtonClickListener.setNoOnclickListner();
                    break;

            }
            // Runs after the dispatch for every tap, including an id that neither case matches.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }

    public interface ButtonClickListener {
        void setOKOnclicklistner();

        void setNoOnclickListner();
    }
}
