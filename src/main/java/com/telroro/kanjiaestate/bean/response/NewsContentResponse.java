package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResBean;

import java.util.List;

/**
 * 楼盘动态: the news timeline of one project and whether the user subscribed to it.
 */
public class NewsContentResponse extends BaseResBean {

    public SubTypeInfo sub_type_project_dynamic;
    public int count;
    public List<NewsInfo> list;

    public static class NewsInfo {
        public String id;
        public int type;
        public String title;
        public String main_text;
        public String from;
        public String create_datetime;
        public List<ImageListInfo> image_list;
    }

    public static class ImageListInfo {
        public String img_url;
        public String img_desc;
    }

    /**
     * A subscription kind with the user's state: value 1 subscribed, 2 not subscribed. The pages
     * flip value themselves after a successful (un)subscribe.
     */
    public static class SubTypeInfo {
        public int sub_type;
        public int value;
    }
}
