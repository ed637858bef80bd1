/*
 * Asks for one page of the recommendation list. The constructor stores the page index and the
 * caller's map of the previous page's project ids and filters by reference, so later changes to
 * that map are visible here.
 */
package com.telroro.kanjiaestate.home.model.entity;

import com.telroro.kanjiaestate.api.request.BaseRequest;

import java.util.HashMap;

/**
 * 首页 为你推荐列表请求
 */
public class HomeNewFragmentListDataRequest extends BaseRequest {

    private int index_page;
    //上一页的楼盘id及筛选条件
    private HashMap<String, Object> last_project_ids;

    public HomeNewFragmentListDataRequest(int index_page, HashMap<String, Object> last_project_ids) {
        this.index_page = index_page;
        this.last_project_ids = last_project_ids;
    }
}
