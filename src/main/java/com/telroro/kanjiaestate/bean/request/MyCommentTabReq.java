package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.net.BaseReqBean;

/**
 * A page number: body of the "my comments", "my likes" and headline lists.
 */
public class MyCommentTabReq extends BaseReqBean {

    public int page;
}
