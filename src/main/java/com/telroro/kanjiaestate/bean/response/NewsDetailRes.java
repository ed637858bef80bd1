/*
 * One news item of a project, with its HTML body, images, subscription state and two house type
 * lists.
 */
package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResBean;

import java.util.List;

/**
 * 动态详情: one news item with the house types it mentions.
 */
public class NewsDetailRes extends BaseResBean {

    public NewsDetailContentInfo info;
    public NewsContentResponse.SubTypeInfo sub_type_project_dynamic;
    /**
     * Both house type lists use HouseTypeResponse.ListInfo, the entry type of the house type
     * answer.
     */
    public List<HouseTypeResponse.ListInfo> dynamic_house_type;
    public List<HouseTypeResponse.ListInfo> hot_house_type;

    public static class NewsDetailContentInfo {
        public String id;
        public String title;
        public String from;
        public String create_datetime;
        /**
         * HTML.
         */
        public String content;
        public List<NewsContentResponse.ImageListInfo> image_list;
    }
}
