/*
 * Builds the problem-feedback dialog, which has four tappable views: a close icon and three text
 * options. Builder.create inflates dialog_feedback into a FeedBackDialog themed FeedBack_Dialog,
 * makes it cancel on an outside touch and registers the Builder as the click listener on all four
 * views. Builder.onClick turns each view id into one ButtonClickListener callback, so the caller's
 * listener handles the close icon and the online, phone and feedback options. That listener must
 * be set before any tap, and the dialog does not dismiss itself, even when the close icon is
 * tapped.
 */
package com.telroro.kanjiaestate.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;

/**
 * 问题反馈dialog
 *
 */

public class FeedBackDialog extends Dialog {
    public FeedBackDialog(Context context) {
        this(context, 0);
    }

    public FeedBackDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * One callback per tappable view; whatever the name suggests, each is invoked on a click
     * rather than used to set a listener.
     */
    public interface ButtonClickListener {
       void setIvCloseOnclicklistner();
       void setOnlineOnclickListner();
       void setPhoneOnclickListner();
       void setFeedBackOnclickListner();
    }

    public static class Builder implements View.OnClickListener {

        public Context mContext;
        public ButtonClickListener mButtonClickListener;
        private ImageView ivFeedbackClose;
        private TextView tvFeedbackOnline;
        private TextView tvFeedbackPhone;
        private TextView tvFeedback;

        public Builder(Context context) {
            this.mContext = context;
        }

        /**
         * 设置按钮监听
         *
         * @param listener 事件监听
         */
        public void setButtonClickListener(ButtonClickListener listener) {
            this.mButtonClickListener = listener;
        }

        /**
         * Each call makes a new dialog and re-points the four view fields at its views; every
         * dialog built by this Builder shares the same listener field.
         */
        public FeedBackDialog create() {


            LayoutInflater inflater =
                    (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            FeedBackDialog dialog = new FeedBackDialog(mContext, R.style.FeedBack_Dialog);
            // Touching outside cancels the dialog without calling any ButtonClickListener method.
            dialog.setCanceledOnTouchOutside(true);
            // inflate and adda the layout to the dialog
            View layout = inflater.inflate(R.layout.dialog_feedback, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT
                    , ViewGroup.LayoutParams.WRAP_CONTENT));

            ivFeedbackClose = layout.findViewById(R.id.iv_feedback_close);
            tvFeedbackOnline = layout.findViewById(R.id.tv_feedback_online);
            tvFeedbackPhone = layout.findViewById(R.id.tv_feedback_phone);
            tvFeedback = layout.findViewById(R.id.tv_feedback);

            ivFeedbackClose.setOnClickListener(this);
            tvFeedbackOnline.setOnClickListener(this);
            tvFeedbackPhone.setOnClickListener(this);
            tvFeedback.setOnClickListener(this);

            return dialog;
        }



        @Override
        public void onClick(View v) {
            // Dispatch is by view id, so a change to these ids in the layout must be matched here;
            // the default case ignores anything else.
            switch (v.getId()) {
                case R.id.iv_feedback_close:
                    mButtonClickListener.setIvCloseOnclicklistner();
                    break;
                case R.id.tv_feedback_online:
                    mButtonClickListener.setOnlineOnclickListner();
                    break;
                case R.id.tv_feedback_phone:
                    mButtonClickListener.setPhoneOnclickListner();
                    break;
                case R.id.tv_feedback:
                    mButtonClickListener.setFeedBackOnclickListner();
                    break;
                default:break;
            }
        }
    }
}
