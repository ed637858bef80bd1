package com.telroro.kanjiaestate.utils;

import android.widget.TextView;

import java.util.Locale;

/**
 * 列表中的剩余时间显示
 */
public class HourTimeCountDownInAdapter {

    /**
     * Shows the remaining time: "2天03:04:05" with whole days left, else "03:04:05". Zero or less
     * shows "00:00:00".
     *
     * @param millis 剩余毫秒数
     */
    public static void changeText(long millis, TextView textView) {
        if (textView == null) {
            return;
        }
        if (millis <= 0) {
            textView.setText("00:00:00");
            return;
        }
        long totalSeconds = millis / 1000;
        long days = totalSeconds / (24 * 3600);
        long hours = totalSeconds % (24 * 3600) / 3600;
        long minutes = totalSeconds % 3600 / 60;
        long seconds = totalSeconds % 60;
        String time = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        textView.setText(days > 0 ? days + "天" + time : time);
    }
}
