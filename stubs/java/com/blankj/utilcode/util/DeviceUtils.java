/*
 * Stand-in for AndroidUtilCode's DeviceUtils (the members the app calls).
 */
package com.blankj.utilcode.util;

import android.annotation.SuppressLint;
import android.os.Build;
import android.provider.Settings;

import java.net.NetworkInterface;
import java.util.Collections;

public final class DeviceUtils {

    private DeviceUtils() {
    }

    public static int getSDKVersionCode() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * Settings.Secure.ANDROID_ID, or "" when unknown (including the id some old devices share).
     */
    @SuppressLint("HardwareIds")
    public static String getAndroidID() {
        String id = Settings.Secure.getString(Utils.getApp().getContentResolver(), Settings.Secure.ANDROID_ID);
        if (id == null || "9774d56d682e549c".equals(id)) {
            return "";
        }
        return id;
    }

    /**
     * The MAC address of the wlan0 interface as "aa:bb:cc:dd:ee:ff", or "" when it cannot be read
     * (Android hides it from apps since 6.0).
     */
    public static String getMacAddress() {
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!"wlan0".equalsIgnoreCase(ni.getName())) {
                    continue;
                }
                byte[] macBytes = ni.getHardwareAddress();
                if (macBytes == null || macBytes.length == 0) {
                    return "";
                }
                StringBuilder sb = new StringBuilder();
                for (byte b : macBytes) {
                    sb.append(String.format("%02x:", b));
                }
                String mac = sb.substring(0, sb.length() - 1);
                return "02:00:00:00:00:00".equals(mac) ? "" : mac;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
