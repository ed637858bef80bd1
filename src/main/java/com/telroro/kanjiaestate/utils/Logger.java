/*
 * Passes each message to android.util.Log at the same level. String.valueOf turns a null msg into
 * the text "null" before it reaches Log.
 */
package com.telroro.kanjiaestate.utils;

import android.util.Log;

/**
 * 日志输出，按级别转给 android.util.Log
 */
public class Logger {

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void w(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
