/*
 * Checks whether a running process carries exactly the given name, and returns false when the
 * activity manager or its process list is unavailable.
 */
package com.telroro.kanjiaestate.im;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

/**
 * 系统进程信息
 */
public class SystemUtil {

    /**
     * Whether a running process is named packageName (the app's main process).
     */
    public static boolean isAppAlive(Context context, String packageName) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            // The match is exact, so a process named packageName + ":push" does not count as
            // alive.
            if (packageName.equals(info.processName)) {
                return true;
            }
        }
        return false;
    }
}
