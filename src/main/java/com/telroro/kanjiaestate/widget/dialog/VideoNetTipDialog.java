/*
 * Shows a network tip before video playback, with cancel and continue texts. onCreate sets the
 * layout and then binds the views and clicks through ButterKnife, which calls onCancel or
 * onContinus on a tap. These forward to the listener set by setOnTipClickLisner and do nothing
 * when none is set. The dialog does not close itself on either tap.
 */
package com.telroro.kanjiaestate.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telroro.kanjiaestate.R;

/**
 * 视频播放网络提示弹框
 */
public class VideoNetTipDialog extends Dialog {

    OnNetTipClickLisner onNetTipClickLisner;
    public VideoNetTipDialog(Context paramContext) {
        super(paramContext);
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_video_net_tip);
        setCanceledOnTouchOutside(true);
        // Binding must follow setContentView because it looks the views up in the window's decor
        // view.
        ButterKnife.bind(this);
    }


    public interface OnNetTipClickLisner{
        void onCancel();
        void onContinus();
    }

    @OnClick({R.id.tv_cancel})
    public void onCancel(View view) {
        if (onNetTipClickLisner != null){
            onNetTipClickLisner.onCancel();
        }
    }

    @OnClick({R.id.tv_continus})
    public void onContinus(View view) {
        if (onNetTipClickLisner != null){
            onNetTipClickLisner.onContinus();
        }
    }

    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_continus)
    TextView tvContinus;


    public void setOnTipClickLisner(OnNetTipClickLisner onNetTipClickLisner){
        this.onNetTipClickLisner = onNetTipClickLisner;
    }
}
