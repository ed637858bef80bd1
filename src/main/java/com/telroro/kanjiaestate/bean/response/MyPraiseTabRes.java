package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResBean;

/**
 * Tabs of "my likes": the likes I gave and the likes I got, each a label with its count.
 */
public class MyPraiseTabRes extends BaseResBean {

    public TabInfo likes;
    public TabInfo liked;

    public static class TabInfo {
        public String name;
        public int num;
    }
}
