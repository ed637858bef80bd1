/*
 * Builds the log-out confirmation dialog from the same dialog_out_login layout and
 * Out_Login_Dialog theme as the cancel dialog, without changing its text. Builder.create exposes
 * the two buttons and two text views as public fields and routes button clicks to Builder.onClick,
 * which forwards them to the ButtonClickListener. The listener must be set before a tap, and the
 * dialog stays open until the caller dismisses it.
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

/**
 * 退出登录
 *
 */

public class OutLoginDialog extends Dialog {

    public OutLoginDialog(Context context) {
        this(context, 0);
    }

    public OutLoginDialog(Context context, int theme) {
        super(context, theme);
    }

    public interface ButtonClickListener {
        void setOKOnclicklistner();
        void setNoOnclickListner();
    }

    public static class Builder implements View.OnClickListener {

        public Context mContext;
        public Button mButtonYes;
        public Button mButtonNo;
        /**
         * tvOut and tvText are filled only by create; before that call they are null.
         */
        public TextView tvOut;
        public TextView tvText;

        public ButtonClickListener mButtonClickListener;

        public Builder(Context context) {
            this.mContext = context;
        }

        /**
         * 设置按钮监听
         * @param listener 事件监听
         */
        public void setButtonClickListener(ButtonClickListener listener){
            this.mButtonClickListener = listener;
        }

        public OutLoginDialog create() {
            // instantiate the dialog with the custom Theme
            LayoutInflater inflater =
                    (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            OutLoginDialog dialog = new OutLoginDialog(mContext, R.style.Out_Login_Dialog);
            dialog.setCanceledOnTouchOutside(true);
            // inflate and adda the layout to the dialog
            View layout = inflater.inflate(R.layout.dialog_out_login,null);
            dialog.addContentView(layout,new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT
                    ,ViewGroup.LayoutParams.WRAP_CONTENT));
            mButtonYes = layout.findViewById(R.id.bt_yes);
            mButtonNo = layout.findViewById(R.id.bt_no);
            // The text views get no listener; only the two buttons are clickable through this
            // Builder.
            tvOut = layout.findViewById(R.id.tv_out);
            tvText = layout.findViewById(R.id.tv_text);

            mButtonYes.setOnClickListener(this);
            mButtonNo.setOnClickListener(this);

            return dialog;
        }

        @Override
        public void onClick(View v) {
            // bt_no maps to the no callback and bt_yes to the OK callback; other ids are ignored.
            switch (v.getId()){
                case R.id.bt_no:
                    mButtonClickListener.setNoOnclickListner();
                    break;
                case R.id.bt_yes:
                    mButtonClickListener.setOKOnclicklistner();
                    break;
            }
        }
    }
}
