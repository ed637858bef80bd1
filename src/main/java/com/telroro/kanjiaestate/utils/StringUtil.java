/*
 * Small string helpers plus device readings used as common statistics properties: Wi-Fi name,
 * carrier, network type and battery level, each read through the BaseApplication instance. Instead
 * of null, the readers return a fixed marker such as "-1" or "NONE" when the system has no answer.
 */
package com.telroro.kanjiaestate.utils;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.telroro.kanjiaestate.app.base.BaseApplication;

import java.util.List;
import java.util.Locale;

/**
 * 字符串与设备信息（统计公共属性用）
 */
public class StringUtil {

    /**
     * True for null, "" or only whitespace.
     */
    public static boolean isEmpty(String text) {
        // trim removes every character up to the space code, so a string of only tabs or newlines
        // also counts as empty.
        return text == null || text.trim().length() == 0;
    }

    /**
     * Joins the items with separator, e.g. [a, b, c] and "." give "a.b.c". Null items become "";
     * a null list gives "".
     */
    public static String convertListToString(List<String> list, String separator) {
        if (list == null || list.isEmpty()) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            // The separator goes only between items, so a single item gives just that item.
            if (i > 0) {
                builder.append(separator);
            }
            String item = list.get(i);
            builder.append(item == null ? "" : item);
        }
        return builder.toString();
    }

    /**
     * A byte count in the largest fitting unit with two decimals, e.g. 1536 gives "1.50KB".
     * Negative counts give "shouldn't be less than zero!".
     */
    public static String byte2FitMemorySize(long byteNum) {
        if (byteNum < 0) {
            return "shouldn't be less than zero!";
        } else if (byteNum < 1024) {
            return String.format(Locale.getDefault(), "%.2fB", (double) byteNum);
        } else if (byteNum < 1024L * 1024) {
            return String.format(Locale.getDefault(), "%.2fKB", (double) byteNum / 1024);
        } else if (byteNum < 1024L * 1024 * 1024) {
            return String.format(Locale.getDefault(), "%.2fMB", (double) byteNum / (1024L * 1024));
        } else {
            // Gigabytes is the largest unit, so larger counts give values such as "2048.00GB".
            return String.format(Locale.getDefault(), "%.2fGB", (double) byteNum / (1024L * 1024 * 1024));
        }
    }

    /**
     * The SSID of the connected Wi-Fi without its quotes; "-1" when it cannot be read.
     */
    public static String getWifiName() {
        try {
            WifiManager wifiManager = (WifiManager) BaseApplication.getInstance()
                    .getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            // A missing service or missing connection info falls through to the "-1" answer rather
            // than throwing.
            WifiInfo info = wifiManager == null ? null : wifiManager.getConnectionInfo();
            String ssid = info == null ? null : info.getSSID();
            if (TextUtils.isEmpty(ssid)) {
                return "-1";
            }
            // Quotes are stripped only when they wrap the name at both ends, so a name made of one
            // quote character stays as it is.
            if (ssid.length() > 1 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
                ssid = ssid.substring(1, ssid.length() - 1);
            }
            return ssid;
        } catch (Exception e) {
            return "-1";
        }
    }

    /**
     * The mobile operator's name, e.g. "中国移动"; "-1" without a SIM or when it cannot be read.
     */
    public static String getCarrierName() {
        try {
            TelephonyManager manager = (TelephonyManager) BaseApplication.getInstance()
                    .getSystemService(Context.TELEPHONY_SERVICE);
            String name = manager == null ? null : manager.getNetworkOperatorName();
            // An empty name is treated like a failed read.
            return TextUtils.isEmpty(name) ? "-1" : name;
        } catch (Exception e) {
            return "-1";
        }
    }

    /**
     * "WIFI", "2G", "3G", "4G", "5G", "UNKNOWN" for another mobile network, or "NONE" offline.
     */
    public static String getNetworkType() {
        ConnectivityManager manager = (ConnectivityManager) BaseApplication.getInstance()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // No active network, or one not yet connected, counts as offline.
        if (info == null || !info.isConnected()) {
            return "NONE";
        }
        // Wi-Fi is checked first; any other non-mobile type, such as ethernet, gives "UNKNOWN"
        // without looking at subtypes.
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return "WIFI";
        }
        if (info.getType() != ConnectivityManager.TYPE_MOBILE) {
            return "UNKNOWN";
        }
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
            case TelephonyManager.NETWORK_TYPE_GSM:
                return "2G";
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
            case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                return "3G";
            case TelephonyManager.NETWORK_TYPE_LTE:
            // IWLAN is counted with LTE as 4G.
            case TelephonyManager.NETWORK_TYPE_IWLAN:
                return "4G";
            case TelephonyManager.NETWORK_TYPE_NR:
                return "5G";
            default:
                return "UNKNOWN";
        }
    }

    /**
     * Battery level in percent (0 to 100); -1 when the system gives no battery state.
     */
    public static int getElectricityRemain() {
        Intent battery = BaseApplication.getInstance()
                .registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery == null) {
            return -1;
        }
        int level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        if (level < 0 || scale <= 0) {
            return -1;
        }
        // The level is scaled to percent with integer division: level 45 of scale 50 gives 90, and
        // 1 of 3 gives 33.
        return level * 100 / scale;
    }
}
