package com.telroro.kanjiaestate.stats;

import android.net.Uri;

import com.telroro.kanjiaestate.utils.PageSkipUtils;

/**
 * Event values taken from protocol links.
 */
public class EventUtils {

    /**
     * The path of a telroro:// protocol link (e.g. "/write_evaluate"); "" for any other text.
     */
    public static String getEventValue(String url) {
        if (!PageSkipUtils.checkSchemeValid(url)) {
            return "";
        }
        String path = Uri.parse(PageSkipUtils.decoder(url)).getPath();
        return path == null ? "" : path;
    }
}
