package com.telroro.kanjiaestate.utils;

import android.text.TextUtils;

/**
 * Html 文本处理
 */
public class HtmlUtils {

    /**
     * Drops script and style blocks and every tag, keeping the text between them. Entities such as
     * &nbsp; are left as they are. Null gives "".
     */
    public static String htmlRemoveTag(String html) {
        if (TextUtils.isEmpty(html)) {
            return "";
        }
        String text = html.replaceAll("(?is)<script[^>]*?>.*?</script>", "");
        text = text.replaceAll("(?is)<style[^>]*?>.*?</style>", "");
        text = text.replaceAll("(?s)<[^>]+>", "");
        return text;
    }
}
