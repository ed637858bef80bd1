package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResBean;

/**
 * Answer of a like on a user's house comment.
 */
public class UserLikeResponse extends BaseResBean {

    public FavorInfo favor;

    public static class FavorInfo {
        public int is_favor;  //是否点赞：1.是 2.否
        public int like_num;
    }
}
