/*
 * Stand-in for AndroidUtilCode's StringUtils (the member the app calls).
 */
package com.blankj.utilcode.util;

public final class StringUtils {

    private StringUtils() {
    }

    public static boolean isEmpty(final CharSequence s) {
        return s == null || s.length() == 0;
    }
}
