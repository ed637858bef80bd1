/*
 * Keeps the popup ids shown today as a JSON list in SPUtils, stored next to the day they belong
 * to. isShowA and putToMemory both go through shownToday, which discards the list once the stored
 * day differs from DateUtils.getNowDate.
 */
package com.telroro.kanjiaestate.utils;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.telroro.kanjiaestate.app.base.BaseApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * 弹层展示记录（A 样式）：展示过的弹层id按天保存到sp，所以每个弹层id每天最多展示一次
 */
public class TancengHelperA {

    private TancengHelperA() {
    }

    public static TancengHelperA getInstance() {
        return Holder.INSTANCE;
    }

    private static class Holder {
        private static final TancengHelperA INSTANCE = new TancengHelperA();
    }

    /**
     * True while id has not been recorded by putToMemory today.
     */
    public synchronized boolean isShowA(String id) {
        return !shownToday().contains(id);
    }

    /**
     * Records id among today's; the ids of an earlier day are dropped.
     */
    public synchronized void putToMemory(String id) {
        if (!TextUtils.isEmpty(id)) {
            List<String> ids = shownToday();
            // Nothing checks for duplicates: an id recorded twice on one day is stored twice,
            // which isShowA does not mind.
            ids.add(id);
            SPUtils.put(BaseApplication.getInstance(), "tanceng_id_a", GsonUtils.toJson(ids));
            SPUtils.put(BaseApplication.getInstance(), "tanceng_day_a", DateUtils.getNowDate());
        }
    }

    private List<String> shownToday() {
        String day = (String) SPUtils.get(BaseApplication.getInstance(), "tanceng_day_a", "");
        List<String> ids = JsonUtils.gsonToList((String) SPUtils.get(BaseApplication.getInstance(), "tanceng_id_a", ""), String.class);
        // A null list from the parser, or a stored day other than today, yields a fresh empty
        // list, so the next save replaces the old day's ids.
        return ids == null || !DateUtils.getNowDate().equals(day) ? new ArrayList<>() : ids;
    }
}
