package com.telroro.kanjiaestate.utils;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

/**
 * 链接拼参
 */
public class UrlUtils {

    /**
     * Appends params to the query of url, before any #fragment, with "?" or "&" as needed. Keys and
     * values are URL-encoded; a null value is sent as "". An empty url or no params returns url.
     * Example: "https://a.b/c#d" with {from=app} gives "https://a.b/c?from=app#d".
     */
    public static String appendParams(String url, Map<String, String> params) {
        if (TextUtils.isEmpty(url) || params == null || params.isEmpty()) {
            return url;
        }
        String fragment = "";
        int hashIndex = url.indexOf('#');
        String base = url;
        if (hashIndex >= 0) {
            fragment = url.substring(hashIndex);
            base = url.substring(0, hashIndex);
        }
        StringBuilder builder = new StringBuilder(base);
        boolean hasQuery = base.indexOf('?') >= 0;
        boolean endsWithSeparator = base.endsWith("?") || base.endsWith("&");
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (TextUtils.isEmpty(entry.getKey())) {
                continue;
            }
            if (!endsWithSeparator) {
                builder.append(hasQuery ? '&' : '?');
            }
            hasQuery = true;
            endsWithSeparator = false;
            builder.append(encode(entry.getKey())).append('=').append(encode(entry.getValue()));
        }
        return builder.append(fragment).toString();
    }

    private static String encode(String value) {
        if (value == null) {
            return "";
        }
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }
}
