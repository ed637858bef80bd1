package com.telroro.kanjiaestate.housedetail.view.utils;

import java.util.HashMap;

/**
 * An event map that can be filled in one chained expression.
 */
public class AppendMap extends HashMap<String, Object> {

    public AppendMap append(String key, Object value) {
        put(key, value);
        return this;
    }
}
