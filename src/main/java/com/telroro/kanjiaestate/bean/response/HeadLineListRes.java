/*
 * One page of headlines, each with title, image, source, time and link.
 */
package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResBean;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 头条列表, one page of it.
 */
public class HeadLineListRes extends BaseResBean {

    /**
     * Gson reads these fields from the annotated keys, so the field names may change but the
     * annotation values must match the data.
     */
    @SerializedName("has_more")
    public int hasMore;
    @SerializedName("list")
    public List<HeadLineInfo> headLineList;

    public static class HeadLineInfo {
        public String id;
        public String title;
        public String img_url;
        public String from;
        public String create_datetime;
        public String url;
    }
}
