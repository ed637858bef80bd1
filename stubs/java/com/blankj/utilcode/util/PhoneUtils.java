/*
 * Stand-in for AndroidUtilCode's PhoneUtils: device identifiers, which need READ_PHONE_STATE and
 * which Android no longer gives to apps from 10 on ("" then, as when unknown or not allowed).
 */
package com.blankj.utilcode.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

public final class PhoneUtils {

    private PhoneUtils() {
    }

    @SuppressLint({"HardwareIds", "MissingPermission"})
    public static String getDeviceId() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return "";
        }
        try {
            TelephonyManager tm = telephonyManager();
            String deviceId = tm.getDeviceId();
            if (deviceId != null && !deviceId.isEmpty()) {
                return deviceId;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                String imei = tm.getImei();
                if (imei != null && !imei.isEmpty()) {
                    return imei;
                }
                String meid = tm.getMeid();
                return meid == null ? "" : meid;
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        }
        return "";
    }

    @SuppressLint({"HardwareIds", "MissingPermission"})
    public static String getIMEI() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return "";
        }
        try {
            TelephonyManager tm = telephonyManager();
            String imei = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? tm.getImei() : tm.getDeviceId();
            return imei == null ? "" : imei;
        } catch (SecurityException e) {
            e.printStackTrace();
            return "";
        }
    }

    private static TelephonyManager telephonyManager() {
        return (TelephonyManager) Utils.getApp().getSystemService(Context.TELEPHONY_SERVICE);
    }
}
