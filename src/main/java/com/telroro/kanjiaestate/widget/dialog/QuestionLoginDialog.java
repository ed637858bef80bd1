/*
 * Shows a login prompt from the dialog_question_login layout with a number field, a confirm button
 * and a close icon, and passes taps to a caller-supplied ButtonClickListener. create wires both
 * clickable views to the Builder, whose onClick routes each tap by view id. Confirm hands over the
 * EditText itself, and close calls onCloseClick. The caller sets the listener before any tap,
 * calls create and shows the dialog; nothing here dismisses it.
 */
package com.telroro.kanjiaestate.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.utils.CommonUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 我要提问登录dialog
 */

public class QuestionLoginDialog extends Dialog {
    public QuestionLoginDialog(Context context) {
        this(context, 0);
    }

    public QuestionLoginDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder implements View.OnClickListener {
        private Context mContext;

        private Button mButton;
        private ButtonClickListener mButtonClickListener;
        /**
         * Assigned only in create, so it is null until create runs. Each later create rebinds it
         * to the newest dialog's field, which the confirm button of any earlier dialog from the
         * same Builder then also receives.
         */
        private EditText number;

        public Builder(Context context) {
            this.mContext = context;
        }

        // 添加点击button事件
        public void setButtonClickListener(ButtonClickListener buttonClickListener) {
            this.mButtonClickListener = buttonClickListener;
        }

        public QuestionLoginDialog create() {
            LayoutInflater inflater = (LayoutInflater) mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final QuestionLoginDialog dialog = new QuestionLoginDialog(mContext, R.style.Question_Dialog);
            dialog.setCanceledOnTouchOutside(true);
            View view = inflater.inflate(R.layout.dialog_question_login, null);
            dialog.addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));

            ImageView iv_close = (ImageView) view.findViewById(R.id.iv_close);
            number = (EditText) view.findViewById(R.id.et_number);
            mButton = (Button) view.findViewById(R.id.bt_dialog_affirm);
            mButton.setOnClickListener(this);
            iv_close.setOnClickListener(this);
            CommonUtils.enlargeTouchArea(iv_close);
            return dialog;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.bt_dialog_affirm:
                    // The EditText is passed rather than its text, so the callback reads whatever
                    // has been entered at tap time and can also act on the field itself.
                    mButtonClickListener.onClick(number);
                    break;
                case R.id.iv_close:
                    mButtonClickListener.onCloseClick();
                    break;
            }
            // Tracked after the dispatch for every tap, whichever view it came from.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        public interface ButtonClickListener {
            void onClick(EditText editText);
            void onCloseClick();
        }
    }
}
