/*
 * Stand-in for AndroidUtilCode's CleanUtils (the member the app calls).
 */
package com.blankj.utilcode.util;

import java.io.File;

public final class CleanUtils {

    private CleanUtils() {
    }

    /**
     * Deletes everything in the app's internal cache folder (the folder itself stays).
     *
     * @return true when all of it was deleted
     */
    public static boolean cleanInternalCache() {
        return deleteFilesInDir(Utils.getApp().getCacheDir());
    }

    private static boolean deleteFilesInDir(File dir) {
        if (dir == null) {
            return false;
        }
        if (!dir.exists()) {
            return true;
        }
        if (!dir.isDirectory()) {
            return false;
        }
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory() ? !(deleteFilesInDir(file) && file.delete()) : !file.delete()) {
                    return false;
                }
            }
        }
        return true;
    }
}
