package com.telroro.kanjiaestate.utils;

import android.text.TextUtils;

/**
 * 输入内容校验
 */
public class EditUtils {

    /**
     * A mainland mobile number: 11 digits, starting with 1 and a second digit 3 to 9, e.g.
     * 13800138000. Spaces are not stripped, so callers trim first.
     */
    public static boolean isPhoneNO(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return false;
        }
        return phone.matches("^1[3-9]\\d{9}$");
    }

    /**
     * True when the text holds an emoji or another character outside the ranges a nickname may
     * use (supplementary planes, dingbats, symbols, variation selectors).
     */
    public static boolean containsEmoji(String text) {
        if (TextUtils.isEmpty(text)) {
            return false;
        }
        for (int i = 0; i < text.length(); ) {
            int codePoint = text.codePointAt(i);
            if (isEmojiCodePoint(codePoint)) {
                return true;
            }
            i += Character.charCount(codePoint);
        }
        return false;
    }

    private static boolean isEmojiCodePoint(int codePoint) {
        return codePoint >= 0x1F000
                || (codePoint >= 0x2600 && codePoint <= 0x27BF)
                || (codePoint >= 0x2B00 && codePoint <= 0x2BFF)
                || (codePoint >= 0xFE00 && codePoint <= 0xFE0F)
                || codePoint == 0x200D || codePoint == 0x20E3;
    }
}
