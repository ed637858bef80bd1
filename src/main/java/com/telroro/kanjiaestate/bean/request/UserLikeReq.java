package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.net.BaseReqBean;

/**
 * Body of a like on a user's house comment.
 */
public class UserLikeReq extends BaseReqBean {

    public String id;  // the comment liked
    public int type;  //1 点赞, 2 取消赞
}
