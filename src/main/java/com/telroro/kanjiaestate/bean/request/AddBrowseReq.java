package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.net.BaseReqBean;

/**
 * Body of recording a viewed house; the home page's browse history takes it too.
 */
public class AddBrowseReq extends BaseReqBean {

    public String project_id;
}
