package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.net.BaseReqBean;

/**
 * Body of users' comments on a house, one page of them, for one tab.
 */
public class UserCommentReq extends BaseReqBean {

    public String project_id;
    public String type;  // the tab's value
    public int page;
}
