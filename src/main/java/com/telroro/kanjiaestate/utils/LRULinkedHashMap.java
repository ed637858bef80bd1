package com.telroro.kanjiaestate.utils;

import java.util.LinkedHashMap;

/**
 * 最近最少使用的映射：按访问顺序排列，超过 maxSize 时丢掉最久未用的一项
 */
public class LRULinkedHashMap<K, V> extends LinkedHashMap<K, V> {

    private final int mMaxSize;

    /**
     * Access order: a put or get of an existing key moves it to the end, so keySet() runs from the
     * oldest to the newest entry.
     */
    public LRULinkedHashMap(int maxSize) {
        super(16, 0.75f, true);
        mMaxSize = maxSize;
    }

    @Override
    protected boolean removeEldestEntry(java.util.Map.Entry<K, V> eldest) {
        return size() > mMaxSize;
    }
}
