/*
 * Stand-in for MVPArms' Cache: a small key-value store kept in memory for the app's lifetime.
 */
package com.jess.arms.integration.cache;

import android.support.annotation.Nullable;

public interface Cache<K, V> {
    @Nullable
    V get(K key);

    @Nullable
    V put(K key, V value);

    boolean containsKey(K key);
}
