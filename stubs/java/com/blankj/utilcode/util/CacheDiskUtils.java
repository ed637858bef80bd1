/*
 * Stand-in for AndroidUtilCode's CacheDiskUtils: values kept as files in the app's cache folder
 * (cacheUtils/), one file per key.
 */
package com.blankj.utilcode.util;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public final class CacheDiskUtils {
    private static CacheDiskUtils sDefault;

    private final File mCacheDir;

    private CacheDiskUtils(File cacheDir) {
        this.mCacheDir = cacheDir;
    }

    public static synchronized CacheDiskUtils getInstance() {
        if (sDefault == null) {
            sDefault = new CacheDiskUtils(new File(Utils.getApp().getCacheDir(), "cacheUtils"));
        }
        return sDefault;
    }

    /**
     * The serialized object stored under the key, or null when there is none or it cannot be
     * read.
     */
    @Nullable
    public Object getSerializable(@NonNull String key) {
        File file = new File(mCacheDir, String.valueOf(("s_" + key).hashCode()));
        if (!file.isFile()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return in.readObject();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Stores the object under the key, replacing what was there; a null value removes the key.
     */
    public void put(@NonNull String key, @Nullable Serializable value) {
        File file = new File(mCacheDir, String.valueOf(("s_" + key).hashCode()));
        if (value == null) {
            remove(key);
            return;
        }
        mCacheDir.mkdirs();
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Forgets the value stored under the key; true when there was one.
     */
    public boolean remove(@NonNull String key) {
        return new File(mCacheDir, String.valueOf(("s_" + key).hashCode())).delete();
    }
}
