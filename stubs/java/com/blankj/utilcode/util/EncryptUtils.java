/*
 * Stand-in for AndroidUtilCode's EncryptUtils (the member the app calls).
 */
package com.blankj.utilcode.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class EncryptUtils {
    private static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};

    private EncryptUtils() {
    }

    /**
     * MD5 of the UTF-8 bytes, as upper-case hex; "" for null or empty input.
     */
    public static String encryptMD5ToString(final String data) {
        if (data == null || data.length() == 0) {
            return "";
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(data.getBytes("UTF-8"));
            char[] ret = new char[digest.length << 1];
            for (int i = 0, j = 0; i < digest.length; i++) {
                ret[j++] = HEX_DIGITS[(digest[i] >> 4) & 0x0f];
                ret[j++] = HEX_DIGITS[digest[i] & 0x0f];
            }
            return new String(ret);
        } catch (NoSuchAlgorithmException | java.io.UnsupportedEncodingException e) {
            e.printStackTrace();
            return "";
        }
    }
}
