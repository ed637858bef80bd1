package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResBean;

import java.util.List;

/**
 * 房源评论标签: the comment tabs of a house, each a label, the type it filters by and a count.
 */
public class HouseCommentTabResponse extends BaseResBean {

    public List<TabInfo> list;

    public static class TabInfo {
        public String name;
        public String value;
        public int num;
    }
}
