package com.telroro.kanjiaestate.utils;

import android.content.Context;

import java.lang.reflect.Method;

/**
 * 刘海屏（华为）适配：通过华为系统类 HwNotchSizeUtil 查询
 */
public class LiuHaiPingUtils {

    private static final String HW_NOTCH_CLASS = "com.huawei.android.util.HwNotchSizeUtil";

    /**
     * False on devices without the Huawei class, or when the query fails.
     */
    public static boolean hasNotchAtHuawei(Context context) {
        try {
            Class<?> clazz = context.getClassLoader().loadClass(HW_NOTCH_CLASS);
            Method method = clazz.getMethod("hasNotchInScreen");
            return (boolean) method.invoke(clazz);
        } catch (Throwable t) {
            return false;
        }
    }

    /**
     * The notch size as {width, height} in px; {0, 0} where it cannot be read.
     */
    public static int[] getNotchSizeAtHuawei(Context context) {
        int[] size = new int[]{0, 0};
        try {
            Class<?> clazz = context.getClassLoader().loadClass(HW_NOTCH_CLASS);
            Method method = clazz.getMethod("getNotchSize");
            int[] result = (int[]) method.invoke(clazz);
            if (result != null && result.length >= 2) {
                size = result;
            }
        } catch (Throwable t) {
            // 非华为设备
        }
        return size;
    }
}
