/*
 * Shows the app-update prompt as an AlertDialog whose content comes from a DialogInfo holding the
 * force flag, the title and the text. onCreate inflates dialog_updata, fills the title and body,
 * labels the two buttons by the force flag and sends both clicks to onClick, which calls the
 * ButtonClickListener with the same flag. The dialog does not dismiss itself, so the listener
 * decides what cancel means for a forced update. onCreate reads context and dialogInfo, which only
 * the three-argument constructor sets.
 */
package com.telroro.kanjiaestate.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;

/**
 * 应用更新版本提示dialog
 *
 */

public class UpdateDialog extends AlertDialog implements View.OnClickListener {

    /**
     * Button labels: the cancel text depends on the force flag, while both confirm labels hold the
     * same text.
     */
    private static final String forceUpdateCancel = "取消";//强制升级取消按钮显示文字
    private static final String nonForceUpdateCancel = "下次提醒";//非强制升级取消按钮显示文字
    private static final String forceUpdateConfirm = "立即更新";//强制升级确定按钮显示文字
    private static final String nonForceUpdateConfirm = "立即更新";//非强制升级确定按钮显示文字

    private Context context;
    private DialogInfo dialogInfo;
    private ButtonClickListener buttonClickListener;
    private TextView tvUpdataTitle;
    private TextView tvUpdataContent;

    /**
     * Leaves context, dialogInfo and the listener null, and onCreate needs the first two.
     */
    public UpdateDialog(Context context) {
        super(context);
    }

    public UpdateDialog(Context context, DialogInfo dialog, ButtonClickListener buttonClickListener) {
        super(context);
        this.dialogInfo = dialog;
        this.context = context;
        this.buttonClickListener = buttonClickListener;
    }

    /**
     * Replaces the listener passed to the constructor; onClick calls it without a null check, so
     * one must be set before a tap.
     */
    public void setButtonClickListener(ButtonClickListener buttonClickListener) {
        this.buttonClickListener = buttonClickListener;
    }

    public interface ButtonClickListener {
        void setOKOnclicklistner(boolean isForce);
        void setNoOnclickListner(boolean isForce);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent, then set as the whole content view.
        View layout = inflater.inflate(R.layout.dialog_updata, null);
        setContentView(layout);
        tvUpdataTitle = layout.findViewById(R.id.tv_title_updata);
        tvUpdataContent = layout.findViewById(R.id.tv_conent_updata);
        // Lets long update text scroll inside the TextView instead of being cut off.
        tvUpdataContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        // A null title or content is shown as empty text.
        tvUpdataTitle.setText(dialogInfo.getTitle()!=null?dialogInfo.getTitle():"");
        tvUpdataContent.setText(dialogInfo.getContent()!=null?dialogInfo.getContent():"");
        Button button_canel = layout.findViewById(R.id.bt_canel_updata);
        Button button_ok = layout.findViewById(R.id.bt_now_updata);
        // For a forced update the cancel button reads 取消, otherwise 下次提醒; the confirm button shows
        // 立即更新 in both cases.
        if (dialogInfo.isForceUpdate()){
            button_canel.setText(forceUpdateCancel);
            button_ok.setText(nonForceUpdateConfirm);
        }else{
            button_canel.setText(nonForceUpdateCancel);
            button_ok.setText(nonForceUpdateConfirm);
        }
        button_ok.setOnClickListener(this);
        button_canel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Both callbacks receive isForceUpdate so the caller can treat cancel differently for a
        // forced update.
        switch (v.getId()) {
            case R.id.bt_canel_updata:
                buttonClickListener.setNoOnclickListner(dialogInfo.isForceUpdate());
                break;
            case R.id.bt_now_updata:
                buttonClickListener.setOKOnclicklistner(dialogInfo.isForceUpdate());
                break;
            default:
                break;
        }
    }

    /**
     * Plain holder for what the dialog shows. It is read in onCreate and again on every click, so
     * a setter call after onCreate changes the flag passed to the callbacks but not the text on
     * screen.
     */
    public static class DialogInfo {
        private boolean isForceUpdate;
        private String title;
        private String content;

        public DialogInfo(boolean isForceUpdate, String title, String content) {
            this.isForceUpdate = isForceUpdate;
            this.title = title;
            this.content = content;
        }

        public boolean isForceUpdate() {
            return isForceUpdate;
        }

        public void setForceUpdate(boolean forceUpdate) {
            isForceUpdate = forceUpdate;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
