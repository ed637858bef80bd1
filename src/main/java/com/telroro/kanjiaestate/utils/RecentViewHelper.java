/*
 * Keeps recently viewed project ids per city: an in-memory LRULinkedHashMap built with capacity
 * MAX_SIZE mirrors a JSON list saved in preferences under a key built from the current city id.
 * addToSp updates the map and rewrites the whole list, syncId reloads the map from the stored
 * list, and getAllProjectIds reads the stored list directly.
 */
package com.telroro.kanjiaestate.utils;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.telroro.kanjiaestate.app.base.BaseApplication;

import java.util.LinkedList;
import java.util.List;

/**
 * 存储最近浏览楼盘
 */
public class RecentViewHelper {

    //////////////////////////////////////////////////////////////////////////
    //                             LRULinkedHashMap实现
    //////////////////////////////////////////////////////////////////////////
    public static final int MAX_SIZE = 10;

    /**
     * The map is shared and static while the key is recomputed on each call, so after a city
     * change syncId must run before addToSp, or the previous city's ids are written under the new
     * city's key.
     */
    public static LRULinkedHashMap<String, String> sIdMap = new LRULinkedHashMap<>(MAX_SIZE);

    private static class SingletonHolder {
        private static final RecentViewHelper INSTANCE = new RecentViewHelper();
    }

    private RecentViewHelper() {

    }

    public static final RecentViewHelper getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * 将楼盘添加到当前城市对应的SP中
     *
     * @param projectId
     */
    public void addToSp(String projectId) {
        if (TextUtils.isEmpty(projectId)) {
            return;
        }
        sIdMap.put(projectId, projectId);
        LinkedList<String> linkedList = new LinkedList<>(sIdMap.keySet());
        String cityKey = getSpKey();
        String data = GsonUtils.toJson(linkedList);
        SPUtils.put(BaseApplication.getInstance(), cityKey, data);
    }

    public void syncId() {
        String data = (String) SPUtils.get(getSpKey(), "");

        if (TextUtils.isEmpty(data)) {
            sIdMap.clear();
        } else {
            LRULinkedHashMap<String, String> lruLinkedHashMap = convertListToMap(JsonUtils.gsonToList(data, String.class));
            // An empty list leaves the current map untouched, whereas an empty stored string
            // clears it.
            if (lruLinkedHashMap != null && lruLinkedHashMap.size() != 0) {
                sIdMap.clear();
                sIdMap.putAll(lruLinkedHashMap);
            }
        }
    }

    private String getSpKey() {
        // Example: city id 5 gives the key SP_PROJECTID_5.
        return "SP_PROJECTID_" + SPUtils.get(SPUtils.CITY_ID, "");
    }

    /**
     * 根据当前城市id获取对应的projectId
     */
    public List<String> getAllProjectIds() {
        String data = (String) SPUtils.get(getSpKey(), "");
        if (TextUtils.isEmpty(data)) {
            // Returns null, not an empty list, when nothing is stored for the city.
            return null;
        } else {
            return JsonUtils.gsonToList(data, String.class);
        }
    }

    private LRULinkedHashMap<String, String> convertListToMap(LinkedList<String> linkedList) {
        LRULinkedHashMap<String, String> lruLinkedHashMap = new LRULinkedHashMap<>(MAX_SIZE);
        if (linkedList != null && linkedList.size() != 0) {
            for (String projectId : linkedList) {
                lruLinkedHashMap.put(projectId, projectId);
            }
            return lruLinkedHashMap;
        }
        return null;
    }
}
