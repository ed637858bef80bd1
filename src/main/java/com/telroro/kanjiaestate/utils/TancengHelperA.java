package com.telroro.kanjiaestate.utils;

import android.text.TextUtils;

import java.util.HashSet;
import java.util.Set;

/**
 * 弹层展示记录（A 样式）：只记在内存里，所以每个弹层id每次启动最多展示一次
 */
public class TancengHelperA {

    private final Set<String> mShownIds = new HashSet<>();

    private TancengHelperA() {
    }

    public static TancengHelperA getInstance() {
        return Holder.INSTANCE;
    }

    private static class Holder {
        private static final TancengHelperA INSTANCE = new TancengHelperA();
    }

    /**
     * True while id has not been recorded by putToMemory in this process.
     */
    public synchronized boolean isShowA(String id) {
        return !mShownIds.contains(id);
    }

    public synchronized void putToMemory(String id) {
        if (!TextUtils.isEmpty(id)) {
            mShownIds.add(id);
        }
    }
}
