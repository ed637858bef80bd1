package com.telroro.kanjiaestate.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 开屏广告的“跳过 N”倒计时，结束时回调 OnFinishListener
 */
public class CountDownUtil {

    public interface OnFinishListener {
        void onFinish();
    }

    private final CountDownTimer mTimer;
    private OnFinishListener mFinishListener;

    /**
     * @param seconds  倒计时秒数
     * @param textView 显示倒计时的控件
     * @param text     数字前的文案，如“跳过”，显示为“跳过 3”
     */
    public CountDownUtil(int seconds, final TextView textView, final String text) {
        textView.setText(text + " " + seconds);
        mTimer = new CountDownTimer(seconds * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                textView.setText(text + " " + (millisUntilFinished + 999) / 1000);
            }

            @Override
            public void onFinish() {
                textView.setText(text + " 0");
                if (mFinishListener != null) {
                    mFinishListener.onFinish();
                }
            }
        };
    }

    /**
     * The listener may be set after start(); it is read when the countdown ends.
     */
    public void setFinishListener(OnFinishListener listener) {
        mFinishListener = listener;
    }

    public void start() {
        mTimer.start();
    }

    /**
     * Stops the countdown; the finish listener is then not called.
     */
    public void cancel() {
        mTimer.cancel();
    }
}
