package com.telroro.kanjiaestate.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.LinkedList;

/**
 * Json 解析工具
 */
public class JsonUtils {

    private static final Gson GSON = new Gson();

    /**
     * Parses a JSON array into a list of cls, in array order. Returns null for an empty string or
     * text that is not a JSON array.
     */
    public static <T> LinkedList<T> gsonToList(String json, Class<T> cls) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            JsonElement element = new JsonParser().parse(json);
            if (!element.isJsonArray()) {
                return null;
            }
            JsonArray array = element.getAsJsonArray();
            LinkedList<T> list = new LinkedList<>();
            for (JsonElement item : array) {
                list.add(GSON.fromJson(item, cls));
            }
            return list;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
