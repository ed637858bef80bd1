/*
 * Stand-in for AndroidUtilCode's FileUtils (the member the app calls).
 */
package com.blankj.utilcode.util;

import java.io.File;

public final class FileUtils {

    private FileUtils() {
    }

    /**
     * Total size in bytes of the files under the folder, or -1 when it is not a folder.
     */
    public static long getDirLength(String dirPath) {
        File dir = dirPath == null || dirPath.trim().isEmpty() ? null : new File(dirPath);
        if (dir == null || !dir.isDirectory()) {
            return -1;
        }
        return dirLength(dir);
    }

    private static long dirLength(File dir) {
        long len = 0;
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                len += file.isDirectory() ? dirLength(file) : file.length();
            }
        }
        return len;
    }
}
