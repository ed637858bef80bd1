package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.net.BaseReqBean;

/**
 * Body of 问答详情.
 */
public class QADetailReq extends BaseReqBean {

    public String id;  // the question
    public String project_id;
}
