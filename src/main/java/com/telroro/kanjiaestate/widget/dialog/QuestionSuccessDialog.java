/*
 * Shows a confirmation dialog from the dialog_question_success layout with one button, and passes
 * taps on it to a caller-supplied listener. The message depends on the type given to the
 * three-argument Builder constructor: type 1 builds a sentence around the given name, and type 2
 * uses a string resource. The caller sets the listener, calls create and shows the dialog.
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

/**
 * 呼唤成功dialog
 */

public class QuestionSuccessDialog extends Dialog {
    public QuestionSuccessDialog(Context context) {
        this(context, 0);
    }

    public QuestionSuccessDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder implements View.OnClickListener {
        private Context mContext;

        private Button mButton;
        private ButtonClickListener mButtonClickListener;
        private int type;
        private String name;

        /**
         * Leaves type at 0 and name null, so create matches no case and tv_content keeps the text
         * from the layout.
         */
        public Builder(Context context) {
            this.mContext = context;
        }

        public Builder(Context context, int type, String name) {
            this.mContext = context;
            this.type = type;
            this.name = name;
        }

        public void setButtonClickListener(ButtonClickListener buttonClickListener) {
            this.mButtonClickListener = buttonClickListener;
        }

        public QuestionSuccessDialog create() {
            LayoutInflater inflater = (LayoutInflater) mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final QuestionSuccessDialog dialog = new QuestionSuccessDialog(mContext, R.style.FeedBack_Dialog);
            dialog.setCanceledOnTouchOutside(true);
            View view = inflater.inflate(R.layout.dialog_question_success, null);
            dialog.addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));

            mButton = (Button) view.findViewById(R.id.bt_dialog_affirm);
            mButton.setOnClickListener(this);
            TextView contentTv = (TextView) view.findViewById(R.id.tv_content);
            switch (type) {
                case 1:
                    // name is concatenated as given between the fixed prefix and the trailing
                    // ellipsis.
                    contentTv.setText("居理正在努力帮您召唤咨询师" + name + "...");
                    break;
                case 2:
                    // Type 2 ignores name entirely.
                    contentTv.setText(R.string.call_hard_consult);
                    break;
            }

            return dialog;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {
            // This is the only clickable view registered, so the tap is forwarded without checking
            // its id; the Builder never dismisses the dialog itself.
            mButtonClickListener.onClick();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        public interface ButtonClickListener {
            void onClick();
        }
    }
}
