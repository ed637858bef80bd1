/*
 * Holds one process-wide list of project ids, created through the Holder class on the first
 * getInstance call; add is synchronized, so two threads adding the same id still store it once.
 */
package com.telroro.kanjiaestate.utils;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 本次启动中看过的楼盘id，按首次查看的顺序，每个id只记一次
 */
public class SingletonPatternUtil {

    private final List<String> mProjectIds = new ArrayList<>();

    private SingletonPatternUtil() {
    }

    public static SingletonPatternUtil getInstance() {
        return Holder.INSTANCE;
    }

    private static class Holder {
        private static final SingletonPatternUtil INSTANCE = new SingletonPatternUtil();
    }

    /**
     * Empty ids and ids already recorded are ignored.
     */
    public synchronized void add(String projectId) {
        if (!TextUtils.isEmpty(projectId) && !mProjectIds.contains(projectId)) {
            mProjectIds.add(projectId);
        }
    }
}
