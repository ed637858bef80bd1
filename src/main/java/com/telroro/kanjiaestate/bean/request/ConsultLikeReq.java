package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.net.BaseReqBean;

/**
 * Body of a like on a Q&A answer or on a consultant's comment.
 */
public class ConsultLikeReq extends BaseReqBean {

    public String id;  // the answer or comment liked
    public int type;  //1 点赞, 2 取消赞
}
