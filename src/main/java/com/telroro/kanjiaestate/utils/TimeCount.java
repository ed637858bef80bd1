package com.telroro.kanjiaestate.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 获取验证码按钮的倒计时：倒计时中显示“N秒后重发”且不可点，结束后显示“重新获取”并恢复可点
 */
public class TimeCount extends CountDownTimer {

    private final TextView mTextView;

    /**
     * @param seconds  倒计时秒数，如 60
     * @param textView 获取验证码按钮
     */
    public TimeCount(long seconds, TextView textView) {
        super(seconds * 1000, 1000);
        mTextView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mTextView.setClickable(false);
        // Rounded up, so a 60 s countdown starts at "60秒后重发".
        mTextView.setText((millisUntilFinished + 999) / 1000 + "秒后重发");
    }

    @Override
    public void onFinish() {
        mTextView.setText("重新获取");
        mTextView.setClickable(true);
    }

    /** Ends the countdown at once, as a failed send does, so the button can be tapped again. */
    public void finishNow() {
        cancel();
        onFinish();
    }
}
