/*
 * Builds a cancel-subscription confirmation dialog. Builder.create inflates the dialog_out_login
 * layout into a CancelDialog themed Out_Login_Dialog, sets the tip text and wires the yes and no
 * buttons to the Builder itself. Builder.onClick then maps the clicked view id to the matching
 * ButtonClickListener callback. setButtonClickListener has to be called before either button is
 * tapped, because onClick calls the listener without a null check. The dialog does not dismiss
 * itself on a button tap; the listener decides what happens.
 */
package com.telroro.kanjiaestate.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;

import java.util.HashMap;

/**
 * 取消订阅弹框
 */

public class CancelDialog extends Dialog {

    public CancelDialog(Context context) {
        // Theme 0 lets Dialog use the context's default dialog theme.
        this(context, 0);
    }

    public CancelDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Callbacks for the two buttons; despite the names, each is called when its button is clicked
     * and does not set anything.
     */
    public interface ButtonClickListener {
        void setOKOnClickListener();
        void setNoOnClickListener();
    }

    public static class Builder implements View.OnClickListener {

        public Context mContext;
        public Button mButtonYes;
        public Button mButtonNo;
        private HashMap mMap;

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

        /**
         * Same as create(String) with no tip, so the default unsubscribe text is shown.
         */
        public CancelDialog create(){
            return create(null);
        }

        public CancelDialog create(String subTip) {
            // instantiate the dialog with the custom Theme
            LayoutInflater inflater =
                    (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            CancelDialog dialog = new CancelDialog(mContext, R.style.Out_Login_Dialog);
            dialog.setCanceledOnTouchOutside(true);
            // inflate and adda the layout to the dialog
            View layout = inflater.inflate(R.layout.dialog_out_login,null);
            TextView tv = layout.findViewById(R.id.tv_out);
            // A null or empty subTip falls back to the built-in text, so create(null) and
            // create("") show the same message.
            tv.setText(TextUtils.isEmpty(subTip)?"取消订阅将无法收到更新通知": subTip);
            // MATCH_PARENT width and WRAP_CONTENT height make the dialog as tall as its content.
            dialog.addContentView(layout,new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT
                    ,ViewGroup.LayoutParams.WRAP_CONTENT));
            // The button fields are overwritten on each create call, so they refer to the most
            // recently built dialog.
            mButtonYes = layout.findViewById(R.id.bt_yes);
            mButtonNo = layout.findViewById(R.id.bt_no);

            mButtonYes.setOnClickListener(this);
            mButtonNo.setOnClickListener(this);

            return dialog;
        }

        @Override
        public void onClick(View v) {
            // Any other view id falls through with no action.
            switch (v.getId()){
                case R.id.bt_no:
                    mButtonClickListener.setNoOnClickListener();
                    break;
                case R.id.bt_yes:
                    mButtonClickListener.setOKOnClickListener();
                    break;
            }
        }
    }
}
