package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.net.BaseReqBean;

import java.util.List;

/**
 * Body of a house comment.
 */
public class WriteCommentReq extends BaseReqBean {

    public String project_id;
    public String user_status;
    public String content;
    public String comment_rat;  // the score, "1" to "5"
    public List<String> images;  // paths the uploads gave back
}
