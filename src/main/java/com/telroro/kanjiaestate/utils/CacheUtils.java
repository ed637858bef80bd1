package com.telroro.kanjiaestate.utils;

import com.telroro.kanjiaestate.bean.response.CurrenCityInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 找房筛选条件的内存缓存。键：1 区域，2 价格，3 面积，4 更多筛选
 */
public class CacheUtils {

    private final Map<Integer, List<CurrenCityInfo>> mFindHouseData = new HashMap<>();

    private CacheUtils() {
    }

    public static CacheUtils getInstance() {
        return Holder.INSTANCE;
    }

    private static class Holder {
        private static final CacheUtils INSTANCE = new CacheUtils();
    }

    /**
     * The live map, never null; empty until a filter is chosen and after clear().
     */
    public Map<Integer, List<CurrenCityInfo>> getFindHouseData() {
        return mFindHouseData;
    }

    /**
     * Forgets every cached filter, e.g. when the city changes.
     */
    public void clear() {
        mFindHouseData.clear();
    }
}
