package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.net.BaseReqBean;

/**
 * Body of what the comment page of a house shows before the user writes.
 */
public class UserHouseCommentReq extends BaseReqBean {

    public String project_id;
}
