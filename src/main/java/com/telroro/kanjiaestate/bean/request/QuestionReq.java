package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.net.BaseReqBean;

/**
 * Body of 问一问: the Q&A of one project (or of all), filtered by tag or by a search text.
 */
public class QuestionReq extends BaseReqBean {

    public String keyword;
    public String project_id;
    public String type;  // the tag's value, "0" for all
    public int page;
}
