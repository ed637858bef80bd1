package com.telroro.kanjiaestate.utils;

import android.content.Context;

/**
 * 字符串资源格式化
 */
public class Utils {

    /**
     * Fills the one %s of the string resource id with arg, e.g. "，预计%s联系您" with "30分钟内".
     */
    public static String formatString(Context context, int id, String arg) {
        return String.format(context.getString(id), arg);
    }
}
