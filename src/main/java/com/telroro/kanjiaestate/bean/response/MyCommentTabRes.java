package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResBean;

/**
 * Tabs of "my comments": house, trip (global) and deal comments, each a label with its count.
 */
public class MyCommentTabRes extends BaseResBean {

    public TabInfo project;
    public TabInfo global;
    public TabInfo deal;

    public static class TabInfo {
        public String name;
        public int num;
    }
}
