package com.telroro.kanjiaestate.utils;

import android.os.Environment;
import android.os.StatFs;
import android.text.format.Formatter;

import com.telroro.kanjiaestate.app.base.BaseApplication;

/**
 * 手机存储空间
 */
public class SDCardUtils {

    /**
     * Size of the internal data partition, formatted for people, e.g. "64.00 GB".
     */
    public static String getRomTotalSize() {
        StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
        return Formatter.formatFileSize(BaseApplication.getInstance(), statFs.getTotalBytes());
    }

    /**
     * Free space on the internal data partition, formatted like getRomTotalSize.
     */
    public static String getRomAvailableSize() {
        StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
        return Formatter.formatFileSize(BaseApplication.getInstance(), statFs.getAvailableBytes());
    }
}
