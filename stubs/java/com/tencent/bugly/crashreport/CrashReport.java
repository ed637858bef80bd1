/*
 * Stand-in for Bugly's CrashReport (com.tencent.bugly.crashreport), a crash-report service: it
 * keeps the user data and the user id it is given and sends nothing anywhere.
 */
package com.tencent.bugly.crashreport;

import android.content.Context;

import com.tencent.bugly.BuglyStrategy;

import java.util.HashMap;
import java.util.Map;

public class CrashReport {
    private static final Map<String, String> USER_DATA = new HashMap<>();
    private static String sUserId;
    private static boolean sDevelopmentDevice;

    public static synchronized void putUserData(Context context, String key, String value) {
        USER_DATA.put(key, value);
    }

    public static synchronized void setIsDevelopmentDevice(Context context, boolean isDevelopmentDevice) {
        sDevelopmentDevice = isDevelopmentDevice;
    }

    public static synchronized void setUserId(String userId) {
        sUserId = userId;
    }

    public static synchronized String getUserId() {
        return sUserId;
    }

    /** What the app adds to a crash report. */
    public static class CrashHandleCallback {
        public Map<String, String> onCrashHandleStart(int crashType, String errorType, String errorMessage, String errorStack) {
            return null;
        }

        public byte[] onCrashHandleStart2GetExtraDatas(int crashType, String errorType, String errorMessage, String errorStack) {
            return null;
        }
    }

    public static class UserStrategy extends BuglyStrategy {
        private CrashHandleCallback mCallback;

        public UserStrategy(Context context) {
        }

        public UserStrategy setCrashHandleCallback(CrashHandleCallback callback) {
            mCallback = callback;
            return this;
        }

        public CrashHandleCallback getCrashHandleCallback() {
            return mCallback;
        }
    }
}
