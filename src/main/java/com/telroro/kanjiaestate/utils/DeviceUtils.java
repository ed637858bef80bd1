/*
 * Collects device and app facts for the rest of the app: phone identifiers gated on
 * READ_PHONE_STATE, the installed version name and code, the Walle channel, whether the package
 * com.tencent.mm is installed, and a persistent customer id. getCustomerId and isAppUpgrade keep
 * state in SPUtils, so their answers depend on earlier calls. The customer id is fixed after its
 * first save, and an upgrade is reported once per version increase. generateCustomerId falls back
 * through getDeviceId and getIMEI and relies on their "-1" result when the permission is missing.
 */
package com.telroro.kanjiaestate.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Proxy;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.telroro.kanjiaestate.app.base.BaseApplication;
import com.meituan.android.walle.WalleChannelReader;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class DeviceUtils {

    /**
     * Both phone identifiers go through this check. Without the grant, the getters below return
     * "-1" instead of calling PhoneUtils.
     */
    private static boolean checkPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE)
                == PackageManager.PERMISSION_GRANTED;
    }

    public static String getDeviceId() {
        return checkPermission(BaseApplication.getInstance()) ? PhoneUtils.getDeviceId(): "-1";
    }

    public static String getIMEI() {
        return checkPermission(BaseApplication.getInstance()) ? PhoneUtils.getIMEI() : "-1";
    }

    /**
     * Reads the versionName of the calling app's own package. If the lookup throws
     * NameNotFoundException, the trace is printed and an empty string is returned. The no-argument
     * overloads below do the same lookup through BaseApplication.
     */
    public static String getVersionName(Context context){
        String appPackageName = context.getPackageName();
        try {
            return context.getPackageManager().getPackageInfo(appPackageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Same lookup as getVersionName(Context), but returns 0 when the package cannot be found.
     */
    public static int getVersionCode(Context context){
        String appPackageName = context.getPackageName();
        try {
            return context.getPackageManager().getPackageInfo(appPackageName, 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Uses the application instance, so callers need no Context, and gives the same result as
     * getVersionCode(Context) for this app.
     */
    public static int getVersionCode() {
        String packName = BaseApplication.getInstance().getPackageName();
        int versionCode = 0;
        try {
            versionCode = BaseApplication.getInstance().getPackageManager().getPackageInfo(packName,0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    public static String getVersionName() {
        String packName = BaseApplication.getInstance().getPackageName();
        String versionName = "";
        try {
            versionName = BaseApplication.getInstance().getPackageManager().getPackageInfo(packName,0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    /**
     * 通过Walle获取渠道信息
     * @param context
     */
    public static String getChannelName(Context context) {
        String channel = "";
        // The second argument is the fallback channel that Walle returns when the APK carries no
        // channel, so the empty initial value is always overwritten.
        channel = WalleChannelReader.getChannel(context, "telroro");
        return channel;
    }

    /**
     * 判断是否安装微信
     * @param context
     * @return
     */
    public static boolean isWxInstall(Context context){
        //检查是否安装微信
        PackageManager pManager = context.getPackageManager();
        // Scans every installed package fetched with flags 0 and stops at the first one named
        // com.tencent.mm. A null list yields false.
        List<PackageInfo> pInfo = pManager.getInstalledPackages(0);
        if (pInfo != null) {
            for (int i = 0; i < pInfo.size(); i++) {
                if (pInfo.get(i).packageName.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Compares the version code saved in SPUtils with the running one. Example: with nothing saved
     * (0) and running 12, it saves 12 and returns false. With 12 saved and running 13, it saves 13
     * and returns true. With 13 saved and running 13 or lower, it returns false and leaves the
     * saved value unchanged. A first install therefore never counts as an upgrade.
     */
    public static boolean isAppUpgrade() {
        int lastSaveVersionCode = (int) SPUtils.get(SPUtils.CURRENT_VERSION_CODE, 0);
        if (lastSaveVersionCode == 0) {
            SPUtils.put(BaseApplication.getInstance(), SPUtils.CURRENT_VERSION_CODE, AppUtils.getAppVersionCode());
            return false;
        } else if (lastSaveVersionCode < AppUtils.getAppVersionCode()) {
            SPUtils.put(BaseApplication.getInstance(), SPUtils.CURRENT_VERSION_CODE, AppUtils.getAppVersionCode());
            return true;
        } else {
            return false;
        }
    }

    /**
     * Looks for an id in this order: the saved customer id, then the legacy "unique_id", then a
     * newly generated one. The result is saved under "telroro_customer_id", so later calls return
     * the same value.
     */
    public static String getCustomerId() {
        String id = (String) SPUtils.get("telroro_customer_id", "");
        if (TextUtils.isEmpty(id)) {
            id = (String) SPUtils.get("unique_id", "");
            if (TextUtils.isEmpty(id)) {
                id = generateCustomerId();
            }
            // A legacy value found under unique_id is copied to the new key here. The next call
            // then returns it from the first lookup, and the legacy key is not read again.
            SPUtils.put(BaseApplication.getInstance(), "telroro_customer_id", id);
        }
        return id;
    }

    /**
     * Tries the sources in order: a valid Android ID, the device id, the IMEI, then a random UUID,
     * and takes the first usable one. That value is MD5-hashed to uppercase hex, so every id has
     * the same 32-character shape whatever its source. Only the UUID branch gives a different
     * result on each call, which is why getCustomerId saves the result.
     */
    private static String generateCustomerId() {
        String id;
        String androidId = com.blankj.utilcode.util.DeviceUtils.getAndroidID();
        if (isValidAndroidId(androidId)) {
            id = EncryptUtils.encryptMD5ToString(androidId).toUpperCase();
        } else {
            String oldId = getDeviceId();
            // "-1" is what getDeviceId returns without READ_PHONE_STATE, so it counts as absent,
            // just like an empty string.
            if (!TextUtils.isEmpty(oldId) && !"-1".equals(oldId)) {
                id = EncryptUtils.encryptMD5ToString(oldId).toUpperCase();
            } else {
                String oldId2 = getIMEI();
                if (!TextUtils.isEmpty(oldId2) && !"-1".equals(oldId2)) {
                    id = EncryptUtils.encryptMD5ToString(oldId2).toUpperCase();
                } else {
                    id = EncryptUtils.encryptMD5ToString(UUID.randomUUID().toString()).toUpperCase();
                }
            }

        }
        return id;
    }

    public static boolean isValidAndroidId(String androidId) {
        // Null or empty ids are invalid. Otherwise the id is lowercased before the lookup, so the
        // two listed values are rejected in any letter case.
        if (TextUtils.isEmpty(androidId)) {
            return false;
        }
        List<String> invalid = new ArrayList<String>(){{
            add("9774d56d682e549c");
            add("0123456789abcdef");
        }};
        return !invalid.contains(androidId.toLowerCase());
    }

    /**
     * 获取手机wifi代理的ip跟端口号
     * @param context
     * @return
     */
    private String getWifiProxy(Context context) {
        List<String> hostPort = new ArrayList<String>();
        // From API level 14, the proxy comes from the http.proxyHost and http.proxyPort system
        // properties. Older levels use the android.net.Proxy getters, where a port of -1 means no
        // proxy is set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            String proxyHost = System.getProperty("http.proxyHost");
            String proxyPort = System.getProperty("http.proxyPort");
            if (!TextUtils.isEmpty(proxyHost) && !TextUtils.isEmpty(proxyPort)) {
                hostPort.add(proxyHost);
                hostPort.add(proxyPort);
            }
        } else {
            String host = Proxy.getHost(context);
            String port = String.valueOf(Proxy.getPort(context));
            if (!TextUtils.isEmpty(host) && !"-1".equals(port)) {
                hostPort.add(host);
                hostPort.add(port);
            }
        }
        // hostPort holds either nothing or exactly the host followed by the port. The result is
        // therefore "host:port", or an empty string when no proxy is configured.
        if (hostPort.size() == 2) {
            return String.format("%s:%s", hostPort.get(0), hostPort.get(1));
        } else {
            return "";
        }
    }

}
