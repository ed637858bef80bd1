/*
 * Builds a two-button confirm dialog with a title. setTitle and setButtonClickListener only store
 * values, and create inflates the layout into a new dialog styled Out_Login_Dialog. create also
 * binds the title and registers the builder itself as the handler for both buttons. onClick calls
 * the matching listener method when a listener is set and then always dismisses the dialog.
 */
package com.telroro.kanjiaestate.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class CommonAlertDialog extends Dialog {
    public CommonAlertDialog(Context context) {
        this(context, 0);
    }

    public CommonAlertDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * setOKOnclicklistner runs for the affirm button and setNoOnclickListner for cancel, each
     * before the dialog is dismissed.
     */
    public interface ButtonClickListener {

        void setNoOnclickListner();

        void setOKOnclicklistner();
    }

    public static class Builder implements View.OnClickListener {

        public Context mContext;
        public ButtonClickListener mButtonClickListener;
        public Button mButtonAffirm, mButtonCancel;
        public TextView tv_title;
        public String title;
        /**
         * Holds the dialog from the latest create call, so onClick dismisses whichever dialog
         * create returned last.
         */
        public CommonAlertDialog mDialog;


        public Builder(Context context) {
            this.mContext = context;
        }

        public Builder setButtonClickListener(ButtonClickListener clickListener) {
            this.mButtonClickListener = clickListener;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * Reads title once, so setTitle must come before create; a later setTitle does not change
         * the shown text.
         */
        public CommonAlertDialog create() {
            LayoutInflater inflater = (LayoutInflater) mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            final CommonAlertDialog dialog = new CommonAlertDialog(mContext, R.style.Out_Login_Dialog);
            // A tap outside cancels the dialog without calling either listener method.
            dialog.setCanceledOnTouchOutside(true);
            View layout = inflater.inflate(R.layout.dialog_common_alert, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                    android.view.ViewGroup.LayoutParams.WRAP_CONTENT));
            mButtonAffirm = layout.findViewById(R.id.bt_affirm);
            mButtonCancel = layout.findViewById(R.id.bt_cancel);
            tv_title = layout.findViewById(R.id.tv_order_again);
            tv_title.setText(title);
            mButtonAffirm.setOnClickListener(this);
            mButtonCancel.setOnClickListener(this);
            mDialog = dialog;
            return dialog;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.bt_affirm:
                    // With or without a listener the dialog is dismissed; the listener just runs
                    // first.
                    if (mButtonClickListener != null) {
                        mButtonClickListener.setOKOnclicklistner();
                        mDialog.dismiss();
                    } else {
                        mDialog.dismiss();
                    }
                    break;
                case R.id.bt_cancel:
                    if (mButtonClickListener != null) {
                        mButtonClickListener.setNoOnclickListner();
                        mDialog.dismiss();
                    } else {
                        mDialog.dismiss();
                    }
                    break;
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }
}
