package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResBean;

import java.util.List;

/**
 * 楼盘简介: the project's description and its facts as label and value pairs.
 */
public class HouseSynopsisRes extends BaseResBean {

    public String project_id;
    public String project_name;
    /**
     * HTML.
     */
    public String desc;
    public List<ItemInfo> list;

    public static class ItemInfo {
        public String name;
        public String value;
    }
}
