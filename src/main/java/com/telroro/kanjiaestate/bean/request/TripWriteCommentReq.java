package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.net.BaseReqBean;

import java.util.List;

/**
 * Body of a trip comment.
 */
public class TripWriteCommentReq extends BaseReqBean {

    public String see_id;  // the trip
    public String content;
    public int score;  // the stars given, 1-5
    public List<String> tags;  // the values of the picked tags
}
