/*
 * Browsing-history response for the home page: the total and the display cap arrive as strings,
 * and the history items arrive as a list; all three are read only through getters.
 */
package com.telroro.kanjiaestate.home.model.entity;

import java.util.List;

/**
 * 首页 浏览历史
 */
public class HomeNewFragmentBrowingHistoyEntity {

    private String total;
    //首页最多展示条数
    private String showMax;
    private List<BrowingHistoryList> list;

    public String getTotal() {
        return total;
    }

    public String getShowMax() {
        return showMax;
    }

    public List<BrowingHistoryList> getList() {
        return list;
    }
}
