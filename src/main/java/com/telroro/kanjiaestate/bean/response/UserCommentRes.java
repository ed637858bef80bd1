package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResBean;

import java.util.List;

/**
 * 楼盘评论: users' comments on a house, one page of them, in the shape of the details page's
 * comment block.
 */
public class UserCommentRes extends BaseResBean {

    public int total;
    public int has_more;
    public List<EastateRes.UserComentsInfo.UserNameInfo> list;
}
