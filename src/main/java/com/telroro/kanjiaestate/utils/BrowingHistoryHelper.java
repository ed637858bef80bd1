/*
 * Keeps one JSON string under SPUtils.PROJECT_HISTORY_BEAN, shared through a single holder
 * instance. A whole server answer overwrites it through Gson, while putBrowingBeanToSp edits it as
 * a raw JSON tree, so top-level keys other than list and total, and the old entries it keeps, stay
 * as they were. Reads return the typed entity, or null. The public methods synchronize on the one
 * instance, so the read-modify-write in putBrowingBeanToSp can't interleave with another of them.
 */
package com.telroro.kanjiaestate.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telroro.kanjiaestate.app.base.BaseApplication;
import com.telroro.kanjiaestate.bean.response.EastateRes;
import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmentBrowingHistoyEntity;

/**
 * 首页“浏览历史”的本地存储：服务端返回的历史整体存入 SPUtils.PROJECT_HISTORY_BEAN，
 * 打开楼盘详情时把该楼盘插到最前面，首页 onResume 时读出来刷新。
 * 存的是服务端格式的 json：{"total": ..., "showMax": ..., "list": [楼盘, ...]}
 */
public class BrowingHistoryHelper {

    private static final String KEY_TOTAL = "total";
    private static final String KEY_SHOW_MAX = "showMax";
    private static final String KEY_LIST = "list";

    /**
     * Shared by every conversion below.
     */
    private final Gson mGson = new Gson();

    private BrowingHistoryHelper() {
    }

    public static BrowingHistoryHelper getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * The instance is created on the first getInstance call; class initialisation runs once even
     * when first calls arrive together.
     */
    private static class Holder {
        private static final BrowingHistoryHelper INSTANCE = new BrowingHistoryHelper();
    }

    /**
     * Stores the history the server sent, replacing what was stored. Null is ignored.
     */
    public synchronized void putHomeBrowingBeanToSp(HomeNewFragmentBrowingHistoyEntity entity) {
        if (entity == null) {
            return;
        }
        SPUtils.put(BaseApplication.getInstance(), SPUtils.PROJECT_HISTORY_BEAN, mGson.toJson(entity));
    }

    /**
     * The stored history, or null when nothing (or nothing readable) is stored.
     */
    public synchronized HomeNewFragmentBrowingHistoyEntity getOutBrowingBeanToSp() {
        // The cast expects the String that both writers here store.
        String json = (String) SPUtils.get(BaseApplication.getInstance(), SPUtils.PROJECT_HISTORY_BEAN, "");
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return mGson.fromJson(json, HomeNewFragmentBrowingHistoyEntity.class);
        } catch (Exception e) {
            // A string Gson can't map onto the entity counts as nothing stored; it stays until the
            // next put.
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Puts the opened project first in the stored history. An earlier entry of the same project
     * is dropped, and the list keeps at most SPUtils.SHOW_MAX entries (5 when unset).
     */
    public synchronized void putBrowingBeanToSp(EastateRes.EastateDetailInfo info) {
        if (info == null || TextUtils.isEmpty(info.project_id)) {
            return;
        }
        // Always gives an object, empty when nothing readable is stored, so the steps below need
        // no null checks.
        JsonObject history = readHistory();
        // A missing or non-array list counts as empty, so the new entry becomes the only one.
        JsonArray oldList = history.has(KEY_LIST) && history.get(KEY_LIST).isJsonArray()
                ? history.getAsJsonArray(KEY_LIST) : new JsonArray();
        int max = getShowMax();
        JsonArray newList = new JsonArray();
        // The opened project goes in first, so the size check counts it.
        newList.add(toHistoryItem(info));
        for (JsonElement item : oldList) {
            // With max 5 and A B C D E stored, opening C gives C A B D E; opening F gives F A B C
            // D, and E drops off.
            if (newList.size() >= max) {
                break;
            }
            // Only object entries whose primitive project_id equals the new id are skipped;
            // entries without one are kept.
            if (item.isJsonObject() && item.getAsJsonObject().has("project_id")
                    && item.getAsJsonObject().get("project_id").isJsonPrimitive()
                    && info.project_id.equals(item.getAsJsonObject().get("project_id").getAsString())) {
                continue;
            }
            newList.add(item);
        }
        history.add(KEY_LIST, newList);
        // Recounted after trimming, so it matches the stored list.
        history.addProperty(KEY_TOTAL, String.valueOf(newList.size()));
        // A showMax already stored is left as it is; only a missing one gets the limit used here.
        if (!history.has(KEY_SHOW_MAX)) {
            history.addProperty(KEY_SHOW_MAX, String.valueOf(max));
        }
        SPUtils.put(BaseApplication.getInstance(), SPUtils.PROJECT_HISTORY_BEAN, mGson.toJson(history));
    }

    private JsonObject readHistory() {
        String json = (String) SPUtils.get(BaseApplication.getInstance(), SPUtils.PROJECT_HISTORY_BEAN, "");
        if (!TextUtils.isEmpty(json)) {
            try {
                JsonElement element = new JsonParser().parse(json);
                if (element.isJsonObject()) {
                    return element.getAsJsonObject();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return new JsonObject();
    }

    private int getShowMax() {
        try {
            // A non-numeric value, a value that isn't a String, or one of zero or less falls back
            // to 5.
            int max = Integer.parseInt((String) SPUtils.get(BaseApplication.getInstance(), SPUtils.SHOW_MAX, "5"));
            return max > 0 ? max : 5;
        } catch (Exception e) {
            return 5;
        }
    }

    /**
     * The detail fields a history card shows, under the server's history keys (the same names the
     * detail answer uses; its "tag" list becomes "tags").
     */
    private JsonObject toHistoryItem(EastateRes.EastateDetailInfo info) {
        // Nested values below are added only when present, as trees from the same Gson.
        JsonObject item = new JsonObject();
        item.addProperty("project_id", info.project_id);
        item.addProperty("name", info.name);
        item.addProperty("address", info.address);
        item.addProperty("index_img", info.index_img);
        item.addProperty("trade_area_desc", info.trade_area_desc);
        item.addProperty("cooperation_tag", info.cooperation_tag);
        item.addProperty("pay_info", info.pay_info);
        item.addProperty("days_msg", info.days_msg);
        item.addProperty("is_special_price_house", info.is_special_price_house);
        if (info.status != null) {
            item.add("status", mGson.toJsonTree(info.status));
        }
        if (info.total_price != null) {
            item.add("total_price", mGson.toJsonTree(info.total_price));
        }
        if (info.total_price_min != null) {
            item.add("total_price_min", mGson.toJsonTree(info.total_price_min));
        }
        if (info.city_info != null) {
            item.add("city_info", mGson.toJsonTree(info.city_info));
        }
        if (info.dynamic_tag != null) {
            item.add("dynamic_tag", mGson.toJsonTree(info.dynamic_tag));
        }
        if (info.tag != null) {
            item.add("tags", mGson.toJsonTree(info.tag));
        }
        return item;
    }
}
