package com.telroro.kanjiaestate.widget.filter.util;

import java.util.Collection;

/**
 * 筛选工具
 */
public class CommonUtil {

    private CommonUtil() {
    }

    /**
     * True for null or an empty collection.
     */
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
