/*
 * Stand-in for the AppAdhoc A/B testing SDK's AdhocTracker (com.adhoc.adhocsdk), which no registry
 * serves. Every flag answers its default unless setFlag gave it a value (which plays the
 * experiment the server assigned). The client id is made once per install and kept in the
 * stand-in's own preferences once init gave a context; before that it lives in memory.
 */
package com.adhoc.adhocsdk;

import android.content.Context;
import android.content.SharedPreferences;

import com.adhoc.config.AdhocConfig;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class AdhocTracker {

    private static final String PREFS = "adhoc_stand_in";
    private static final String KEY_CLIENT_ID = "client_id";
    private static final Map<String, Object> FLAGS = new ConcurrentHashMap<>();

    private static AdhocConfig sConfig;
    private static String sClientId;

    public static synchronized void init(AdhocConfig config) {
        sConfig = config;
        Context context = config.getContext();
        if (context == null) {
            return;
        }
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String stored = prefs.getString(KEY_CLIENT_ID, null);
        if (stored != null) {
            sClientId = stored;
        } else {
            prefs.edit().putString(KEY_CLIENT_ID, getClientId()).apply();
        }
    }

    public static synchronized String getClientId() {
        if (sClientId == null) {
            sClientId = UUID.randomUUID().toString().replace("-", "");
        }
        return sClientId;
    }

    @SuppressWarnings("unchecked")
    public static <T> T getFlag(String flagName, T defaultValue) {
        Object value = FLAGS.get(flagName);
        return value == null ? defaultValue : (T) value;
    }

    /**
     * Sets the value a flag answers (stand-in only); null puts the flag back to its default.
     */
    public static void setFlag(String flagName, Object value) {
        if (value == null) {
            FLAGS.remove(flagName);
        } else {
            FLAGS.put(flagName, value);
        }
    }
}
